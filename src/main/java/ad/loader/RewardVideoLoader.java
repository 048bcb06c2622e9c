/*
 * Loads a vertical reward video for codeId through the SDK and hands the result to a
 * RewardLoadListener bound to this loader and the emitter. isMeet reports when the shared reward
 * video cache has reached its configured size. loaded wraps a loaded ad in an AdInfo with its
 * type, IDs and an integer ecpm, then appends it to that cache.
 */
package ad.loader;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.ads.AdLoader;
import app.ads.AdLoader2;

import io.reactivex.ObservableEmitter;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.utils.LogUtils;

/**
 * 激励视频加载器
 */
public final class RewardVideoLoader extends AdLoader2 {
    public final Context context;
    public final String codeId;

    /**
     * 激励视频加载器
     *
     * @param context 上下文
     * @param codeId  代码位ID
     * @param loader  广告加载器
     */
    public RewardVideoLoader(Context context,
                             String codeId,
                             AdLoader loader) {
        super(loader);
        this.context = context;
        this.codeId = codeId;
    }

    @Override
    public void loading(ObservableEmitter emitter) {
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);

        AdSlot slot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(TTAdConstant.VERTICAL)
                .build();

        adNative.loadRewardVideoAd(slot
                , new RewardLoadListener(this, emitter));
    }

    @Override
    public boolean isMeet() {
        // For example, with rewardVideoCacheNumber 2 and two cached ads, this returns true.
        return adLoader.rewardVideoAds.size() >= AdConstant.rewardVideoCacheNumber;
    }

    @Override
    public void loaded(Object ad) {
        // Any object that is not a TTRewardVideoAd throws ClassCastException here.
        loaded((TTRewardVideoAd) ad);
    }

    /**
     * 加载成功，开始缓存
     */
    public void loaded(TTRewardVideoAd ad) {
        AdInfo adInfo = new AdInfo();
        adInfo.ad = ad;
        adInfo.type = AdType.CSJ_REWARD_VIDEO_AD;
        adInfo.adId = codeId;

        // The slot ID and ecpm both come from the ad that the mediation manager reports as
        // showing.
        adInfo.nativeAdId = ad.getMediationManager().getShowEcpm().getSlotId();
        String ecpmStr = ad.getMediationManager().getShowEcpm().getEcpm();
        try {
            if (ecpmStr != null) {
                // The fraction is cut off rather than rounded, so "12.75" gives 12; null gives 0,
                // and an unparsable value such as ".5" or "abc" throws and gives 0.
                if (ecpmStr.contains(".")) {
                    adInfo.ecpm = Integer.parseInt(ecpmStr.substring(0, ecpmStr.indexOf('.')));
                } else {
                    adInfo.ecpm = Integer.parseInt(ecpmStr);
                }
            } else {
                adInfo.ecpm = 0;
            }
        } catch (Exception e) {
            adInfo.ecpm = 0;
        }
        // The add does not check the limit; isMeet is the only place the cache size is compared
        // with the configured number.
        adLoader.rewardVideoAds.add(adInfo);
        // Logs the new cache size, the parsed ecpm and the raw ecpm string.
        LogUtils.w("\u7a7f\u5c71\u7532\u6fc0\u52b1\u89c6\u9891\u6dfb\u52a0\u6210\u529f\uff0c\u5f53\u524d\u7f13\u5b58\u5e7f\u544a\u6570\uff1a%s, ecpm=%s, \u539fecpm=%s",
                adLoader.rewardVideoAds.size(),
                adInfo.ecpm,
                ecpmStr);
    }
}
