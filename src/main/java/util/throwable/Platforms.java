/*
 * Exposes one shared ThrowableSuppressor, created when the class loads.
 */
package util.throwable;

/** The platform's helpers, chosen once. */
public final class Platforms {
    public static final ThrowableSuppressor current = new ThrowableSuppressor();
}
