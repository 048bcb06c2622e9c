/*
 * Copies a range of one object array into another, with default arguments signalled by a bit mask.
 */
package app.collections2;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArrayUtilsKt extends com.bumptech.glide.c {
    // Bits of defaultMask mark the parameters that take their default value
    public static void copyInto(Object[] source, Object[] destination, int destinationOffset, int startIndex, int endIndex, int defaultMask) {
        // Bit 2 sets destinationOffset to 0, bit 4 sets startIndex to 0 and bit 8 sets endIndex to
        // source.length; for example, mask 12 copies the whole source to the given offset.
        if ((defaultMask & 2) != 0) {
            destinationOffset = 0;
        }
        if ((defaultMask & 4) != 0) {
            startIndex = 0;
        }
        if ((defaultMask & 8) != 0) {
            endIndex = source.length;
        }
        Intrinsics.checkNotNullParameter(source, "<this>");
        System.arraycopy((Object) source, startIndex, (Object) destination, destinationOffset, endIndex - startIndex);
    }
}
