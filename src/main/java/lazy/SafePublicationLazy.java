/*
 * Lazy value whose initializer may run on several threads at once; the first result stored under
 * the lock is kept and later results are discarded.
 */
package lazy;

import functional.Function0;

/**
 * 不加锁，初始化可能并发执行多次，但所有线程拿到的是最先写入的值
 */
public class SafePublicationLazy extends UnsafeLazy {
    public SafePublicationLazy(Function0 initializer) {
        super(initializer);
    }

    @Override
    public Object getValue() {
        Object v = value;
        if (v != UNSET) return v;
        Function0 init = initializer;
        // The initializer is cleared only after a value is stored, so a null here means the stored
        // value can be returned.
        if (init == null) return value;
        Object created = init.invoke();
        synchronized (this) {
            if (value == UNSET) {
                value = created;
                initializer = null;
            }
            return value;
        }
    }
}
