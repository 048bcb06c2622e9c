// Stand-in for the Tencent GDT reward video (com.qq.e.ads.rewardvideo.RewardVideoAD): loads at once.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;

import adstub.AdPlaceholder;

public final class RewardVideoAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    /** No bidding here: the price is 0. */
    public int getECPM() {
        return 0;
    }

    public void loadAD() {
        AdPlaceholder.post(listener::onADLoad);
    }

    /** Plays full screen; the reward comes when it has played to its end (closed by the countdown). */
    public void showAD(Activity activity) {
        boolean[] ended = {false};
        AdPlaceholder.afterCountdown(() -> ended[0] = true);
        AdPlaceholder.fullScreen(activity, listener::onADExpose, listener::onADClick, () -> {
            if (ended[0]) listener.onReward(new HashMap<>());
            listener.onADClose();
        });
    }
}
