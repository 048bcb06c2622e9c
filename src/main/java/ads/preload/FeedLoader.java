/*
 * Requests Tencent native express feed ads sized to the screen width and caches each ad the
 * listener emits in the owning loader's feedAds list. isMeet compares that list's size with
 * AdConstant.feedCacheNumber. loading starts a request with a fresh AdInfo, and loaded appends the
 * ad and logs the new count with its eCPM.
 */
package ads.preload;

import android.content.Context;

import app.ads.AdLoader;
import app.ads.AdLoader2;

import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;

import io.reactivex.ObservableEmitter;

import java.util.List;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.utils.LogUtils;
import ps.center.utils.Super;

/**
 * 信息流广告加载类
 *
 */
public final class FeedLoader extends AdLoader2<AdInfo> {

    public FeedLoader(Context context, String unitId, AdLoader adLoader) {
        super(adLoader);
        this.context = context;
        this.unitId = unitId;
    }

    public final Context context;
    public final String unitId;


    @Override
    public boolean isMeet() {
        List<AdInfo> list = adLoader.feedAds;
        return list.size() >= AdConstant.feedCacheNumber;
    }

    @Override
    public void loading(ObservableEmitter<AdInfo> emitter) {
        AdInfo adInfo = new AdInfo();
        adInfo.eventId = AdType.TENCENT_FEED_AD.name();
        adInfo.type = AdType.TENCENT_FEED_AD;

        int width = Super.getWidth();
        ADSize adSize = new ADSize(width, -2);
        // Each call makes a new NativeExpressAD and listener with its own AdInfo, so separate
        // requests never share one.
        NativeExpressAD nativeExpressAD = new NativeExpressAD(context, adSize, unitId, new FeedAdListener(this, adInfo, emitter));
        // Asks for two ads, but FeedAdListener emits only the first.
        nativeExpressAD.loadAD(2);
    }

    @Override
    public void loaded(AdInfo ad) {
        List<AdInfo> list = adLoader.feedAds;
        list.add(ad);
        LogUtils.w("优量汇信息流添加成功，当前缓存广告数：%s, ecpm=%s", new Object[]{
                Integer.valueOf(list.size()), ad.ecpm
        });
    }
}
