/*
 * Runs one bidding round among the ads of a single placement kind that the registered ad managers
 * currently hold, then tells each ad network how it did. bidding() reads the placement kind and an
 * optional network filter from the RuleLine given to the constructor. It collects one AdInfo from
 * each matching manager and hands the list to e.f to get a BiddingResult. The winner gets a win
 * notice carrying a price taken from the losers, and every loser gets a loss notice carrying the
 * winner's price. Notices go through the Baidu and Kuaishou SDK calls, and the caller's
 * BiddingCallback then gets either success with the winner or fail.
 */
package ps.center.adsdk.adm.bidding;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.bumptech.glide.e;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.AdExposureFailedReason;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ads.callback.BiddingSuccessListener;

import bidfail.BiddingFailListener;

import app.ads.BiddingCallback;

import ps.center.adsdk.adm.ADInitializeManager;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdnType;
import ps.center.adsdk.adm.BaseAdManager;
import ps.center.adsdk.adm.rule.rule1.RuleLine;
import ps.center.utils.LogUtils;

import bidding.BiddingResult;

/**
 * Keeps no state between calls apart from its two final fields, and each bidding() call builds a
 * fresh candidate list. One instance can therefore run bidding() more than once with the same
 * RuleLine.
 */
public class SameTypeBidding {
    /**
     * The getter is read once, when the instance is built. If getBaseAdManagers() later returns a
     * different map, this instance keeps using the old one. A null read here makes every bidding()
     * call fail straight away.
     */
    private final HashMap<AdnType, BaseAdManager> baseAdManagers = ADInitializeManager.get().getBaseAdManagers();
    /**
     * Supplies two things: the placement kind from getAdSameType(), which picks which getter is
     * read from each manager's loader, and an optional network filter from getAdnType(). A null
     * filter lets every network bid.
     */
    private final RuleLine ruleLine;

    public SameTypeBidding(RuleLine ruleLine) {
        this.ruleLine = ruleLine;
    }

