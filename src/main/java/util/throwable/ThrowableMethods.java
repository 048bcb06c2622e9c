/*
 * Looks up the public Throwable.addSuppressed(Throwable) method once, when the class loads, and
 * stores it in a static field. The field stays null when no method with that name and a single
 * Throwable parameter is found. ThrowableSuppressor reads the field and skips the call when it is
 * null.
 */
package util.throwable;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public abstract class ThrowableMethods {

    public static final Method addSuppressed;

    static {
        Method[] throwableMethods = Throwable.class.getMethods();
        Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
        int len = throwableMethods.length;
        int i = 0;
        Method method = null;
        while (i < len) {
            Method candidate = throwableMethods[i];
            i++;
            boolean matches = false;
            if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                Class[] parameterTypes = candidate.getParameterTypes();
                Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                // Both the name and the exact single Throwable parameter must match. The first
                // match ends the scan, and if nothing matches, method keeps its initial null.
                if (parameterTypes.length == 1 && Intrinsics.areEqual(parameterTypes[0], Throwable.class)) {
                    matches = true;
                }
            }
            if (matches) {
                method = candidate;
                break;
            }
        }
        addSuppressed = method;
        // Scans for getSuppressed; the result is not kept.
        int len2 = throwableMethods.length;
        int i2 = 0;
        while (i2 < len2 && !Intrinsics.areEqual(throwableMethods[i2].getName(), "getSuppressed")) {
            i2++;
        }
    }
}
