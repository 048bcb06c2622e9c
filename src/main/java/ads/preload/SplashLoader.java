/*
 * Fetches one Tencent splash ad per loading call and caches the resulting AdInfo in the owning
 * loader's splashAds list. isMeet checks that list against AdConstant.splashCacheNumber. loading
 * creates a SplashAD whose BiddingResult callback receives this loader and the emitter. loaded
 * appends the ad and logs the count and its eCPM.
 */
package ads.preload;

import android.content.Context;

import app.ads.AdLoader;
import app.ads.AdLoader2;

import com.qq.e.ads.splash.SplashAD;

import io.reactivex.ObservableEmitter;

import java.util.List;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.utils.LogUtils;

import splash.BiddingResult;

/**
 * 开屏广告加载类
 *
 */
public final class SplashLoader extends AdLoader2<AdInfo> {

    public SplashAD splashAd;
    /**
     * Kept as a public field, where the other loaders use a local AdInfo, so code holding this
     * loader, such as the BiddingResult, can reach the AdInfo of the latest request.
     */
    public AdInfo adInfo;

    public SplashLoader(Context context, String unitId, AdLoader adLoader) {
        super(adLoader);
        this.context = context;
        this.unitId = unitId;
    }

    public final Context context;
    public final String unitId;

    @Override
    public boolean isMeet() {
        List<AdInfo> list = adLoader.splashAds;
        return list.size() >= AdConstant.splashCacheNumber;
    }

    @Override
    public void loading(ObservableEmitter<AdInfo> emitter) {
        adInfo = new AdInfo();
        adInfo.eventId = AdType.TENCENT_SPLASH_AD.name();
        adInfo.type = AdType.TENCENT_SPLASH_AD;
        splashAd = new SplashAD(context, unitId, new BiddingResult(this, emitter));
        splashAd.fetchAdOnly();
    }

    @Override
    public void loaded(AdInfo ad) {
        List<AdInfo> list = adLoader.splashAds;
        list.add(ad);
        LogUtils.w("优量汇开屏加载成功，当前缓存广告数：%s, ecpm=%s", new Object[]{
                Integer.valueOf(list.size()), ad.ecpm
        });
    }
}
