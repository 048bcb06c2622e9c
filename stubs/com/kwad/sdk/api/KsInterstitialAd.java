// Stand-in for the Kuaishou interstitial (com.kwad.sdk.api.KsInterstitialAd): a full-screen placeholder.
package com.kwad.sdk.api;

import android.app.Activity;

import com.kwad.components.core.internal.api.VideoPlayConfigImpl;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import adstub.AdPlaceholder;

public final class KsInterstitialAd {

    public interface AdInteractionListener {
        void onAdShow();
        void onVideoPlayStart();
        void onAdClicked();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onSkippedAd();
        void onAdClosed();
        void onPageDismiss();
    }

    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The play config is ignored, and every close reports the video played to its end; onSkippedAd
     * and onVideoPlayError never fire here.
     */
    public void showInterstitialAd(Activity activity, VideoPlayConfigImpl config) {
        AdPlaceholder.fullScreen(activity, () -> {
            listener.onAdShow();
            listener.onVideoPlayStart();
        }, () -> listener.onAdClicked(), () -> {
            listener.onVideoPlayEnd();
            listener.onAdClosed();
            listener.onPageDismiss();
        });
    }

    /** No bidding here: the price is 0. */
    public int getECPM() {
        return 0;
    }

    /** Bid notices have no server here. */
    public void setBidEcpm(int ecpm, int highestLossEcpm) {
    }

    public void reportAdExposureFailed(int code, AdExposureFailedReason reason) {
    }
}
