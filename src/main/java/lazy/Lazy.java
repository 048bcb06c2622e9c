/*
 * Contract for a value computed on first read, plus a check for whether that first read has
 * happened.
 */
package lazy;

/**
 * 首次取值时才算出的值
 */
public interface Lazy {
    Object getValue();

    boolean isInitialized();
}
