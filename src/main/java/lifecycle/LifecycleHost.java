/*
 * Contract for dropping every lifecycle listener held at once.
 */
package lifecycle;

/** 持有生命周期监听、可一并清空的一方 */
public interface LifecycleHost {
    void clear();
}
