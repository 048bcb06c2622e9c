/*
 * Loader whose only state is the factory given at construction; it declares no methods of its own.
 */
package cached;

import model.Loader;
import model.LoaderFactory;

/** 带模型缓存的加载器：cache 是持有 ModelCache 的工厂（ActionCallback kind 9） */
public final class CachedLoader implements Loader {
    public final LoaderFactory cache;

    public CachedLoader(LoaderFactory cache) {
        this.cache = cache;
    }
}
