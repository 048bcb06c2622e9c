// Stand-in for the Baidu interstitial (com.baidu.mobads.sdk.api.ExpressInterstitialAd): a full-screen placeholder.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;

import adstub.AdPlaceholder;

public final class ExpressInterstitialAd {
    private ExpressInterstitialListener listener;

    /**
     * Both arguments are ignored here, so any placement loads; the real SDK loads ads for the
     * given placement.
     */
    public ExpressInterstitialAd(Context context, String adPlaceId) {
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        AdPlaceholder.post(() -> {
            listener.onADLoaded();
            listener.onAdCacheSuccess();
        });
    }

    /** No bidding here: the price is 0. */
    public String getECPMLevel() {
        return "0";
    }

    public void show(Activity activity) {
        AdPlaceholder.fullScreen(activity, () -> listener.onADExposed(), () -> listener.onAdClick(),
                () -> listener.onAdClose());
    }

    /** Win and loss notices have no server here; each is answered as accepted. */
    public void biddingSuccess(LinkedHashMap<String, Object> ext, BiddingListener l) {
        AdPlaceholder.post(() -> l.onBiddingResult(true, "", new HashMap<>(ext)));
    }

    public void biddingFail(LinkedHashMap<String, Object> ext, BiddingListener l) {
        biddingSuccess(ext, l);
    }
}
