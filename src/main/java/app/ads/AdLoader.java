/*
 * Keeps a cache of loaded ads for each ad format, hands out the cached ad with the highest ecpm,
 * and looks up per-network bidding settings in the business config. getBiddingStatus turns an
 * AdType into an ad_type code and a network. findBiddingStatus then scans the config for the
 * matching state entry. The five public lists are state shared between whatever fills them and the
 * get...Ad methods, which drain them one entry at a time through popBestAd.
 */
package app.ads;

import android.content.Context;

import java.util.ArrayList;

import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.adm.AdnType;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AdBidding;
import ps.center.utils.LogUtils;

/**
 * One cache per ad format. The get...Ad methods remove and return the entry with the highest ecpm,
 * or null when the cache is empty.
 */
public abstract class AdLoader {
    /**
     * These are raw lists, and popBestAd casts every entry to AdInfo. Anything else stored in them
     * throws ClassCastException when a get...Ad method runs.
     */
    public final ArrayList rewardVideoAds = new ArrayList();
    public final ArrayList splashAds = new ArrayList();
    public final ArrayList insertAds = new ArrayList();
    public final ArrayList bannerAds = new ArrayList();
    public final ArrayList feedAds = new ArrayList();

    /**
     * Scans ad_state_cfg entries whose ad_type equals adType, and returns the first state whose
     * platform maps to adnType. Later duplicates are ignored, and null means no entry matched.
     */
    public static BiddingStatus findBiddingStatus(String adType, AdnType adnType) {
        AdBidding adBidding = BusinessConstant.getAdBiddingConfig();
        for (int j = 0; j < adBidding.ad_state_cfg.size(); j++) {
            if (adBidding.ad_state_cfg.get(j).ad_type.equals(adType)) {
                for (int k = 0; k < adBidding.ad_state_cfg.get(j).state_list.size(); k++) {
                    AdnType adnType2;
                    // Any media_platform not listed here falls to BAIDU. A query for AdnType.BAIDU
                    // therefore also matches an unrecognized platform string if that entry comes
                    // first in state_list.
                    switch (adBidding.ad_state_cfg.get(j).state_list.get(k).media_platform) {
                        case "cxhplatform":
                            adnType2 = AdnType.LITE;
                            break;
                        case "ylhplatform":
                            adnType2 = AdnType.TENCENT;
                            break;
                        case "csjplatform":
                            adnType2 = AdnType.CSJ;
                            break;
                        case "kwaiplatform":
                            adnType2 = AdnType.KWAI;
                            break;
                        default:
                            adnType2 = AdnType.BAIDU;
                            break;
                    }
                    if (adnType2.equals(adnType)) {
                        // Only the exact string "1" enables bidding; any other state value yields
                        // enabled == false.
                        BiddingStatus biddingStatus = new BiddingStatus(adBidding.ad_state_cfg.get(j).state_list.get(k).state.equals("1"), adBidding.ad_state_cfg.get(j).state_list.get(k).ad_code);
                        // appId is not a constructor argument, so it is filled in after
                        // construction.
                        biddingStatus.appId = adBidding.ad_state_cfg.get(j).state_list.get(k).media_appid;
                        return biddingStatus;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Scans the whole list once, logging each entry's type and ecpm, and keeps the first entry
     * with the strictly highest ecpm. For ecpm values [30, 50, 50] it picks index 1, because the
     * second 50 is not greater. The winner is removed so the same ad is not handed out again from
     * this list. An empty list logs an empty text and returns null.
     */
    public static AdInfo popBestAd(ArrayList list) {
        AdInfo aDBean = null;
        StringBuilder bidding = new StringBuilder();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                bidding.append("缓存的广告=").append(((AdInfo) list.get(i)).type.getName()).append("\t\tecpm=").append(((AdInfo) list.get(i)).ecpm).append("\n");
                if (aDBean == null || aDBean.ecpm < ((AdInfo) list.get(i)).ecpm) {
                    aDBean = (AdInfo) list.get(i);
                }
            }
        }
        if (aDBean != null) {
            list.remove(aDBean);
        }
        LogUtils.ww(bidding.toString());
        return aDBean;
    }

    public final AdInfo getFeedAd() {
        return popBestAd(feedAds);
    }

    public final AdInfo getBannerAd() {
        return popBestAd(bannerAds);
    }

    public final AdInfo getSplashAd() {
        return popBestAd(splashAds);
    }

    public final AdInfo getInsertAd() {
        return popBestAd(insertAds);
    }

    public final AdInfo getRewardVideoAd() {
        return popBestAd(rewardVideoAds);
    }

    /**
     * Splash types query ad_type "1", insert "2", reward video "3", banner "4" and feed "5";
     * CSJ_SPLASH_DD_AD alone uses "6". Only the TENCENT and CSJ banner types are mapped. Every
     * AdType not listed returns null without reading the config.
     */
    public BiddingStatus getBiddingStatus(AdType adType) {
        switch (adType) {
            case KS_SPLASH_AD:
                return findBiddingStatus("1", AdnType.KWAI);
            case BAIDU_SPLASH_AD:
                return findBiddingStatus("1", AdnType.BAIDU);
            case TENCENT_SPLASH_AD:
                return findBiddingStatus("1", AdnType.TENCENT);
            case CSJ_SPLASH_AD:
                return findBiddingStatus("1", AdnType.CSJ);
            case CSJ_SPLASH_DD_AD:
                return findBiddingStatus("6", AdnType.CSJ);
            case LITE_SPLASH_AD:
                return findBiddingStatus("1", AdnType.LITE);
            case KS_INSERT_AD:
                return findBiddingStatus("2", AdnType.KWAI);
            case BAIDU_INSERT_AD:
                return findBiddingStatus("2", AdnType.BAIDU);
            case TENCENT_INSERT_AD:
                return findBiddingStatus("2", AdnType.TENCENT);
            case CSJ_INSERT_AD:
                return findBiddingStatus("2", AdnType.CSJ);
            case LITE_INSERT_AD:
                return findBiddingStatus("2", AdnType.LITE);
            case KS_REWARD_VIDEO_AD:
                return findBiddingStatus("3", AdnType.KWAI);
            case BAIDU_REWARD_VIDEO_AD:
                return findBiddingStatus("3", AdnType.BAIDU);
            case TENCENT_REWARD_VIDEO_AD:
                return findBiddingStatus("3", AdnType.TENCENT);
            case CSJ_REWARD_VIDEO_AD:
                return findBiddingStatus("3", AdnType.CSJ);
            case LITE_REWARD_VIDEO_AD:
                return findBiddingStatus("3", AdnType.LITE);
            case TENCENT_BANNER_AD:
                return findBiddingStatus("4", AdnType.TENCENT);
            case CSJ_BANNER_AD:
                return findBiddingStatus("4", AdnType.CSJ);
            case KS_FEED_AD:
                return findBiddingStatus("5", AdnType.KWAI);
            case BAIDU_FEED_AD:
                return findBiddingStatus("5", AdnType.BAIDU);
            case TENCENT_FEED_AD:
                return findBiddingStatus("5", AdnType.TENCENT);
            case CSJ_FEED_AD:
                return findBiddingStatus("5", AdnType.CSJ);
            case LITE_FEED_AD:
                return findBiddingStatus("5", AdnType.LITE);
            default:
                return null;
        }
    }

    public abstract void preloadAds(Context context);
}
