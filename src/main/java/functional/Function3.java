/*
 * Declares a three-argument callback over Object values returning an Object.
 */
package functional;

public interface Function3 {
    Object invoke(Object first, Object second, Object third);
}
