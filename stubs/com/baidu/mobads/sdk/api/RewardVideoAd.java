// Stand-in for the Baidu reward video (com.baidu.mobads.sdk.api.RewardVideoAd): loads at once.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;

import adstub.AdPlaceholder;

public final class RewardVideoAd {

    public interface RewardVideoAdListener {
        void onAdLoaded();
        void onAdFailed(String msg);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onAdShow();
        void onAdClick();
        void onAdSkip(float progress);
        void playCompletion();
        void onRewardVerify(boolean verified);
        void onAdClose(float progress);
    }

    private final Context context;
    private final RewardVideoAdListener listener;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void load() {
        AdPlaceholder.post(() -> {
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    /** No bidding here: the price is 0. */
    public String getECPMLevel() {
        return "0";
    }

    /** Win and loss notices have no server here; each is answered as accepted. */
    public void biddingSuccess(LinkedHashMap<String, Object> ext, BiddingListener l) {
        AdPlaceholder.post(() -> l.onBiddingResult(true, "", new HashMap<>(ext)));
    }

    public void biddingFail(LinkedHashMap<String, Object> ext, BiddingListener l) {
        biddingSuccess(ext, l);
    }

    /** Plays full screen over the activity it was loaded with; played to its end it gives the reward. */
    public void show() {
        boolean[] ended = {false};
        // The reward rests only on the clock here: this countdown is posted before the dialog's
        // own, so a close at countdown end finds ended true, while an earlier back press gives
        // onAdSkip(0).
        AdPlaceholder.afterCountdown(() -> ended[0] = true);
        AdPlaceholder.fullScreen((Activity) context, listener::onAdShow, listener::onAdClick, () -> {
            if (ended[0]) {
                listener.playCompletion();
                listener.onRewardVerify(true);
            } else {
                listener.onAdSkip(0);
            }
            listener.onAdClose(1);
        });
    }
}
