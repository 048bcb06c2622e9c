/*
 * Integer division drops leftover milliseconds and minutes are not capped, so 3,725,000 ms gives
 * 62:05.
 */
package app.format;

import java.util.Locale;

/**
 * 播放进度文字：毫秒转成 分:秒，如 65000 -> 01:05。
 */
public final class ProgressFormatter {
    public static String format(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
