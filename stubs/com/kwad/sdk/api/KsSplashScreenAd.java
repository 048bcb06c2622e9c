// Stand-in for the Kuaishou splash ad (com.kwad.sdk.api.KsSplashScreenAd): a placeholder that ends after its countdown.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwad.sdk.api.model.AdExposureFailedReason;

import adstub.AdPlaceholder;

public final class KsSplashScreenAd {

    public interface SplashScreenAdInteractionListener {
        void onAdShowStart();
        void onAdShowError(int code, String msg);
        void onAdClicked();
        void onSkippedAd();
        void onAdShowEnd();
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
        void onDownloadTipsDialogCancel();
    }

    /** The view the app puts on screen: shown at once, ended by the countdown; its 跳过 button skips. */
    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        FrameLayout view = new FrameLayout(context);
        view.addView(AdPlaceholder.view(context, listener::onAdClicked));
        TextView skip = new TextView(context);
        skip.setText("跳过");
        skip.setOnClickListener(v -> listener.onSkippedAd());
        view.addView(skip, new FrameLayout.LayoutParams(-2, -2, Gravity.END));
        // Neither onAdShowError nor any download-tip callback is ever called by this placeholder.
        AdPlaceholder.post(listener::onAdShowStart);
        AdPlaceholder.afterCountdown(listener::onAdShowEnd);
        return view;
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
