// Stand-in for the Tencent GDT reward video callbacks (com.qq.e.ads.rewardvideo.RewardVideoADListener).
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public interface RewardVideoADListener {
    void onADLoad();
    void onError(AdError error);
    void onADExpose();
    void onADClick();
    void onReward(Map<String, Object> extra);
    void onADClose();
}
