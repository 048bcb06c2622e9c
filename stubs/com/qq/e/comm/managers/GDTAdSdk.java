// Stand-in for the Tencent GDT (优量汇) SDK entry (com.qq.e.comm.managers.GDTAdSdk): start succeeds, no network.
package com.qq.e.comm.managers;

import android.content.Context;

import adstub.AdPlaceholder;

public final class GDTAdSdk {

    public interface OnStartListener {
        void onStartSuccess();
        void onStartFailed(Exception e);
    }

    private static boolean initialized;

    private GDTAdSdk() {
    }

    public static void initWithoutStart(Context context, String appId) {
        initialized = true;
    }

    /** Succeeds after initWithoutStart, on the main thread; fails without it. */
    public static void start(OnStartListener listener) {
        AdPlaceholder.post(() -> {
            if (initialized) listener.onStartSuccess();
            else listener.onStartFailed(new IllegalStateException("initWithoutStart first"));
        });
    }
}
