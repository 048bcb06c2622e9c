/*
 * Loads full-screen video ads used as interstitials through TTAdSdk and stores each one in the
 * parent loader's insertAds cache. loading() requests a single vertical ad and passes the emitter
 * to InsertLoadListener. loaded() builds the AdInfo with type CSJ_INSERT_AD, the code ID, the
 * mediation slot ID and an integer eCPM.
 */
package ad.loader;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.ads.AdLoader;
import app.ads.AdLoader2;

import io.reactivex.ObservableEmitter;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.utils.LogUtils;

// 穿山甲插屏广告加载
public final class InsertAdLoader extends AdLoader2<TTFullScreenVideoAd> {
    public final Context context;
    public final String codeId;

    public InsertAdLoader(Context context, String codeId, AdLoader loader) {
        super(loader);
        this.context = context;
        this.codeId = codeId;
    }

    @Override
    public boolean isMeet() {
        // Compares the insertAds cache size against AdConstant.insertCacheNumber.
        return adLoader.insertAds.size() >= AdConstant.insertCacheNumber;
    }

    @Override
    public void loaded(TTFullScreenVideoAd ad) {
        AdInfo adInfo = new AdInfo();
        adInfo.ad = ad;
        adInfo.type = AdType.CSJ_INSERT_AD;
        adInfo.adId = codeId;
        adInfo.nativeAdId = ad.getMediationManager().getShowEcpm().getSlotId();
        int ecpm;
        String ecpmStr = ad.getMediationManager().getShowEcpm().getEcpm();
        // Keeps only the digits before the first dot, so "45.0" gives 45; a null value or
        // unparsable text gives 0.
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

        adLoader.insertAds.add(adInfo);
        LogUtils.w("穿山甲插屏添加成功，当前缓存广告数：%s, ecpm=%s, 原ecpm=%s", adLoader.insertAds.size(),
                adInfo.ecpm, ecpmStr);
    }

    @Override
    public void loading(ObservableEmitter<TTFullScreenVideoAd> emitter) {
        // Orientation is fixed to TTAdConstant.VERTICAL, and the result is delivered
        // asynchronously to InsertLoadListener.
        TTAdSdk.getAdManager().createAdNative(context).loadFullScreenVideoAd(new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setOrientation(TTAdConstant.VERTICAL)
                .build(), new InsertLoadListener(this, emitter));
    }
}
