/*
 * Starts a loader for each Tencent ad type whose bidding status is enabled, in this order: splash,
 * interstitial, reward video, feed and banner. Each loader gets the context, the status's adCode
 * as its unit id, and this manager as its owner. The loaders' loaded methods fill this manager's
 * splashAds, insertAds, rewardVideoAds, feedAds and bannerAds lists. The loader fields also act as
 * started flags across repeat calls.
 */
package ads.preload;

import android.content.Context;

import app.ads.AdLoader;
import app.ads.BiddingStatus;

import ps.center.adsdk.adm.AdType;
import ps.center.business.BusinessConstant;

/**
 * 预加载
 *
 */
public final class PreloadManager extends AdLoader {

    /**
     * Set only when the splash status is enabled; null means not started.
     */
    public SplashLoader splashLoader;

    public InterstitialLoader interstitialLoader;

    public RewardVideoLoader rewardVideoLoader;

    public FeedLoader feedLoader;

    public BannerLoader bannerLoader;

    @Override
    public final void preloadAds(Context context) {
        // Its result is not used here; the statuses come from getBiddingStatus below.
        BusinessConstant.getAdConfig();
        BiddingStatus biddingStatus = getBiddingStatus(AdType.TENCENT_SPLASH_AD);
        // Each loader is created at most once; repeat calls to preloadAds leave running loaders
        // alone. A null status or a disabled one creates nothing, so the field stays null and a
        // later call can still create it.
        if (splashLoader == null && biddingStatus != null) {
            if (biddingStatus.enabled) {
                splashLoader = new SplashLoader(context, biddingStatus.adCode, this);
                // load is called right after construction, and each loader's context and unit id
                // are fixed from then on because both fields are final.
                splashLoader.load();
            }
        }
        BiddingStatus biddingStatus2 = getBiddingStatus(AdType.TENCENT_INSERT_AD);
        if (interstitialLoader == null && biddingStatus2 != null) {
            if (biddingStatus2.enabled) {
                interstitialLoader = new InterstitialLoader(context, biddingStatus2.adCode, this);
                interstitialLoader.load();
            }
        }
        BiddingStatus biddingStatus3 = getBiddingStatus(AdType.TENCENT_REWARD_VIDEO_AD);
        if (rewardVideoLoader == null && biddingStatus3 != null) {
            if (biddingStatus3.enabled) {
                rewardVideoLoader = new RewardVideoLoader(context, biddingStatus3.adCode, this);
                rewardVideoLoader.load();
            }
        }
        BiddingStatus biddingStatus4 = getBiddingStatus(AdType.TENCENT_FEED_AD);
        if (feedLoader == null && biddingStatus4 != null) {
            if (biddingStatus4.enabled) {
                feedLoader = new FeedLoader(context, biddingStatus4.adCode, this);
                feedLoader.load();
            }
        }

        BiddingStatus biddingStatus5 = getBiddingStatus(AdType.TENCENT_BANNER_AD);
        if (bannerLoader == null && biddingStatus5 != null) {
            if (biddingStatus5.enabled) {
                bannerLoader = new BannerLoader(context, biddingStatus5.adCode, this);
                bannerLoader.load();
            }
        }
    }
}
