// Stand-in for the Kuaishou reward video (com.kwad.sdk.api.KsRewardVideoAd).
package com.kwad.sdk.api;

import android.app.Activity;

import com.kwad.components.core.internal.api.VideoPlayConfigImpl;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import adstub.AdPlaceholder;

public final class KsRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onVideoPlayStart();
        void onAdClicked();
        void onVideoPlayError(int code, int extra);
        void onVideoSkipToEnd(long playDuration);
        void onVideoPlayEnd();
        void onRewardVerify();
        void onRewardStepVerify(int taskType, int currentTaskStatus);
        void onExtraRewardVerify(int extraRewardType);
        void onPageDismiss();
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

    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Plays full screen; played to its end (the countdown) it gives the reward, else it was skipped. */
    public void showRewardVideoAd(Activity activity, VideoPlayConfigImpl config) {
        boolean[] ended = {false};
        AdPlaceholder.afterCountdown(() -> ended[0] = true);
        // The play config is ignored; onVideoPlayError, onRewardStepVerify and onExtraRewardVerify
        // never fire here.
        AdPlaceholder.fullScreen(activity, listener::onVideoPlayStart, listener::onAdClicked, () -> {
            if (ended[0]) {
                listener.onVideoPlayEnd();
                listener.onRewardVerify();
            } else {
                // The play duration is always reported as 0, however long the placeholder was
                // shown.
                listener.onVideoSkipToEnd(0);
            }
            listener.onPageDismiss();
        });
    }
}
