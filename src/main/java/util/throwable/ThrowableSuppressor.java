/*
 * Attaches one throwable to another as suppressed through the reflected method from
 * ThrowableMethods, doing nothing when that lookup found no method. Any failure is rethrown
 * unchanged through an unchecked helper. createCallback also supplies a pay callback.
 */
package util.throwable;

import java.lang.reflect.Method;

import app.random2.DefaultPayCallback;
import app.random2.PayCallback;

import kotlin.jvm.internal.Intrinsics;

public class ThrowableSuppressor {

    public void addSuppressed(Throwable cause, Throwable exception) {
        // The null checks and the reflective invoke share one try, so a null argument or an
        // invocation error reaches rethrow the same way.
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method method = ThrowableMethods.addSuppressed;
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public PayCallback createCallback() {
        // Returns a new DefaultPayCallback on each call.
        return new DefaultPayCallback();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
