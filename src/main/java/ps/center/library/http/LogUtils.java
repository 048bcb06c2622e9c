/*
 * Its DEBUG flag is separate from the one in ps.center.utils.LogUtils, but its lines still pass
 * through that class's show.
 */
package ps.center.library.http;

import android.util.Log;

/**
 * Log of the HTTP layer: requests and failures, written only while DEBUG is on.
 */
public class LogUtils {
    public static boolean DEBUG = false;

    public static void e(String msg) {
        if (DEBUG) Log.e("http", ps.center.utils.LogUtils.show(msg));
    }
}
