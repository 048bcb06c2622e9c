/*
 * Declares a one-argument callback taking and returning untyped Object values.
 */
package functional;

public interface Function1 {
    Object invoke(Object value);
}
