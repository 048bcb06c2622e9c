package model;

/** 由 LoaderFactory 造出的加载器 */
public interface Loader {
}
