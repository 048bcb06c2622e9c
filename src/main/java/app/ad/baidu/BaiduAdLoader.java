/*
 * Starts Baidu ad loading for four formats: insert, splash, feed and reward video. preloadAds
 * reads each format's bidding status through the inherited getBiddingStatus. A format gets a
 * loader only when its status exists, is enabled and no loader is held yet. That loader is built
 * with the status's ad code and this object as its shared owner, then told to load. A repeated
 * call therefore creates no second loader for a format already set up.
 */
package app.ad.baidu;

import android.content.Context;

import app.ads.AdLoader;

import app.ads.BiddingStatus;

import ps.center.adsdk.adm.AdType;

public final class BaiduAdLoader extends AdLoader {

    /**
     * Each of these fields stays null until preloadAds finds its format enabled. Once set, it is
     * never replaced in this class.
     */
    public BaiduInsertAdLoader insertLoader;
    public BaiduSplashAdLoader splashLoader;
    public BaiduFeedAdLoader feedLoader;
    public BaiduRewardVideoAdLoader rewardVideoLoader;

    @Override
    public final void preloadAds(Context context) {
        BiddingStatus uBiddingStatus = getBiddingStatus(AdType.BAIDU_INSERT_AD);
        // A null status, meaning the format has no bidding entry, is skipped the same way as a
        // disabled one.
        if (insertLoader == null && uBiddingStatus != null && uBiddingStatus.enabled) {
            insertLoader = new BaiduInsertAdLoader(context, uBiddingStatus.adCode, this);
            insertLoader.load();
        }

        uBiddingStatus = getBiddingStatus(AdType.BAIDU_SPLASH_AD);
        if (splashLoader == null && uBiddingStatus != null && uBiddingStatus.enabled) {
            splashLoader = new BaiduSplashAdLoader(context, uBiddingStatus.adCode, this);
            splashLoader.load();
        }

        uBiddingStatus = getBiddingStatus(AdType.BAIDU_FEED_AD);
        if (feedLoader == null && uBiddingStatus != null && uBiddingStatus.enabled) {
            feedLoader = new BaiduFeedAdLoader(context, uBiddingStatus.adCode, this);
            feedLoader.load();
        }

        uBiddingStatus = getBiddingStatus(AdType.BAIDU_REWARD_VIDEO_AD);
        if (rewardVideoLoader == null && uBiddingStatus != null && uBiddingStatus.enabled) {
            rewardVideoLoader = new BaiduRewardVideoAdLoader(context, uBiddingStatus.adCode, this);
            rewardVideoLoader.load();
        }
    }
}
