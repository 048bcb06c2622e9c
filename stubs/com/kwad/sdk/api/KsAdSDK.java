// Stand-in for the Kuaishou ad SDK entry (com.kwad.sdk.api.KsAdSDK): start succeeds after init, no network.
package com.kwad.sdk.api;

import android.content.Context;

import adstub.AdPlaceholder;

public final class KsAdSDK {
    /** The app context the ads draw their views with. */
    static Context context;
    private static SdkConfig config;

    private KsAdSDK() {
    }

    public static void init(Context context, SdkConfig config) {
        KsAdSDK.context = context.getApplicationContext();
        KsAdSDK.config = config;
    }

    /** Reports the start to init's callback on the main thread (without init there is none). */
    public static void start() {
        SdkConfig c = config;
        if (c == null || c.startCallback == null) return;
        // Only onSuccess is ever reported; onFail is never called here.
        AdPlaceholder.post(c.startCallback::onSuccess);
    }

    public static KsLoadManager getLoadManager() {
        return new KsLoadManager();
    }
}
