/*
 * Preloads Ks ads of four types into the caches that AdLoader holds, with one CacheLoader per
 * enabled type. preloadAds runs once per Loader. Each CacheLoader stops when its cache reaches the
 * AdConstant limit; otherwise it loads one ad through KsLoadManager and emits it as an AdInfo,
 * which loaded appends to the matching list. Loader and CacheLoader share the cache lists, so the
 * caps and the appends see the same data.
 */
package kwai;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdLoader;
import app.ads.AdLoader2;
import app.ads.BiddingStatus;
import io.reactivex.ObservableEmitter;
import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.adm.BaseAdManager;
import ps.center.utils.LogUtils;

/**
 * 快手广告管理器：开屏、插屏、激励视频、信息流按竞价配置预加载并缓存
 */
public final class KwaiAdManager extends BaseAdManager {

    public KwaiAdManager() {
        // The loader is stored in baseAdLoad and getLoader casts it back, so that field must keep
        // holding a Loader.
        baseAdLoad = new Loader();
    }

    public Loader getLoader() {
        return (Loader) baseAdLoad;
    }

    public static final class Loader extends AdLoader {
        private final List<CacheLoader> loaders = new ArrayList<>();

        @Override
        public void preloadAds(Context context) {
            // 每种广告只建一个加载器，未配置或未开启的不加载
            if (!loaders.isEmpty()) {
                return;
            }
            for (AdType type : new AdType[]{AdType.KS_SPLASH_AD, AdType.KS_INSERT_AD, AdType.KS_REWARD_VIDEO_AD, AdType.KS_FEED_AD}) {
                BiddingStatus status = getBiddingStatus(type);
                // A type with no bidding status, or with enabled false, gets no loader.
                if (status != null && status.enabled) {
                    CacheLoader loader = new CacheLoader(type, status.adCode, this);
                    // The loader is added before load, so a repeat call during loading still sees
                    // a non-empty list.
                    loaders.add(loader);
                    loader.load();
                }
            }
        }

        List cache(AdType type) {
            // Any type outside the three named cases maps to feedAds, which is where the feed
            // loader's ads go.
            switch (type) {
                case KS_SPLASH_AD:
                    return splashAds;
                case KS_INSERT_AD:
                    return insertAds;
                case KS_REWARD_VIDEO_AD:
                    return rewardVideoAds;
                default:
                    return feedAds;
            }
        }
    }

    static final class CacheLoader extends AdLoader2<AdInfo> {
        final AdType type;
        final String posId;

        CacheLoader(AdType type, String posId, AdLoader loader) {
            super(loader);
            this.type = type;
            this.posId = posId;
        }

        @Override
        public boolean isMeet() {
            // Picks the cap for this type. For example, with splashCacheNumber 3 and three splash
            // ads cached, isMeet returns true.
            int max = type == AdType.KS_SPLASH_AD ? AdConstant.splashCacheNumber : type == AdType.KS_INSERT_AD ? AdConstant.insertCacheNumber
                    : type == AdType.KS_REWARD_VIDEO_AD ? AdConstant.rewardVideoCacheNumber : AdConstant.feedCacheNumber;
            return ((Loader) adLoader).cache(type).size() >= max;
        }

        @Override
        public void loaded(AdInfo adInfo) {
            List list = ((Loader) adLoader).cache(type);
            list.add(adInfo);
            // The logged count is the cache size after this append.
            LogUtils.w("%s加载成功，当前缓存广告数：%s, ecpm=%s", type.getName(), list.size(), adInfo.ecpm);
        }

        @Override
        public void loading(ObservableEmitter<AdInfo> emitter) {
            // posId must be a decimal number; otherwise Long.parseLong throws
            // NumberFormatException before any request is made.
            KsScene scene = new KsScene.Builder(Long.parseLong(posId)).build();
            KsLoadManager manager = KsAdSDK.getLoadManager();
            switch (type) {
                case KS_SPLASH_AD:
                    manager.loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                        @Override
                        public void onError(int code, String msg) {
                            fail(emitter, msg);
                        }

                        @Override
                        public void onSplashScreenAdLoad(KsSplashScreenAd ad) {
                            emit(emitter, ad, ad.getECPM());
                        }
                    });
                    break;
                case KS_INSERT_AD:
                    manager.loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
                        @Override
                        public void onError(int code, String msg) {
                            fail(emitter, msg);
                        }

                        @Override
                        public void onInterstitialAdLoad(List<KsInterstitialAd> ads) {
                            // Only the first ad of the list is emitted, with its own ECPM; the
                            // same holds for reward and feed lists.
                            emit(emitter, ads.get(0), ads.get(0).getECPM());
                        }
                    });
                    break;
                case KS_REWARD_VIDEO_AD:
                    manager.loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
                        @Override
                        public void onError(int code, String msg) {
                            fail(emitter, msg);
                        }

                        @Override
                        public void onRewardVideoAdLoad(List<KsRewardVideoAd> ads) {
                            emit(emitter, ads.get(0), ads.get(0).getECPM());
                        }
                    });
                    break;
                default:
                    manager.loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
                        @Override
                        public void onError(int code, String msg) {
                            fail(emitter, msg);
                        }

                        @Override
                        public void onFeedAdLoad(List<KsFeedAd> ads) {
                            emit(emitter, ads.get(0), ads.get(0).getECPM());
                        }
                    });
                    break;
            }
        }

        /**
         * Emits a single AdInfo and completes, so each loading call yields at most one item.
         */
        private void emit(ObservableEmitter<AdInfo> emitter, Object ad, int ecpm) {
            AdInfo adInfo = new AdInfo();
            adInfo.ad = ad;
            adInfo.type = type;
            adInfo.adId = posId;
            adInfo.ecpm = ecpm;
            emitter.onNext(adInfo);
            emitter.onComplete();
        }

        private void fail(ObservableEmitter<AdInfo> emitter, String msg) {
            LogUtils.w("%s加载失败：%s", type.getName(), msg);
            // tryOnError does not raise when the emitter is already disposed, unlike onError,
            // which would route the error to the global handler.
            emitter.tryOnError(new Throwable(msg));
        }
    }
}
