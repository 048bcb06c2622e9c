/*
 * Fills one per-type ad cache held by the shared AdLoader. loading builds an AdInfo and starts the
 * matching litead loader, LiteAdListener emits the finished AdInfo, loaded appends it to the list,
 * and isMeet tells the AdLoader2 base when the list is full. The type field picks both the list
 * and the loader. Every type other than splash, insert and feed is handled as reward video, in
 * both the cache and the loader choice.
 */
package lite;

import android.content.Context;

import com.elvazo.litead.loader.insert.LiteAdInsertLoader;
import com.elvazo.litead.loader.nativ.LiteAdNativeLoader;
import com.elvazo.litead.loader.splash.LiteAdSplashLoader;
import com.elvazo.litead.loader.video.LiteAdVideoAdLoader;

import java.util.List;
import java.util.UUID;

import app.ads.AdLoader;
import app.ads.AdLoader2;
import io.reactivex.ObservableEmitter;
import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.utils.LogUtils;

/**
 * 一种程序化广告的缓存加载：向 litead 请求一条广告，做成 View（视频为 VideoAd）后放进对应缓存。
 * 每条广告有自己的 eventId，展示时的事件经 InsertAdRegistry 交给展示它的 presenter。
 */
public final class LiteAdCache extends AdLoader2<AdInfo> {
    private final Context context;
    private final String adCode;
    private final AdType type;

    public LiteAdCache(Context context, String adCode, AdType type, AdLoader adLoader) {
        super(adLoader);
        this.context = context;
        this.adCode = adCode;
        this.type = type;
    }

    @SuppressWarnings("unchecked")
    private List<AdInfo> cache() {
        switch (type) {
            case LITE_SPLASH_AD:
                return adLoader.splashAds;
            case LITE_INSERT_AD:
                return adLoader.insertAds;
            case LITE_FEED_AD:
                return adLoader.feedAds;
            default:
                return adLoader.rewardVideoAds;
        }
    }

    @Override
    public boolean isMeet() {
        switch (type) {
            case LITE_SPLASH_AD:
                return cache().size() >= AdConstant.splashCacheNumber;
            case LITE_INSERT_AD:
                return cache().size() >= AdConstant.insertCacheNumber;
            case LITE_FEED_AD:
                return cache().size() >= AdConstant.feedCacheNumber;
            default:
                return cache().size() >= AdConstant.rewardVideoCacheNumber;
        }
    }

    @Override
    public void loaded(AdInfo ad) {
        // The size logged is taken after the add, so the first success logs 1.
        cache().add(ad);
        LogUtils.w("程序化%s加载成功，当前缓存广告数：%s, ecpm=%s", type.getName(), cache().size(), ad.ecpm);
    }

    @Override
    public void loading(ObservableEmitter<AdInfo> emitter) {
        AdInfo adInfo = new AdInfo();
        adInfo.type = type;
        adInfo.adId = adCode;
        // The random UUID makes each eventId unique even for ads of the same type, so a registry
        // lookup reaches only the presenter showing this ad.
        adInfo.eventId = type.name() + "_" + UUID.randomUUID();
        LiteAdListener listener = new LiteAdListener(adInfo, emitter);
        // Each branch sets listener.loader before startLoadAd, because the listener's
        // onRequestSuccess casts that field to the same loader class to build the ad.
        switch (type) {
            case LITE_SPLASH_AD:
                LiteAdSplashLoader splash = LiteAdSplashLoader.with(context).setAdId(adCode).build();
                listener.loader = splash;
                splash.startLoadAd(listener);
                break;
            case LITE_INSERT_AD:
                LiteAdInsertLoader insert = LiteAdInsertLoader.with(context).setAdId(adCode).build();
                listener.loader = insert;
                insert.startLoadAd(listener);
                break;
            case LITE_FEED_AD:
                LiteAdNativeLoader feed = LiteAdNativeLoader.with(context).setAdId(adCode).build();
                listener.loader = feed;
                feed.startLoadAd(listener);
                break;
            default:
                LiteAdVideoAdLoader video = LiteAdVideoAdLoader.with(context).setAdId(adCode).build();
                listener.loader = video;
                video.startLoadAd(listener);
                break;
        }
    }
}
