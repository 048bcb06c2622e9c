/*
 * Shows a reward video that is already loaded and reports show, click and close through the
 * BaseAdController callbacks. CSJ and Kuaishou ads take a listener directly on the ad object.
 * Baidu, Tencent and lite ads instead register a SwitchCallback under the AdInfo's event id, so
 * the listener attached at load time can forward events to it. A missing ad, an unknown type or
 * any exception ends in callOnClose(false), so a failed start still reports a close.
 */
package app.ad.display;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.elvazo.litead.views.video.VideoAd;
import com.kwad.components.core.internal.api.VideoPlayConfigImpl;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import app.ad.registry.InsertAdRegistry;
import ps.center.adsdk.adm.AdInfo;

/**
 * 激励视频展示：按广告类型调起对应SDK的全屏播放，事件转成展示、点击、关闭回调；出错时以false关闭
 */
public final class AdLoader extends BaseAdController {

    public AdLoader(Activity activity, AdInfo adInfo) {
        super(activity, adInfo);
    }

    public void start(FrameLayout container) {
        if (adInfo == null) {
            callOnClose(false);
            return;
        }
        try {
            // context must be an Activity, because every SDK's show call takes one; otherwise the
            // cast throws and the catch below turns it into a failed close.
            Activity activity = (Activity) context;
            switch (adInfo.type) {
                case CSJ_REWARD_VIDEO_AD:
                    TTRewardVideoAd csjAd = (TTRewardVideoAd) adInfo.ad;
                    csjAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            callOnShow();
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            callOnClick();
                        }

                        @Override
                        public void onAdClose() {
                            // true marks a normal close, unlike the false used on every failure
                            // path.
                            callOnClose(true);
                        }

                        // Completion, skip and reward events are ignored; only the close decides
                        // the outcome.
                        @Override
                        public void onVideoComplete() {
                        }

                        @Override
                        public void onSkippedVideo() {
                        }

                        @Override
                        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        }
                    });
                    csjAd.showRewardVideoAd(activity);
                    break;
                case KS_REWARD_VIDEO_AD:
                    KsRewardVideoAd ksAd = (KsRewardVideoAd) adInfo.ad;
                    ksAd.setRewardAdInteractionListener(new KsRewardListener(this));
                    ksAd.showRewardVideoAd(activity, new VideoPlayConfigImpl());
                    break;
                case BAIDU_REWARD_VIDEO_AD:
                    // 百度、优量汇、程序化的事件由加载时的监听按事件id转发
                    InsertAdRegistry.register(adInfo.eventId, new SwitchCallback(this, 0));
                    ((RewardVideoAd) adInfo.ad).show();
                    break;
                case TENCENT_REWARD_VIDEO_AD:
                    // Registered before the show call, so the first event forwarded by the
                    // load-time listener already finds a target.
                    InsertAdRegistry.register(adInfo.eventId, new SwitchCallback(this, 1));
                    ((RewardVideoAD) adInfo.ad).showAD(activity);
                    break;
                // The int given to SwitchCallback tells the three registry-driven SDKs apart: 0 is
                // Baidu, 1 is Tencent and 2 is lite.
                case LITE_REWARD_VIDEO_AD:
                    InsertAdRegistry.register(adInfo.eventId, new SwitchCallback(this, 2));
                    ((VideoAd) adInfo.ad).show(activity);
                    break;
                default:
                    callOnClose(false);
                    break;
            }
        } catch (Exception e) {
            // Exceptions from the casts or from the SDK show calls still end the start with a
            // failed close.
            e.printStackTrace();
            callOnClose(false);
        }
    }
}
