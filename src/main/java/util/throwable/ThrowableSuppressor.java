package util.throwable;

import com.bumptech.glide.g_2;

import java.lang.reflect.Method;

import app.random2.DefaultPayCallback;
import app.random2.PayCallback;

public class ThrowableSuppressor {

    /**
     * Attaches exception to cause as a suppressed throwable. When the method was not found this
     * does nothing.
     */
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            g_2.f(cause, "cause");
            g_2.f(exception, "exception");
            Method method = ThrowableMethods.addSuppressed;
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable th) {
            // Any failure, including a null argument or a reflection error, propagates unchecked
            // as the original throwable.
            throw rethrow(th);
        }
    }

    public PayCallback createCallback() {
        return new DefaultPayCallback();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
