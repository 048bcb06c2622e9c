/*
 * Loader that only holds a type code and a factory; nothing shown here builds from or calls the
 * delegate.
 */
package loader;

import model.Loader;
import model.LoaderFactory;

/** 把加载交给另一个工厂造的加载器；type 选交给谁 */
public final class DelegatingLoader implements Loader {
    public final int type;
    public final LoaderFactory delegate;

    public DelegatingLoader(int type, LoaderFactory delegate) {
        this.type = type;
        this.delegate = delegate;
    }
}
