/*
 * Requests a screen-sized splash ad for codeId and passes a SplashAdListener bound to the emitter
 * and a 2000 timeout. When mediationSlotId is set, it also attaches a pangle mediation request.
 * isMeet compares the shared splash cache with AdConstant.splashCacheNumber. loaded wraps a
 * CSJSplashAd in an AdInfo with a parsed ecpm and appends it to that cache.
 */
package ad.loader;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

import app.ads.AdLoader;
import app.ads.AdLoader2;

import io.reactivex.ObservableEmitter;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.utils.LogUtils;
import ps.center.utils.Super;

/**
 * 开屏广告加载器
 */
public final class SplashLoader extends AdLoader2 {
    public final Context context;
    public final String codeId;
    /**
     * Both mediation fields are mutable and must be set before loading runs; only the slot ID is
     * null-checked, so the app ID can reach the request as null.
     */
    public String mediationAppId;
    public String mediationSlotId;

    /**
     * 开屏广告加载器
     *
     * @param context 上下文
     * @param codeId  代码位ID
     * @param loader  广告加载器
     */
    public SplashLoader(Context context,
                        String codeId,
                        AdLoader loader) {
        super(loader);
        this.context = context;
        this.codeId = codeId;
    }

    @Override
    public void loading(ObservableEmitter emitter) {
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(context);

        MediationAdSlot mediationAdSlot = null;
        // The bidding request is built only when a mediation slot ID exists; otherwise the slot is
        // a plain code-ID request.
        if (mediationSlotId != null) {
            //竞价
            MediationSplashRequestInfo mediationSplashRequestInfo = new PangleSplashRequest(mediationAppId
                    , mediationSlotId);
            mediationAdSlot = new MediationAdSlot.Builder().setMediationSplashRequestInfo(mediationSplashRequestInfo).build();
        }
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(Super.getWidth(), Super.getHeight());

        // The mediation slot is attached only when it was built above.
        if (mediationAdSlot != null) {
            adSlotBuilder.setMediationAdSlot(mediationAdSlot);
        }
        // The third argument, 2000, is the load timeout handed to the SDK.
        adNative.loadSplashAd(adSlotBuilder.build()
                , new SplashAdListener(this, emitter)
                , 2000);
    }

    @Override
    public boolean isMeet() {
        // For example, with splashCacheNumber 1, a single cached splash ad makes this return true.
        return adLoader.splashAds.size() >= AdConstant.splashCacheNumber;
    }

    @Override
    public void loaded(Object ad) {
        // Any object that is not a CSJSplashAd throws ClassCastException here.
        loaded((CSJSplashAd) ad);
    }

    /**
     * 加载成功并开始缓存
     */
    public void loaded(CSJSplashAd ad) {
        AdInfo adInfo = new AdInfo();
        adInfo.ad = ad;
        adInfo.type = AdType.CSJ_SPLASH_AD;
        adInfo.adId = codeId;

        // The slot ID and ecpm come from the ad that the mediation manager reports as showing.
        adInfo.nativeAdId = ad.getMediationManager().getShowEcpm().getSlotId();
        String ecpmStr = ad.getMediationManager().getShowEcpm().getEcpm();
        try {
            if (ecpmStr != null) {
                if (ecpmStr.contains(".")) {
                    // Only the integer part is kept, so "8.9" gives 8; null gives 0, and any parse
                    // failure gives 0 through the catch.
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

        // The append does not check the limit; callers rely on isMeet to stop loading.
        adLoader.splashAds.add(adInfo);
        LogUtils.w("\u7a7f\u5c71\u7532\u5f00\u5c4f\u52a0\u8f7d\u6210\u529f\uff0c\u5f53\u524d\u7f13\u5b58\u5e7f\u544a\u6570\uff1a%s, ecpm=%s, \u539fecpm=%s",
                adLoader.splashAds.size(),
                adInfo.ecpm,
                ecpmStr);
    }
}
