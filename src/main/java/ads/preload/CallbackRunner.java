/*
 * Runnable that delivers an SDK start result to the callback in the listener's holder: type 0
 * calls success, and any other value calls fail.
 */
package ads.preload;

import app.splash.AdInitCallback;

/**
 * 广告初始化回调
 *
 */
public final class CallbackRunner implements Runnable {

    /**
     * 0 为成功回调，其余为失败回调
     */
    public final int type;

    public final SdkStartListener listener;

    public CallbackRunner(final SdkStartListener listener, final int type) {
        this.type = type;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The callback is read when run executes, not when the runner is created, so a null
        // callback skips delivery silently.
        switch (this.type) {
            case 0: {
                AdInitCallback callback = this.listener.holder.callback;
                if (callback != null) {
                    callback.success();
                }
                return;
            }
            default: {
                AdInitCallback callback1 = this.listener.holder.callback;
                if (callback1 != null) {
                    callback1.fail();
                }
                return;
            }
        }
    }
}
