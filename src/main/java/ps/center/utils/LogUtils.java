package ps.center.utils;

import android.util.Log;

/**
 * 日志，DEBUG 为 true 时才输出；ee / ww 额外带上调用处的位置
 */
public class LogUtils {

    public static boolean DEBUG = false;
    private static final String TAG = "LogUtils";

    public static void e(String msg, Object... args) {
        if (DEBUG) Log.e(TAG, format(msg, args));
    }

    public static void w(String msg, Object... args) {
        if (DEBUG) Log.w(TAG, format(msg, args));
    }

    public static void ee(String msg, Object... args) {
        if (DEBUG) Log.e(TAG, caller() + format(msg, args));
    }

    public static void ww(String msg, Object... args) {
        if (DEBUG) Log.w(TAG, caller() + format(msg, args));
    }

    private static String format(String msg, Object... args) {
        return args == null || args.length == 0 ? String.valueOf(msg) : String.format(msg, args);
    }

    // 例如 "(RuleManager.java:120) "
    private static String caller() {
        StackTraceElement e = new Throwable().getStackTrace()[2];
        return "(" + e.getFileName() + ":" + e.getLineNumber() + ") ";
    }
}
