/*
 * Shows a short toast from any thread by running it directly on the main thread, or posting it to
 * the main looper from any other thread.
 */
package ps.center.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * 吐司提示，可在任意线程调用
 */
public class ToastUtils {

    public static void show(String msg) {
        show(Super.getContext(), msg);
    }

    public static void show(Context context, String msg) {
        Runnable r = () -> Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        // Comparing loopers tells whether this is the main thread; any other thread hands the
        // toast to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else new Handler(Looper.getMainLooper()).post(r);
    }
}
