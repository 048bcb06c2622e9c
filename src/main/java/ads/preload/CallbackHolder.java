/*
 * Mutable slot for the SDK start callback; it may stay null.
 */
package ads.preload;

import app.splash.AdInitCallback;

/**
 * 广告初始化回调
 */
public final class CallbackHolder {
    public AdInitCallback callback;

    public CallbackHolder() {
    }
}
