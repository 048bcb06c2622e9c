/*
 * Declares a zero-argument callback that returns an untyped Object result.
 */
package functional;

public interface Function0 {
    Object invoke();
}
