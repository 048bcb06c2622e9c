// Stand-in for the CSJ / Pangle SDK entry (com.bytedance.sdk.openadsdk.TTAdSdk): start succeeds, no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import adstub.AdPlaceholder;

public final class TTAdSdk {

    public interface InitCallback {
        void success();
        void fail(int code, String message);
    }

    /** The start callback; the app also holds it as an InitCallback. */
    public interface Callback extends InitCallback {
    }

    private static final TTAdManager MANAGER = new TTAdManager();
    private static boolean initialized;
    private static boolean ready;

    private TTAdSdk() {
    }

    /**
     * The context and config are ignored here; the real SDK sets itself up from them, while this
     * only records that init ran.
     */
    public static void init(Context context, TTAdConfig config) {
        initialized = true;
    }

    /** Succeeds after init, on the main thread; fails when init was never called. */
    public static void start(Callback callback) {
        AdPlaceholder.post(() -> {
            if (!initialized) {
                callback.fail(4000, "init first");
                return;
            }
            ready = true;
            callback.success();
        });
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
