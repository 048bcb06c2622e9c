/*
 * Loads Baidu express interstitial ads and caches them in the owning loader's insertAds list.
 * loading creates an interstitial for the placement and attaches an AutoPlayHolder as its load
 * listener, built from this loader, the emitter and the ad. It then starts the load. loaded wraps
 * each delivered ad in an AdInfo with the placement ID and a parsed eCPM. isMeet checks the cache
 * size against the interstitial cache number.
 */
package app.ad.baidu;

import android.content.Context;

import c0.AutoPlayHolder;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;

import io.reactivex.ObservableEmitter;

import app.ads.AdLoader2;
import app.ads.AdLoader;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.utils.LogUtils;

public final class BaiduInsertAdLoader extends AdLoader2<ExpressInterstitialAd> {

    public final Context context;
    public final String placementId;

    public BaiduInsertAdLoader(Context context, String placementId, AdLoader loader) {
        super(loader);
        this.context = context;
        this.placementId = placementId;
    }

    @Override
    public void loading(ObservableEmitter<ExpressInterstitialAd> emitter) {
        ExpressInterstitialAd expressInterstitialAd = new ExpressInterstitialAd(context, placementId);
        expressInterstitialAd.setLoadListener(new AutoPlayHolder(this, emitter, expressInterstitialAd, 7));
        expressInterstitialAd.load();
    }

    @Override
    public void loaded(ExpressInterstitialAd ad) {
        AdInfo adInfo = new AdInfo();
        adInfo.ad = ad;
        adInfo.type = AdType.BAIDU_INSERT_AD;
        adInfo.adId = placementId;
        String ecpmStr = ad.getECPMLevel();

        // A level that is not a plain integer, such as null or "high", leaves eCPM at 0 instead of
        // failing the add.
        int ecpm;
        try {
            ecpm = Integer.parseInt(ecpmStr);
        } catch (Exception e) {
            ecpm = 0;
        }
        adInfo.ecpm = ecpm;

        adLoader.insertAds.add(adInfo);
        LogUtils.w("百度插屏添加成功，当前缓存广告数：%s, ecpm=%s, 原ecpm=%s", adLoader.insertAds.size(), ecpm, ecpmStr);
    }

    @Override
    public boolean isMeet() {
        // With insertCacheNumber set to 2, one cached ad gives false and two give true.
        return adLoader.insertAds.size() >= AdConstant.insertCacheNumber;
    }
}
