/*
 * Loads one Tencent reward video ad per loading call and caches the resulting AdInfo in the owning
 * loader's rewardVideoAds list. isMeet checks that list against AdConstant.rewardVideoCacheNumber.
 * loading creates a RewardVideoAD with a ShowListener that holds a fresh AdInfo and the emitter.
 * loaded appends the ad and logs the count and its eCPM.
 */
package ads.preload;

import android.content.Context;

import adcallback.ShowListener;

import app.ads.AdLoader;
import app.ads.AdLoader2;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import io.reactivex.ObservableEmitter;

import java.util.List;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.utils.LogUtils;

/**
 * 激励视频广告加载类
 *
 */
public final class RewardVideoLoader extends AdLoader2<AdInfo> {

    /**
     * Replaced by each loading call; only the latest request is held.
     */
    public RewardVideoAD rewardVideoAd;

    public RewardVideoLoader(Context context, String unitId, AdLoader adLoader) {
        super(adLoader);
        this.context = context;
        this.unitId = unitId;
    }

    public final Context context;
    public final String unitId;

    @Override
    public boolean isMeet() {
        List<AdInfo> list = adLoader.rewardVideoAds;
        return list.size() >= AdConstant.rewardVideoCacheNumber;
    }

    @Override
    public void loading(ObservableEmitter<AdInfo> emitter) {
        AdInfo adInfo = new AdInfo();
        adInfo.type = AdType.TENCENT_REWARD_VIDEO_AD;
        adInfo.eventId = adInfo.type.name();
        // Unlike the banner and interstitial loaders, any Context works here because no Activity
        // cast is made.
        rewardVideoAd = new RewardVideoAD(context, unitId, new ShowListener(this, adInfo, emitter, 10));
        rewardVideoAd.loadAD();
    }

    @Override
    public void loaded(AdInfo ad) {
        List<AdInfo> list = adLoader.rewardVideoAds;
        list.add(ad);
        LogUtils.w("优量汇激励视频添加成功，当前缓存广告数：%s, ecpm=%s", new Object[]{
                Integer.valueOf(list.size()), ad.ecpm
        });
    }
}
