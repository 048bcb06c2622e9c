/*
 * Receives TTAdSdk start results and posts them to the main thread as a CsjResultRunnable, using
 * code 0 for failure and 1 for success.
 */
package ad.loader;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.Locale;

// 穿山甲初始化结果回调
public final class CsjStartCallback implements TTAdSdk.Callback {
    public final CsjInitCallbacks holder;

    public CsjStartCallback(CsjInitCallbacks holder) {
        this.holder = holder;
    }

    @Override
    public void fail(int code, String message) {
        // The failure code and message go only to standard output; the listener just gets fail().
        System.out.printf(Locale.getDefault(), "广告初始化：穿山甲初始化失败code=%s, message=%s%n", code, message);
        new Handler(Looper.getMainLooper()).post(new CsjResultRunnable(this, 0));
    }

    @Override
    public void success() {
        new Handler(Looper.getMainLooper()).post(new CsjResultRunnable(this, 1));
    }
}
