package model;

/** 造加载器时传给 LoaderFactory 的登记处 */
public interface LoaderFactoryRegistry {
}
