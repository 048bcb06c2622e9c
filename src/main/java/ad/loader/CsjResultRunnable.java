/*
 * Posted by CsjStartCallback to report the SDK start result to the AdInitCallback held in its
 * CsjInitCallbacks.
 */
package ad.loader;

import app.splash.AdInitCallback;

// 在主线程分发穿山甲初始化结果，0为失败，其余为成功
public final class CsjResultRunnable implements Runnable {
    public final int code;
    public final CsjStartCallback owner;

    public CsjResultRunnable(CsjStartCallback owner, int code) {
        this.code = code;
        this.owner = owner;
    }

    @Override
    public void run() {
        // 回调给广告模块
        AdInitCallback listener;
        switch (code) {
            case 0:
                // The listener is read when run() executes, not when the runnable is posted; if it
                // is null, the result is dropped silently.
                if ((listener = owner.holder.listener) != null) {
                    listener.fail();
                }
                break;
            default:
                if ((listener = owner.holder.listener) != null) {
                    listener.success();
                }
                break;
        }
    }
}
