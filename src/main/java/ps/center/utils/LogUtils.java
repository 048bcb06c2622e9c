/*
 * Every log method is gated by DEBUG and passes its line through show. show returns the line and
 * also appends it to floatingLog on that view's thread. format applies String.format only when
 * arguments are given, and caller prefixes the file and line of whoever called ee or ww.
 */
package ps.center.utils;

import android.util.Log;
import android.widget.TextView;

/**
 * 日志，DEBUG 为 true 时才输出；ee / ww 额外带上调用处的位置；调试浮窗开着时也写进它的日志框
 */
public class LogUtils {

    public static boolean DEBUG = false;
    private static final String TAG = "LogUtils";
    public static TextView floatingLog;

    public static void e(String msg, Object... args) {
        if (DEBUG) Log.e(TAG, show(format(msg, args)));
    }

    public static void w(String msg, Object... args) {
        if (DEBUG) Log.w(TAG, show(format(msg, args)));
    }

    public static void ee(String msg, Object... args) {
        if (DEBUG) Log.e(TAG, show(caller() + format(msg, args)));
    }

    public static void ww(String msg, Object... args) {
        if (DEBUG) Log.w(TAG, show(caller() + format(msg, args)));
    }

    public static String show(String line) {
        TextView view = floatingLog;
        // Reads the field once, so setting it to null meanwhile cannot break the post.
        if (view != null) view.post(() -> view.append(line + "\n"));
        return line;
    }

    private static String format(String msg, Object... args) {
        // With no arguments the message is used as is, so a message like "50%" is not parsed as a
        // format.
        return args == null || args.length == 0 ? String.valueOf(msg) : String.format(msg, args);
    }

    // 例如 "(RuleManager.java:120) "
    private static String caller() {
        // Index 2 skips caller itself and ee or ww, landing on their caller; called from any other
        // depth it points at the wrong frame.
        StackTraceElement e = new Throwable().getStackTrace()[2];
        return "(" + e.getFileName() + ":" + e.getLineNumber() + ") ";
    }
}
