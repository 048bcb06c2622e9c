package com.airbnb.lottie;

/**
 * Helpers for enums kept as 1-based ints: b(v) gives the ordinal, c(n) lists the values 1..n.
 */
public final class i_2 {
    public static int b(int value) {
        return value - 1;
    }

    public static int[] c(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) values[i] = i + 1;
        return values;
    }
}