    /**
     * On every path that returns normally, exactly one of fail() or success() is called, and all
     * win and loss notices are attempted before success().
     */
    public void bidding(BiddingCallback biddingCallback) {
        LogUtils.ww("开始竞价");
        HashMap<AdnType, BaseAdManager> baseAdManagerMap = this.baseAdManagers;
        // A missing or empty manager map ends the round before the type switch, so not even the
        // candidate count is logged.
        if (baseAdManagerMap == null || baseAdManagerMap.size() == 0) {
            biddingCallback.fail();
            return;
        }
        List<AdInfo> adInfoList = new ArrayList<>();
        // A getAdSameType() value outside the five listed cases leaves the list empty, which ends
        // in fail(). A null value makes this enum switch throw NullPointerException before any
        // callback runs.
        switch (ruleLine.getAdSameType()) {
            case SPLASH:
                // Candidates are added in HashMap iteration order, which is unspecified, so the
                // list passed to e.f has no fixed order across networks.
                for (Iterator<Map.Entry<AdnType, BaseAdManager>> it = baseAdManagerMap.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<AdnType, BaseAdManager> entry = it.next();
                    AdInfo adInfo;
                    // When a filter is set, entries for other networks are skipped before their
                    // loader is touched. Both branches then call the same getter and drop a null
                    // result, so a manager with nothing cached for this kind does not bid.
                    if (ruleLine.getAdnType() != null) {
                        if (!equalsAdn(entry.getKey(), ruleLine.getAdnType())) {
                            continue;
                        }
                        adInfo = entry.getValue().getBaseAdLoad().getSplashAd();
                        if (adInfo == null) {
                            continue;
                        }
                    } else {
                        adInfo = entry.getValue().getBaseAdLoad().getSplashAd();
                        if (adInfo == null) {
                            continue;
                        }
                    }
                    adInfoList.add(adInfo);
                }
                break;
            case BANNER:
                // Same filter-and-collect loop as SPLASH, but it reads getBannerAd() from each
                // loader.
                for (Iterator<Map.Entry<AdnType, BaseAdManager>> it = baseAdManagerMap.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<AdnType, BaseAdManager> entry = it.next();
                    AdInfo adInfo;
                    if (ruleLine.getAdnType() != null) {
                        if (!equalsAdn(entry.getKey(), ruleLine.getAdnType())) {
                            continue;
                        }
                        adInfo = entry.getValue().getBaseAdLoad().getBannerAd();
                        if (adInfo == null) {
                            continue;
                        }
                    } else {
                        adInfo = entry.getValue().getBaseAdLoad().getBannerAd();
                        if (adInfo == null) {
                            continue;
                        }
                    }
                    adInfoList.add(adInfo);
                }
                break;
            case INSERT:
                // Same filter-and-collect loop, but it reads getInsertAd().
                for (Iterator<Map.Entry<AdnType, BaseAdManager>> it = baseAdManagerMap.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<AdnType, BaseAdManager> entry = it.next();
                    AdInfo adInfo;
                    if (ruleLine.getAdnType() != null) {
                        if (!equalsAdn(entry.getKey(), ruleLine.getAdnType())) {
                            continue;
                        }
                        adInfo = entry.getValue().getBaseAdLoad().getInsertAd();
                        if (adInfo == null) {
                            continue;
                        }
                    } else {
                        adInfo = entry.getValue().getBaseAdLoad().getInsertAd();
                        if (adInfo == null) {
                            continue;
                        }
                    }
                    adInfoList.add(adInfo);
                }
                break;
            case REWARD_VIDEO:
                // Same filter-and-collect loop, but it reads getRewardVideoAd().
                for (Iterator<Map.Entry<AdnType, BaseAdManager>> it = baseAdManagerMap.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<AdnType, BaseAdManager> entry = it.next();
                    AdInfo adInfo;
                    if (ruleLine.getAdnType() != null) {
                        if (!equalsAdn(entry.getKey(), ruleLine.getAdnType())) {
                            continue;
                        }
                        adInfo = entry.getValue().getBaseAdLoad().getRewardVideoAd();
                        if (adInfo == null) {
                            continue;
                        }
                    } else {
                        adInfo = entry.getValue().getBaseAdLoad().getRewardVideoAd();
                        if (adInfo == null) {
                            continue;
                        }
                    }
                    adInfoList.add(adInfo);
                }
                break;
            case FEED:
                // Same filter-and-collect loop, but it reads getFeedAd().
                for (Iterator<Map.Entry<AdnType, BaseAdManager>> it = baseAdManagerMap.entrySet().iterator(); it.hasNext(); ) {
                    Map.Entry<AdnType, BaseAdManager> entry = it.next();
                    AdInfo adInfo;
                    if (ruleLine.getAdnType() != null) {
                        if (!equalsAdn(entry.getKey(), ruleLine.getAdnType())) {
                            continue;
                        }
                        adInfo = entry.getValue().getBaseAdLoad().getFeedAd();
                        if (adInfo == null) {
                            continue;
                        }
                    } else {
                        adInfo = entry.getValue().getBaseAdLoad().getFeedAd();
                        if (adInfo == null) {
                            continue;
                        }
                    }
                    adInfoList.add(adInfo);
                }
                break;
        }

        LogUtils.ww("共获取待竞价广告：%s个", adInfoList.size());

        // An empty list means that either no manager passed the network filter or none of them
        // held an ad of this kind.
        if (adInfoList.size() == 0) {
            biddingCallback.fail();
            return;
        } else {
            // The BiddingResult is used as an untyped pair: winner is cast to AdInfo and losers to
            // a List of AdInfo. A null result is treated as a failed round.
            BiddingResult result = e.f(adInfoList);
            if (result == null) {
                LogUtils.ww("没有竟胜信息");
                biddingCallback.fail();
                return;
            }
            LogUtils.ww("竟胜：%s, 竟输个数：%s", ((AdInfo) result.winner).type.name(), ((List) result.losers).size());
            AdInfo successAdInfo = (AdInfo) result.winner;
            // This is an unchecked cast, so the loops below assume every element really is an
            // AdInfo.
            List<AdInfo> losingAdInfoList = (List<AdInfo>) result.losers;
            // With a null loser list the round still ends in success(), but no win or loss notice
            // reaches any network.
            if (losingAdInfoList != null) {
                // Report the win to the winner together with the best losing bid
                if (successAdInfo != null) {
                    // Case labels are ordinal() positions of the winner's type. Adding or
                    // reordering constants in that type changes which SDK call a winner gets. A
                    // position not listed here gets no win notice.
                    switch (successAdInfo.type.ordinal()) {
                        // Baidu splash
                        case 0: {
                            // The loser list goes through e.f a second time, and the winner of
                            // that second result supplies the ecpm and network id reported to the
                            // winning ad. A null second result skips the notice entirely.
                            BiddingResult biddingResult = e.f(losingAdInfoList);
                            if (biddingResult == null) {
                                break;
                            }
                            // LinkedHashMap keeps the keys in insertion order. Example: a
                            // runner-up with ecpm 300 produces ecpm=300, then adn from
                            // AdnNames.adnId, then ad_t=7, ad_time, and bid_t=3.
                            LinkedHashMap<String, Object> mExt = new LinkedHashMap<>();
                            AdInfo gdtLosingAdInfo = (AdInfo) biddingResult.winner;
                            mExt.put("ecpm", gdtLosingAdInfo.ecpm);
                            mExt.put("adn", AdnNames.adnId(gdtLosingAdInfo));
                            mExt.put("ad_t", 7);
                            // Long division truncates milliseconds to whole seconds; for example,
                            // 12,345 ms becomes 12.
                            mExt.put("ad_time", System.currentTimeMillis() / 1000);
                            mExt.put("bid_t", 3);
                            // The Baidu win branches sit outside any try block, unlike the
                            // Kuaishou ones. An exception from the cast or the SDK call therefore
                            // leaves bidding() without reaching the callback.
                            BiddingSuccessListener biddingSuccessListener = new BiddingSuccessListener(27);
                            ((SplashAd) successAdInfo.ad).biddingSuccess(mExt, biddingSuccessListener);
                            break;
                        }
                        // Baidu interstitial
                        case 1: {
                            // Same win notice as case 0, delivered through
                            // ExpressInterstitialAd.biddingSuccess.
                            BiddingResult biddingResult = e.f(losingAdInfoList);
                            if (biddingResult == null) {
                                break;
                            }
                            LinkedHashMap<String, Object> mExt = new LinkedHashMap<>();
                            AdInfo gdtLosingAdInfo = (AdInfo) biddingResult.winner;
                            mExt.put("ecpm", gdtLosingAdInfo.ecpm);
                            mExt.put("adn", AdnNames.adnId(gdtLosingAdInfo));
                            mExt.put("ad_t", 7);
                            mExt.put("ad_time", System.currentTimeMillis() / 1000);
                            mExt.put("bid_t", 3);
                            BiddingSuccessListener biddingSuccessListener = new BiddingSuccessListener(28);
                            ((ExpressInterstitialAd) successAdInfo.ad).biddingSuccess(mExt, biddingSuccessListener);
                            break;
                        }
                        // Baidu reward video
                        case 2: {
                            // Same win notice as case 0, delivered through
                            // RewardVideoAd.biddingSuccess.
                            BiddingResult biddingResult = e.f(losingAdInfoList);
                            if (biddingResult == null) {
                                break;
                            }
                            LinkedHashMap<String, Object> mExt = new LinkedHashMap<>();
                            AdInfo gdtLosingAdInfo = (AdInfo) biddingResult.winner;
                            mExt.put("ecpm", gdtLosingAdInfo.ecpm);
                            mExt.put("adn", AdnNames.adnId(gdtLosingAdInfo));
                            mExt.put("ad_t", 7);
                            mExt.put("ad_time", System.currentTimeMillis() / 1000);
                            mExt.put("bid_t", 3);
                            BiddingSuccessListener biddingSuccessListener = new BiddingSuccessListener(29);
                            ((RewardVideoAd) successAdInfo.ad).biddingSuccess(mExt, biddingSuccessListener);
                            break;
                        }
                        // Baidu express response
                        case 3: {
                            // Same win notice map as case 0, delivered through
                            // ExpressResponse.biddingSuccess.
                            BiddingResult biddingResult = e.f(losingAdInfoList);
                            if (biddingResult == null) {
                                break;
                            }
                            LinkedHashMap<String, Object> mExt = new LinkedHashMap<>();
                            AdInfo gdtLosingAdInfo = (AdInfo) biddingResult.winner;
                            mExt.put("ecpm", gdtLosingAdInfo.ecpm);
                            mExt.put("adn", AdnNames.adnId(gdtLosingAdInfo));
                            mExt.put("ad_t", 7);
                            mExt.put("ad_time", System.currentTimeMillis() / 1000);
                            mExt.put("bid_t", 3);
                            BiddingFailListener biddingFailListener = new BiddingFailListener(0);
                            ((ExpressResponse) successAdInfo.ad).biddingSuccess(mExt, biddingFailListener);
                            break;
                        }
                        // Kuaishou splash
                        case 10: {
                            try {
                                // The cast sits inside the try, so an ad object of another class
                                // is printed and skipped instead of ending the round.
                                KsSplashScreenAd ksSplashScreenAd = (KsSplashScreenAd) successAdInfo.ad;
                                BiddingResult biddingResult = e.f(losingAdInfoList);
                                if (biddingResult != null) {
                                    // setBidEcpm takes the winner's own ecpm first and the
                                    // runner-up's second. Example: a winner at 500 and a runner-up
                                    // at 300 gives setBidEcpm(500, 300). If the second e.f result
                                    // is null, no price is reported.
                                    ksSplashScreenAd.setBidEcpm(successAdInfo.ecpm, ((AdInfo) biddingResult.winner).ecpm);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        // Kuaishou interstitial
                        case 11: {
                            try {
                                // Same pattern as the Kuaishou splash case, applied to an
                                // interstitial ad.
                                KsInterstitialAd ksInterstitialAd = (KsInterstitialAd) successAdInfo.ad;
                                BiddingResult biddingResult = e.f(losingAdInfoList);
                                if (biddingResult != null) {
                                    ksInterstitialAd.setBidEcpm(successAdInfo.ecpm, ((AdInfo) biddingResult.winner).ecpm);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        // Kuaishou reward video
                        case 12: {
                            try {
                                // Same pattern as the Kuaishou splash case, applied to a reward
                                // video ad.
                                KsRewardVideoAd ksRewardVideoAd = (KsRewardVideoAd) successAdInfo.ad;
                                BiddingResult biddingResult = e.f(losingAdInfoList);
                                if (biddingResult != null) {
                                    ksRewardVideoAd.setBidEcpm(successAdInfo.ecpm, ((AdInfo) biddingResult.winner).ecpm);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        // Kuaishou feed
                        case 13: {
                            try {
                                // Same pattern as the Kuaishou splash case, applied to a feed ad.
                                KsFeedAd ksFeedAd = (KsFeedAd) successAdInfo.ad;
                                BiddingResult biddingResult = e.f(losingAdInfoList);
                                if (biddingResult != null) {
                                    ksFeedAd.setBidEcpm(successAdInfo.ecpm, ((AdInfo) biddingResult.winner).ecpm);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }

                // Report the loss to every other bidder
                for (Iterator<AdInfo> it = losingAdInfoList.iterator(); it.hasNext(); ) {
                    AdInfo not_successAdInfo = it.next();
                    switch (not_successAdInfo.type.ordinal()) {
                        // Baidu splash
                        case 0: {
                            try {
                                LinkedHashMap<String, Object> mExt = new LinkedHashMap<>();
                                // With no winner, only ad_t, ad_time and bid_t are sent. The
                                // winner's ecpm, adn id and a reason are added only when a winner
                                // exists.
                                if (successAdInfo != null) {
                                    mExt.put("ecpm", successAdInfo.ecpm);
                                    mExt.put("adn", AdnNames.adnId(successAdInfo));

                                    // The reason depends only on the loser's own ecpm: exactly 0
                                    // sends "201", and any other value, negative included, sends
                                    // "203". Example: a winner at 500 and a loser at 0 gives
                                    // ecpm=500, reason "201", then the three fixed keys.
                                    if (not_successAdInfo.ecpm == 0) {
                                        mExt.put("reason", "201");
                                    } else {
                                        mExt.put("reason", "203");
                                    }

                                }
                                mExt.put("ad_t", 7);
                                mExt.put("ad_time", System.currentTimeMillis() / 1000);
                                mExt.put("bid_t", 3);
                                BiddingFailListener biddingFailListener = new BiddingFailListener(1);
                                ((SplashAd) not_successAdInfo.ad).biddingFail(mExt, biddingFailListener);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        // Baidu interstitial
                        case 1: {
                            // Same loss map as case 0, sent through
                            // ExpressInterstitialAd.biddingFail.
                            try {
                                LinkedHashMap<String, Object> mExt = new LinkedHashMap<>();
                                if (successAdInfo != null) {

                                    mExt.put("ecpm", successAdInfo.ecpm);
                                    mExt.put("adn", AdnNames.adnId(successAdInfo));

                                    if (not_successAdInfo.ecpm == 0) {
                                        mExt.put("reason", "201");
                                    } else {
                                        mExt.put("reason", "203");
                                    }
                                }
                                mExt.put("ad_t", 7);
                                mExt.put("ad_time", System.currentTimeMillis() / 1000);
                                mExt.put("bid_t", 3);
                                BiddingFailListener biddingFailListener = new BiddingFailListener(2);
                                ((ExpressInterstitialAd) not_successAdInfo.ad).biddingFail(mExt, biddingFailListener);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        // Baidu reward video
                        case 2: {
                            // Same loss map as case 0, sent through RewardVideoAd.biddingFail.
                            try {
                                LinkedHashMap<String, Object> mExt = new LinkedHashMap<>();
                                if (successAdInfo != null) {
                                    mExt.put("ecpm", successAdInfo.ecpm);
                                    mExt.put("adn", AdnNames.adnId(successAdInfo));

                                    if (not_successAdInfo.ecpm == 0) {
                                        mExt.put("reason", "201");
                                    } else {
                                        mExt.put("reason", "203");
                                    }
                                }
                                mExt.put("ad_t", 7);
                                mExt.put("ad_time", System.currentTimeMillis() / 1000);
                                mExt.put("bid_t", 3);
                                BiddingFailListener biddingFailListener = new BiddingFailListener(3);
                                ((RewardVideoAd) not_successAdInfo.ad).biddingFail(mExt, biddingFailListener);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        // Baidu express response
                        case 3: {
                            // Same loss map as case 0, sent through ExpressResponse.biddingFail.
                            try {
                                LinkedHashMap<String, Object> mExt = new LinkedHashMap<>();
                                if (successAdInfo != null) {
                                    mExt.put("ecpm", successAdInfo.ecpm);
                                    mExt.put("adn", AdnNames.adnId(successAdInfo));
                                    if (not_successAdInfo.ecpm == 0) {
                                        mExt.put("reason", "201");
                                    } else {
                                        mExt.put("reason", "203");
                                    }
                                }
                                mExt.put("ad_t", 7);
                                mExt.put("ad_time", System.currentTimeMillis() / 1000);
                                mExt.put("bid_t", 3);
                                BiddingFailListener biddingFailListener = new BiddingFailListener(4);
                                ((ExpressResponse) not_successAdInfo.ad).biddingFail(mExt, biddingFailListener);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        // Kuaishou splash
                        case 10: {
                            try {
                                KsSplashScreenAd ksSplashScreenAd = (KsSplashScreenAd) not_successAdInfo.ad;
                                // For Kuaishou losers, the winner's ecpm and network name go into
                                // AdExposureFailedReason. The network name comes from AdnNames.adnName, not
                                // from AdnNames.adnId as in the Baidu notices. With no winner, the reason
                                // object is sent with none of these fields set.
                                AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                                if (successAdInfo != null) {
                                    adExposureFailedReason.winEcpm = successAdInfo.ecpm;
                                    adExposureFailedReason.adnName = AdnNames.adnName(successAdInfo);
                                }
                                // The first argument is the same constant, 2, for every Kuaishou
                                // loser, whatever its own ecpm, unlike the Baidu reason that
                                // depends on it.
                                ksSplashScreenAd.reportAdExposureFailed(2, adExposureFailedReason);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        // Kuaishou interstitial
                        case 11: {
                            try {
                                // Same report as the Kuaishou splash loser, applied to an
                                // interstitial ad.
                                KsInterstitialAd ksInterstitialAd = (KsInterstitialAd) not_successAdInfo.ad;
                                AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                                if (successAdInfo != null) {
                                    adExposureFailedReason.winEcpm = successAdInfo.ecpm;
                                    adExposureFailedReason.adnName = AdnNames.adnName(successAdInfo);
                                }
                                ksInterstitialAd.reportAdExposureFailed(2, adExposureFailedReason);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        // Kuaishou reward video
                        case 12: {
                            try {
                                // Same report as the Kuaishou splash loser, applied to a reward
                                // video ad.
                                KsRewardVideoAd ksRewardVideoAd = (KsRewardVideoAd) not_successAdInfo.ad;
                                AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                                if (successAdInfo != null) {
                                    adExposureFailedReason.winEcpm = successAdInfo.ecpm;
                                    adExposureFailedReason.adnName = AdnNames.adnName(successAdInfo);
                                }
                                ksRewardVideoAd.reportAdExposureFailed(2, adExposureFailedReason);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        // Kuaishou feed
                        case 13: {
                            try {
                                // Same report as the Kuaishou splash loser, applied to a feed ad.
                                KsFeedAd ksFeedAd = (KsFeedAd) not_successAdInfo.ad;
                                AdExposureFailedReason adExposureFailedReason = new AdExposureFailedReason();
                                if (successAdInfo != null) {
                                    adExposureFailedReason.winEcpm = successAdInfo.ecpm;
                                    adExposureFailedReason.adnName = AdnNames.adnName(successAdInfo);
                                }
                                ksFeedAd.reportAdExposureFailed(2, adExposureFailedReason);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
            // result.winner is the same object as successAdInfo. It is handed on only after every
            // win and loss notice above has been attempted.
            biddingCallback.success((AdInfo) result.winner);
        }
    }

    /**
     * Compares by reference with == rather than equals(). For enum constants the two agree, so the
     * filter matches only the identical network constant.
     */
    private boolean equalsAdn(AdnType adn1, AdnType adn2) {
        return adn1 == adn2;
    }
}
