// Stand-in for the Tencent GDT interstitial (com.qq.e.ads.interstitial2.UnifiedInterstitialAD): a full-screen placeholder.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import adstub.AdPlaceholder;

public final class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    /** No bidding here: the price is 0. */
    public int getECPM() {
        return 0;
    }

    /**
     * Always fills; onNoAD is never called, whatever the posId.
     */
    public void loadAD() {
        AdPlaceholder.post(listener::onADReceive);
    }

    public void show(Activity activity) {
        AdPlaceholder.fullScreen(activity, listener::onADExposure, listener::onADClicked, listener::onADClosed);
    }
}
