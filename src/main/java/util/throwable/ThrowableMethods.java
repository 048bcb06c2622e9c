package util.throwable;

import com.bumptech.glide.g_2;

import java.lang.reflect.Method;

/**
 * Looks up Throwable.addSuppressed(Throwable) once at class load through reflection, so callers
 * get null instead of an error when the method does not exist.
 */
public abstract class ThrowableMethods {

    public static final Method addSuppressed;

    static {
        Method[] throwableMethods = Throwable.class.getMethods();
        g_2.e(throwableMethods, "throwableMethods");
        int len = throwableMethods.length;
        int i = 0;
        Method method = null;
        while (i < len) {
            Method candidate = throwableMethods[i];
            i++;
            boolean matches = false;
            if (g_2.a(candidate.getName(), "addSuppressed")) {
                Class[] parameterTypes = candidate.getParameterTypes();
                g_2.e(parameterTypes, "it.parameterTypes");
                // Only the single-argument Throwable overload counts; any other method named
                // addSuppressed is skipped.
                if (parameterTypes.length == 1 && g_2.a(parameterTypes[0], Throwable.class)) {
                    matches = true;
                }
            }
            if (matches) {
                method = candidate;
                break;
            }
        }
        // Stays null when no match is found; callers must check before invoking.
        addSuppressed = method;
        // Scans for getSuppressed; the result is not kept.
        int len2 = throwableMethods.length;
        int i2 = 0;
        while (i2 < len2 && !g_2.a(throwableMethods[i2].getName(), "getSuppressed")) {
            i2++;
        }
    }
}
