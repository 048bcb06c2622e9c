/*
 * Loads feed express ads one per request via TTAdSdk and appends each delivered ad to the parent
 * loader's feedAds cache as an AdInfo. loading() starts the request with a FeedLoadListener wired
 * to the emitter. loaded() records the type, the code ID, the mediation slot ID and the eCPM
 * truncated to an integer.
 */
package ad.loader;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.ads.AdLoader;
import app.ads.AdLoader2;

import io.reactivex.ObservableEmitter;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.utils.LogUtils;
import ps.center.utils.Super;

// 信息流加载控制类
public final class FeedAdLoader extends AdLoader2<TTNativeExpressAd> {
    public final Context context;
    public final String codeId;

    public FeedAdLoader(Context context, String codeId, AdLoader loader) {
        super(loader);
        this.context = context;
        this.codeId = codeId;
    }

    @Override
    public boolean isMeet() {
        // Reports whether feedAds has reached AdConstant.feedCacheNumber entries.
        return adLoader.feedAds.size() >= AdConstant.feedCacheNumber;
    }

    @Override
    public void loaded(TTNativeExpressAd ad) {
        AdInfo adInfo = new AdInfo();
        adInfo.ad = ad;
        adInfo.type = AdType.CSJ_FEED_AD;
        adInfo.adId = codeId;
        adInfo.nativeAdId = ad.getMediationManager().getShowEcpm().getSlotId();
        int ecpm;
        String ecpmStr = ad.getMediationManager().getShowEcpm().getEcpm();
        // Truncates at the first dot before parsing, so "87.9" becomes 87; a null string or a
        // NumberFormatException gives 0.
        try {
            if (ecpmStr == null) {
                ecpm = 0;
            } else if (ecpmStr.contains(".")) {
                ecpm = Integer.parseInt(ecpmStr.substring(0, ecpmStr.indexOf('.')));
            } else {
                ecpm = Integer.parseInt(ecpmStr);
            }
        } catch (Exception e) {
            ecpm = 0;
        }
        adInfo.ecpm = ecpm;

        adLoader.feedAds.add(adInfo);
        LogUtils.w("穿山甲信息流添加成功，当前缓存广告数：%s, ecpm=%s, 原ecpm=%s", adLoader.feedAds.size(),
                adInfo.ecpm, ecpmStr);
    }

    @Override
    public void loading(ObservableEmitter<TTNativeExpressAd> emitter) {
        // The accepted width is Super.getWidth converted by Super.px2dp, the height is fixed at
        // 120, and one ad is requested each time.
        TTAdSdk.getAdManager().createAdNative(context).loadNativeExpressAd(new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(Super.px2dp(Super.getWidth()), 120) // 宽高单位为dp
                .setAdCount(1)
                .build(), new FeedLoadListener(this, emitter));
    }
}
