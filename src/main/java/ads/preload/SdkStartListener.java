/*
 * Receives the Tencent SDK start result and posts a CallbackRunner to the main looper, so the
 * holder's callback runs on the main thread whichever thread reported the result.
 */
package ads.preload;

import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.managers.GDTAdSdk;

/**
 * 腾讯广告SDK初始化监听，结果在主线程回调
 *
 */
public final class SdkStartListener implements GDTAdSdk.OnStartListener {

    public final CallbackHolder holder;

    public SdkStartListener(CallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onStartFailed(Exception e) {
        System.out.printf("广告初始化：腾讯初始化失败 message=%s", e.toString());
        // Type 1 makes the runner call fail; the exception itself is only printed.
        new Handler(Looper.getMainLooper()).post(new CallbackRunner(this, 1));
    }

    @Override
    public final void onStartSuccess() {
        new Handler(Looper.getMainLooper()).post(new CallbackRunner(this, 0));
    }
}
