/*
 * Loads Baidu reward videos into the owning loader's rewardVideoAds list. Unlike the other
 * formats, the stream carries a finished AdInfo rather than the raw SDK ad. loading creates the
 * AdInfo with only its type set. BaiduRewardVideoListener then fills in the ad, placement ID and
 * eCPM when the SDK reports the load.
 */
package app.ad.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;

import io.reactivex.ObservableEmitter;

import app.ads.AdLoader2;
import app.ads.AdLoader;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.utils.LogUtils;

public final class BaiduRewardVideoAdLoader extends AdLoader2<AdInfo> {

    public final Context context;
    /**
     * This is kept in a field because the listener reads it back in onAdLoaded. Each loading call
     * replaces it with a new ad.
     */
    public RewardVideoAd rewardVideoAd;
    public final String placementId;

    public BaiduRewardVideoAdLoader(Context context, String placementId, AdLoader loader) {
        super(loader);
        this.context = context;
        this.placementId = placementId;
    }

    @Override
    public void loading(ObservableEmitter<AdInfo> emitter) {
        AdInfo adInfo = new AdInfo();
        adInfo.type = AdType.BAIDU_REWARD_VIDEO_AD;

        BaiduRewardVideoListener videoListener = new BaiduRewardVideoListener(this, adInfo, emitter);
        rewardVideoAd = new RewardVideoAd(context, placementId, videoListener);
        rewardVideoAd.load();
    }

    @Override
    public void loaded(AdInfo adInfo) {
        adLoader.rewardVideoAds.add(adInfo);
        LogUtils.w("百度激励视频添加成功，当前缓存广告数：%s, ecpm=%s", adLoader.rewardVideoAds.size(), adInfo.ecpm);
    }

    @Override
    public boolean isMeet() {
        return adLoader.rewardVideoAds.size() >= AdConstant.rewardVideoCacheNumber;
    }
}
