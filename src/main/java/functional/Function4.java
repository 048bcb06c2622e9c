/*
 * Declares a four-argument callback over Object values returning an Object.
 */
package functional;

public interface Function4 {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
