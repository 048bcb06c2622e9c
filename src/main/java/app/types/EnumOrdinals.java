/*
 * Maps between 1-based stored enum values and 0-based ordinals: ordinal(3) is 2, values(3) is {1,
 * 2, 3}, and values(0) is empty.
 */
package app.types;

/**
 * Helpers for enums kept as 1-based ints: ordinal(v) gives the ordinal, values(n) lists the values 1..n.
 */
public final class EnumOrdinals {
    public static int ordinal(int value) {
        return value - 1;
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) values[i] = i + 1;
        return values;
    }
}
