/*
 * Runs the whole check-and-initialize step of UnsafeLazy under this object's lock, so concurrent
 * first reads run the initializer once.
 */
package lazy;

import functional.Function0;

/**
 * 加锁：多线程同时取值时初始化只执行一次
 */
public class SynchronizedLazy extends UnsafeLazy {
    public SynchronizedLazy(Function0 initializer) {
        super(initializer);
    }

    @Override
    public synchronized Object getValue() {
        return super.getValue();
    }
}
