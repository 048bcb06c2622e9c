/*
 * Loads Baidu express feed ads and caches them in the owning loader's feedAds list. loading sends
 * one express-ad request, and ExpressAdLoadListener pushes each returned response into the
 * emitter. loaded wraps a response in an AdInfo with the placement ID and a parsed eCPM, then
 * appends it. isMeet compares the cached count with the configured feed cache number.
 */
package app.ad.baidu;

import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;

import io.reactivex.ObservableEmitter;

import app.ads.AdLoader2;
import app.ads.AdLoader;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.utils.LogUtils;

public final class BaiduFeedAdLoader extends AdLoader2<ExpressResponse> {

    public final String placementId;
    public final Context context;

    public BaiduFeedAdLoader(Context context, String placementId, AdLoader loader) {
        super(loader);
        this.context = context;
        this.placementId = placementId;
    }

    @Override
    public void loading(ObservableEmitter<ExpressResponse> emitter) {
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(context, placementId);
        baiduNativeManager.loadExpressAd(null, new ExpressAdLoadListener(emitter));
    }

    @Override
    public void loaded(ExpressResponse expressAd) {
        AdInfo adInfo = new AdInfo();
        adInfo.ad = expressAd;
        adInfo.type = AdType.BAIDU_FEED_AD;

        String ecpmStr = expressAd.getECPMLevel();
        adInfo.adId = placementId;

        // getECPMLevel yields a string. A value that does not parse as an int, such as null or
        // "12.5", is stored as eCPM 0 and the ad is still cached.
        int ecpm;
        try {
            ecpm = Integer.parseInt(ecpmStr);
        } catch (Exception e) {
            ecpm = 0;
        }
        adInfo.ecpm = ecpm;

        adLoader.feedAds.add(adInfo);
        LogUtils.w("百度信息流添加成功，当前缓存广告数：%s, ecpm=%s, 原ecpm=%s", adLoader.feedAds.size(), ecpm, ecpmStr);
    }

    @Override
    public boolean isMeet() {
        // True once the shared feed cache holds at least feedCacheNumber entries. For example,
        // with a limit of 3, two cached ads give false and three give true.
        return adLoader.feedAds.size() >= AdConstant.feedCacheNumber;
    }
}
