/*
 * Base lazy value: UNSET marks the uncomputed state, and the first getValue runs the initializer,
 * stores its result and drops the initializer; subclasses reuse these fields.
 */
package lazy;

import functional.Function0;

/**
 * 不加锁：只在单线程中使用
 */
public class UnsafeLazy implements Lazy {
    /**
     * A private sentinel rather than null, so an initializer that returns null still counts as
     * initialized.
     */
    protected static final Object UNSET = new Object();
    protected Function0 initializer;
    protected volatile Object value = UNSET;

    public UnsafeLazy(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        if (value == UNSET) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }
}
