/*
 * Loads Baidu splash ads and caches them in the owning loader's splashAds list. loading creates a
 * SplashAd for the placement, using a BiddingResult built from this loader and the emitter as its
 * listener. It keeps the ad in splashAd and starts the load. loaded wraps a delivered splash in an
 * AdInfo with a parsed eCPM, and isMeet compares the cache with the splash cache number.
 */
package app.ad.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.SplashAd;

import io.reactivex.ObservableEmitter;

import app.ads.AdLoader2;
import app.ads.AdLoader;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.utils.LogUtils;

import t1.BiddingResult;

public final class BaiduSplashAdLoader extends AdLoader2<SplashAd> {

    public final String placementId;
    public final Context context;
    /**
     * This field is replaced by each loading call.
     */
    public SplashAd splashAd;

    public BaiduSplashAdLoader(Context context, String placementId, AdLoader loader) {
        super(loader);
        this.context = context;
        this.placementId = placementId;
    }

    @Override
    public void loading(ObservableEmitter<SplashAd> emitter) {
        BiddingResult adListener = new BiddingResult(this, emitter);
        splashAd = new SplashAd(context, placementId, adListener);
        splashAd.load();
    }

    @Override
    public void loaded(SplashAd ad) {
        AdInfo adInfo = new AdInfo();
        adInfo.ad = ad;
        adInfo.adId = placementId;
        adInfo.type = AdType.BAIDU_SPLASH_AD;

        String ecpmStr = ad.getECPMLevel();
        // A non-integer level, such as "9.5" or null, is stored as 0.
        int ecpm;
        try {
            ecpm = Integer.parseInt(ecpmStr);
        } catch (Exception e) {
            ecpm = 0;
        }
        adInfo.ecpm = ecpm;


        adLoader.splashAds.add(adInfo);
        LogUtils.w("百度开屏加载成功，当前缓存广告数：%s, ecpm=%s, 原ecpm=%s", adLoader.splashAds.size(), ecpm, ecpmStr);
    }

    @Override
    public boolean isMeet() {
        // For example, with splashCacheNumber set to 1, the first cached splash already makes this
        // true.
        return adLoader.splashAds.size() >= AdConstant.splashCacheNumber;
    }
}
