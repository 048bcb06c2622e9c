/*
 * Loads one Tencent banner ad per loading call into a UnifiedBannerView and, on success, adds the
 * resulting AdInfo to the owning loader's shared bannerAds list. The ShowListener built in loading
 * gets this loader, the emitter and a fresh AdInfo, so load results reach the emitter from there.
 * loaded then caches the ad and logs the new count with its eCPM.
 */
package ads.preload;

import android.app.Activity;
import android.content.Context;

import adcallback.ShowListener;

import app.ads.AdLoader;
import app.ads.AdLoader2;

import com.qq.e.ads.banner2.UnifiedBannerView;

import io.reactivex.ObservableEmitter;

import java.util.List;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.utils.LogUtils;

/**
 * 横幅广告加载类
 *
 */
public final class BannerLoader extends AdLoader2<AdInfo> {

    /**
     * Replaced on every loading call, so it refers only to the most recent request.
     */
    public UnifiedBannerView bannerView;

    public BannerLoader(Context context, String unitId, AdLoader adLoader) {
        super(adLoader);
        this.context = context;
        this.unitId = unitId;
    }

    public final Context context;
    public final String unitId;

    @Override
    public boolean isMeet() {
        List<AdInfo> list = adLoader.bannerAds;
        return list.size() >= AdConstant.splashCacheNumber;
    }

    @Override
    public void loading(ObservableEmitter<AdInfo> emitter) {
        AdInfo adInfo = new AdInfo();
        adInfo.type = AdType.TENCENT_BANNER_AD;
        adInfo.eventId = adInfo.type.name();

        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here.
        bannerView = new UnifiedBannerView((Activity) context, unitId, new ShowListener(this, emitter, adInfo, 8));
        bannerView.loadAD();
    }

    @Override
    public void loaded(AdInfo ad) {
        List<AdInfo> list = adLoader.bannerAds;
        list.add(ad);
        LogUtils.w("优量汇Banner加载成功，当前缓存广告数：%s, ecpm=%s", new Object[]{
                Integer.valueOf(list.size()), ad.ecpm
        });
    }
}
