/*
 * Factory that builds a Loader, given the LoaderFactoryRegistry passed in at build time.
 */
package model;

/** 造加载器 */
public interface LoaderFactory {
    Loader build(LoaderFactoryRegistry registry);
}
