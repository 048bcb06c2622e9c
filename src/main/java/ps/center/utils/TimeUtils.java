/*
 * Formats millisecond timestamps as date text with a chosen pattern, and millisecond durations as
 * hours, minutes and seconds.
 */
package ps.center.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class TimeUtils {

    public static String timeToData(long millis) {
        return timeToData("yyyy-MM-dd HH:mm:ss", millis);
    }

    public static String timeToData(String pattern, long millis) {
        // A new formatter is built on each call, because SimpleDateFormat instances are not
        // thread-safe.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    // 毫秒数转为 时:分:秒，如 3723000 -> 01:02:03
    public static String timeToHHMMSS(long millis) {
        long s = millis / 1000;
        // Hours are not wrapped at 24, so 90000000 ms gives 25:00:00.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }
}
