/*
 * Creates and starts one loader per ad format: splash, interstitial, reward video, feed and
 * banner. Each loader is set up from the bidding status that getBiddingStatus returns for its
 * AdType, and receives this preloader as its parent AdLoader. Each loader is kept in a field, so
 * repeated preloadAds calls never create a second loader for the same format.
 */
package ad.loader;

import android.content.Context;

import app.ads.AdLoader;
import app.ads.BiddingStatus;

import ps.center.adsdk.adm.AdType;
import ps.center.business.BusinessConstant;

// 穿山甲各类广告预加载
public final class AdPreloader extends AdLoader {
    /**
     * A non-null field means that loader was already created and load() was called on it;
     * preloadAds tests these fields to skip formats already started.
     */
    public SplashLoader splashLoader;
    public InsertAdLoader insertLoader;
    public RewardVideoLoader rewardLoader;
    public FeedAdLoader feedLoader;
    public BannerAdLoader bannerLoader;

    @Override
    public void preloadAds(Context context) {
        BiddingStatus status = getBiddingStatus(AdType.CSJ_SPLASH_AD);
        if (splashLoader == null && status != null && status.enabled) {
            splashLoader = new SplashLoader(context, status.adCode, this);
            // Mode "3" adds mediation slot and app IDs from the CSJ_SPLASH_DD_AD status, whose
            // enabled flag is not checked; the IDs are assigned before load() is called.
            if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")) {
                status = getBiddingStatus(AdType.CSJ_SPLASH_DD_AD);
                if (status != null) {
                    splashLoader.mediationSlotId = status.adCode;
                    splashLoader.mediationAppId = status.appId;
                }
            }
            splashLoader.load();
        }

        status = getBiddingStatus(AdType.CSJ_INSERT_AD);
        if (insertLoader == null && status != null && status.enabled) {
            insertLoader = new InsertAdLoader(context, status.adCode, this);
            insertLoader.load();
        }

        status = getBiddingStatus(AdType.CSJ_REWARD_VIDEO_AD);
        if (rewardLoader == null && status != null && status.enabled) {
            rewardLoader = new RewardVideoLoader(context, status.adCode, this);
            rewardLoader.load();
        }

        status = getBiddingStatus(AdType.CSJ_FEED_AD);
        if (feedLoader == null && status != null && status.enabled) {
            feedLoader = new FeedAdLoader(context, status.adCode, this);
            feedLoader.load();
        }

        status = getBiddingStatus(AdType.CSJ_BANNER_AD);
        if (bannerLoader == null && status != null && status.enabled) {
            bannerLoader = new BannerAdLoader(context, status.adCode, this);
            bannerLoader.load();
        }
    }
}
