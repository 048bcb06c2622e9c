/*
 * Stateless loader with one shared instance; the private constructor keeps INSTANCE the only one.
 */
package model;

/** 不做加载、原样交回模型的加载器 */
public final class PassThroughLoader implements Loader {
    public static final PassThroughLoader INSTANCE = new PassThroughLoader();

    private PassThroughLoader() {
    }
}
