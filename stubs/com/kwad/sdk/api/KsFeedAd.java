// Stand-in for the Kuaishou feed ad (com.kwad.sdk.api.KsFeedAd): renders the placeholder view.
package com.kwad.sdk.api;

import android.view.View;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import adstub.AdPlaceholder;

public final class KsFeedAd {

    public interface AdInteractionListener {
        void onAdShow();
        void onAdClicked();
        void onDislikeClicked();
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
    }

    public interface AdRenderListener {
        void onAdRenderSuccess(View view);
        void onAdRenderFailed(int code, String msg);
    }

    private AdInteractionListener listener;

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** Hands the rendered placeholder to the app, then reports it shown. */
    public void render(AdRenderListener renderListener) {
        // This placeholder never raises the dislike or download-tip callbacks.
        View view = AdPlaceholder.view(KsAdSDK.context, () -> listener.onAdClicked());
        AdPlaceholder.post(() -> {
            renderListener.onAdRenderSuccess(view);
            listener.onAdShow();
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
