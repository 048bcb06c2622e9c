// Stand-in for the Tencent GDT splash ad (com.qq.e.ads.splash.SplashAD): a placeholder that closes after its countdown.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import adstub.AdPlaceholder;

public final class SplashAD {
    /** A fetched splash stays valid this long. */
    private static final long VALID_MS = 30 * 60 * 1000;
    private final Context context;
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** No bidding here: the price is 0. */
    public int getECPM() {
        return 0;
    }

    public void fetchAdOnly() {
        AdPlaceholder.post(() -> listener.onADLoaded(System.currentTimeMillis() + VALID_MS));
    }

    public void showAd(ViewGroup container) {
        AdPlaceholder.splash(container, AdPlaceholder.view(context, listener::onADClicked), () -> {
            listener.onADPresent();
            listener.onADExposure();
        }, listener::onADDismissed);
    }
}
