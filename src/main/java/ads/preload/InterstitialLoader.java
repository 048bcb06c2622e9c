/*
 * Loads one Tencent interstitial ad per loading call and caches the resulting AdInfo in the owning
 * loader's insertAds list. isMeet reports whether that list has reached
 * AdConstant.insertCacheNumber. loading builds a fresh AdInfo and hands it, with the emitter, to a
 * ShowListener. loaded appends the ad and logs the new count and its eCPM.
 */
package ads.preload;

import android.app.Activity;
import android.content.Context;

import adcallback.ShowListener;

import app.ads.AdLoader;
import app.ads.AdLoader2;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import io.reactivex.ObservableEmitter;

import java.util.List;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.utils.LogUtils;

/**
 * 插屏广告加载类
 *
 */
public final class InterstitialLoader extends AdLoader2<AdInfo> {

    /**
     * Overwritten by each loading call, so only the latest request is held.
     */
    public UnifiedInterstitialAD interstitialAd = null;

    public InterstitialLoader(Context context, String unitId, AdLoader adLoader) {
        super(adLoader);
        this.context = context;
        this.unitId = unitId;
    }

    public final Context context;
    public final String unitId;


    @Override
    public boolean isMeet() {
        List<AdInfo> list = adLoader.insertAds;
        return list.size() >= AdConstant.insertCacheNumber;
    }

    @Override
    public void loading(ObservableEmitter<AdInfo> emitter) {
        AdInfo adInfo = new AdInfo();
        adInfo.type = AdType.TENCENT_INSERT_AD;
        adInfo.eventId = adInfo.type.name();

        // context must be an Activity, or this cast throws ClassCastException.
        interstitialAd = new UnifiedInterstitialAD((Activity) context, unitId, new ShowListener(this, emitter, adInfo, 9));
        interstitialAd.loadAD();
    }

    @Override
    public void loaded(AdInfo ad) {
        List<AdInfo> list = adLoader.insertAds;
        list.add(ad);
        LogUtils.w("优量汇插屏添加成功，当前缓存广告数：%s, ecpm=%s", new Object[]{
                Integer.valueOf(list.size()), ad.ecpm
        });
    }
}
