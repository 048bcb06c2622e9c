/*
 * Declares a two-argument callback over Object values returning an Object.
 */
package functional;

public interface Function2 {
    Object invoke(Object first, Object second);
}
