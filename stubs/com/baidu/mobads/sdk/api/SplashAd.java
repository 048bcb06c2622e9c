// Stand-in for the Baidu splash ad (com.baidu.mobads.sdk.api.SplashAd): a placeholder that closes after its countdown.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.LinkedHashMap;

import adstub.AdPlaceholder;

public final class SplashAd {
    private final Context context;
    private SplashInteractionListener listener;

    public SplashAd(Context context, String adPlaceId, SplashInteractionListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setListener(SplashInteractionListener listener) {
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

    public void show(ViewGroup container) {
        // onAdSkip is never called here; each show ends with onAdDismissed after the fixed
        // countdown, and a tap does not close it.
        AdPlaceholder.splash(container, AdPlaceholder.view(context, () -> listener.onAdClick()), () -> {
            listener.onAdPresent();
            listener.onAdExposed();
        }, () -> listener.onAdDismissed());
    }

    /** Win and loss notices have no server here; each is answered as accepted. */
    public void biddingSuccess(LinkedHashMap<String, Object> ext, BiddingListener l) {
        AdPlaceholder.post(() -> l.onBiddingResult(true, "", new HashMap<>(ext)));
    }

    public void biddingFail(LinkedHashMap<String, Object> ext, BiddingListener l) {
        biddingSuccess(ext, l);
    }
}
