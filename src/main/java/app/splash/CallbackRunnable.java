/*
 * Runnable carrying one of two deferred actions, chosen by the constructor that built it. Kind 0
 * reports an ad SDK start failure to the callback stored on the SdkInitializer. Kind 1 passes a
 * list and an int to ScrollTab.applyTabs. InitCallbackHandler posts kind 0 to the main looper, so
 * the failure reaches the callback on the main thread.
 */
package app.splash;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.List;

import ps.center.views.layout.scrollView.ScrollTab;

public final class CallbackRunnable implements Runnable {

    /**
     * Decides how run casts target and payload; any value other than 0 takes the ScrollTab path.
     */
    public final int kind;

    public final int code;

    public final Object target;

    public final Object payload;

    public CallbackRunnable(InitCallbackHandler target, int code, String payload) {
        this.kind = 0;
        this.target = target;
        this.code = code;
        this.payload = payload;
    }

    public CallbackRunnable(ScrollTab target, List payload, int code) {
        this.kind = 1;
        this.target = target;
        this.payload = payload;
        this.code = code;
    }

    @Override
    public void run() {
        switch(this.kind) {
            case 0:
                InitCallbackHandler voodoo_bridge = (InitCallbackHandler) this.target;
                String message = (String) this.payload;
                TTAdSdk.InitCallback callback = voodoo_bridge.owner.callback;
                // With no callback stored, the failure is dropped.
                if (callback != null) {
                    callback.fail(this.code, message);
                    return;
                }
                return;
            default:
                ScrollTab.applyTabs((ScrollTab) this.target, (List) this.payload, this.code);
                return;
        }
    }
}
