/*
 * Plays a configured number of ads for a scene, choosing an ad type at random for each slot.
 * startRule reads the target count from the config and calls onNext, which picks a type, collects
 * ready ads for it from the Kwai, Baidu, Csj and Tencent managers, and passes the list to e.f; the
 * returned winner is then displayed. Splash, insert and reward-video displays raise currIndex in
 * onShow and call onNext again from onClose until currIndex reaches maxEcpm. Feed and banner
 * displays end the sequence. All paths report completion through rulePlayListener.onSuccess or
 * checkPayDialogAndFinishRule.
 */
package ps.center.adsdk.adm.rule.rule1;

import android.app.Activity;
import android.content.Intent;

import com.bumptech.glide.e;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.ad.baidu.BaiduAdManager;
import ad.loader.CsjAdManager;
import ads.preload.PreloadAdManager;

import kwai.KwaiAdManager;

import app.ad.display.BannerAdView;
import app.ad.display.FeedAdView;
import app.ad.display.InsertAdListener;
import app.ad.display.RewardAdListener;
import app.ad.display.RewardVideoAd2;

import ps.center.adsdk.adm.ADInitializeManager;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.rule.BaseRule;
import ps.center.adsdk.adm.rule.RulePlayListener;
import ps.center.adsdk.view.InsertAdActivity;
import ps.center.business.bean.config.AdShowRulesConfig;

import adcount.AdShowCounter;

import app.ad.registry.InsertAdRegistry;
import app.ad.display.PermissionDialog2;

import ui.dialog.PayResultListener;

import bidding.BiddingResult;

/**
 * 随机数
 */
public class RuleThreeModel extends BaseRule {

    /**
     * The trd entry of the scene's show_rule: ad_num gives the number of shows to reach, and
     * ad_type is a comma-separated list of type codes "1" to "5".
     */
    private final AdShowRulesConfig.ScenesBean.ShowRuleBean.SecBean secBean;
    /**
     * currIndex counts onShow callbacks across the whole rule and starts at 0; maxEcpm holds the
     * parsed ad_num. Nothing here resets currIndex, so a second startRule continues from the
     * earlier count.
     */
    private int currIndex,maxEcpm=0;

    /**
     * Reads show_rule.trd from the scene, so show_rule must be non-null or construction throws
     * NullPointerException.
     */
    public RuleThreeModel(Activity activity, AdShowRulesConfig.ScenesBean scenesBean) {
        super(activity);
        secBean = scenesBean.show_rule.trd;
    }

    @Override
    public void startRule() {
        // A non-numeric ad_num throws NumberFormatException here. With "0" the first onNext
        // reports success without showing anything; with "3" three counted shows are needed.
        maxEcpm=Integer.parseInt(secBean.ad_num);
        onNext();

    }

    @Override
    public void onNext() {
        // When checkAdClearDialog returns true, onNext stops and continues only through this
        // listener: payFail re-enters onNext, which checks again, and paySuccess reports success
        // directly.
        if (checkAdClearDialog(activity, new PayResultListener() {
            @Override
            public void payFail() {
                onNext();
            }

            @Override
            public void paySuccess() {
                if (rulePlayListener != null) {
                    rulePlayListener.onSuccess();
                }
            }
        })) {
            return;
        }
        // Example: with ad_num "2", after two onShow callbacks currIndex is 2, so the next call
        // reports success instead of showing a third ad.
        if (currIndex >= maxEcpm) {
            if (rulePlayListener != null) {
                rulePlayListener.onSuccess();
            }
            return;
        }
        List<AdInfo> adInfoList = null;

        // up to ten random picks until one ad type yields ads
        for (int i =0;i<10;i++){
            // Each attempt draws a fresh random type, so the same empty type may be drawn more
            // than once within the ten attempts.
            adInfoList = getMaxNumberAdList(secBean.ad_type.split(","));
            if (adInfoList.size()>0){
                break;
            }
        }
        // When no attempt yields an ad, the rule reports onSuccess, the same outcome as reaching
        // the target count.
        if (adInfoList==null || adInfoList.size()==0){
            if (rulePlayListener != null) {
                rulePlayListener.onSuccess();
            }
            return;
        }
        // A null result or null winner returns without calling the listener, so the rule neither
        // advances nor reports completion.
        BiddingResult pick = e.f(adInfoList);
        if (pick == null){
            return;
        }
        AdInfo adInfo = (AdInfo) pick.winner;
        if (adInfo==null) return;
        // Copies the scene fields held by BaseRule onto the chosen ad before it is displayed.
        adInfo.scenes = scenes;
        adInfo.scenesName = scenesName;
        // Feed and banner ads are placed in the layout and register no close callback, so they
        // end the rule: it is marked finished and the sequence does not advance after them.
        switch (e.e(adInfo.type)) {
            case SPLASH:
                showSplashAd(adInfo);
                break;
            case FEED:
                setFinish(true);
                showFeedAd(adInfo);
                break;
            case INSERT:
                showInsertAd(adInfo);
                break;
            case BANNER:
                setFinish(true);
                showBannerAd(adInfo);
                break;
            case REWARD_VIDEO:
                showRewardVideo(adInfo);
                break;

        }

    }

    /**
     * Picks one code uniformly from split, e.g. "1,3" gives each code a one-in-two chance. Code 1
     * asks for splash, 2 insert, 3 reward video, 4 banner and 5 feed ads; any other string, such
     * as " 2" with a space that split leaves in place, matches no case and yields an empty list.
     * Managers are queried in the order Kwai, Baidu, Csj, Tencent, skipping null managers and null
     * ads, so the list holds zero to four entries.
     */
    private List<AdInfo> getMaxNumberAdList(String[] split){
        List<AdInfo> adInfoList = new ArrayList<>();
        String adIndex = split[new Random().nextInt(split.length)];
        switch (adIndex) {
            case "1":
                KwaiAdManager kwaiAdManager = ADInitializeManager.get().getKwaiAdManager();
                if (kwaiAdManager != null) {
                    AdInfo adInfo = kwaiAdManager.getLoader().getSplashAd();
                    if (adInfo != null) {
                        adInfoList.add(adInfo);
                    }
                }
                BaiduAdManager baiduAdManager = ADInitializeManager.get().getBaiduAdManager();
                if (baiduAdManager != null) {
                    AdInfo adInfo = baiduAdManager.getLoader().getSplashAd();
                    if (adInfo != null) {
                        adInfoList.add(adInfo);
                    }
                }
                CsjAdManager csjAdManager = ADInitializeManager.get().getCsjAdManager();
                if (csjAdManager != null) {
                    AdInfo adInfo = csjAdManager.getLoader().getSplashAd();
                    if (adInfo != null) {
                        adInfoList.add(adInfo);
                    }
                }
                // Tencent comes last in each case, so returning on its null ad gives the same list
                // as falling through to the break.
                PreloadAdManager tencentManager = ADInitializeManager.get().getTencentManager();
                if (tencentManager != null) {
                    AdInfo adInfo = tencentManager.getPreloadManager().getSplashAd();
                    if (adInfo == null) {
                        return adInfoList;
                    } else {
                        adInfoList.add(adInfo);
                    }
                }
                break;
            case "2":
                KwaiAdManager kwaiAdManager1 = ADInitializeManager.get().getKwaiAdManager();
                if (kwaiAdManager1 != null) {
                    AdInfo adInfo = kwaiAdManager1.getLoader().getInsertAd();
                    if (adInfo != null) {
                        adInfoList.add(adInfo);
                    }
                }
                BaiduAdManager baiduAdManager1 = ADInitializeManager.get().getBaiduAdManager();
                if (baiduAdManager1 != null) {
                    AdInfo adInfo = baiduAdManager1.getLoader().getInsertAd();
                    if (adInfo != null) {
                        adInfoList.add(adInfo);
                    }
                }
                CsjAdManager csjAdManager1 = ADInitializeManager.get().getCsjAdManager();
                if (csjAdManager1 != null) {
                    AdInfo adInfo = csjAdManager1.getLoader().getInsertAd();
                    if (adInfo != null) {
                        adInfoList.add(adInfo);
                    }
                }
                PreloadAdManager tencentManager1 = ADInitializeManager.get().getTencentManager();
                if (tencentManager1 != null) {
                    AdInfo adInfo = tencentManager1.getPreloadManager().getInsertAd();
                    if (adInfo == null) {
                        return adInfoList;
                    } else {
                        adInfoList.add(adInfo);
                    }
                }
                break;
            case "3":
                KwaiAdManager kwaiAdManager2 = ADInitializeManager.get().getKwaiAdManager();
                if (kwaiAdManager2 != null) {
                    AdInfo adInfo = kwaiAdManager2.getLoader().getRewardVideoAd();
                    if (adInfo != null) {
                        adInfoList.add(adInfo);
                    }
                }
                BaiduAdManager baiduAdManager2 = ADInitializeManager.get().getBaiduAdManager();
                if (baiduAdManager2 != null) {
                    AdInfo adInfo = baiduAdManager2.getLoader().getRewardVideoAd();
                    if (adInfo != null) {
                        adInfoList.add(adInfo);
                    }
                }
                CsjAdManager csjAdManager2 = ADInitializeManager.get().getCsjAdManager();
                if (csjAdManager2 != null) {
                    AdInfo adInfo = csjAdManager2.getLoader().getRewardVideoAd();
                    if (adInfo != null) {
                        adInfoList.add(adInfo);
                    }
                }
                PreloadAdManager tencentManager2 = ADInitializeManager.get().getTencentManager();
                if (tencentManager2 != null) {
                    AdInfo adInfo = tencentManager2.getPreloadManager().getRewardVideoAd();
                    if (adInfo == null) {
                        return adInfoList;
                    } else {
                        adInfoList.add(adInfo);
                    }
                }
                break;
            case "4":
                KwaiAdManager kwaiAdManager3 = ADInitializeManager.get().getKwaiAdManager();
                if (kwaiAdManager3 != null) {
                    AdInfo adInfo = kwaiAdManager3.getLoader().getBannerAd();
                    if (adInfo != null) {
                        adInfoList.add(adInfo);
                    }
                }
                BaiduAdManager baiduAdManager3 = ADInitializeManager.get().getBaiduAdManager();
                if (baiduAdManager3 != null) {
                    AdInfo adInfo = baiduAdManager3.getLoader().getBannerAd();
                    if (adInfo != null) {
                        adInfoList.add(adInfo);
                    }
                }
                CsjAdManager csjAdManager3 = ADInitializeManager.get().getCsjAdManager();
                if (csjAdManager3 != null) {
                    AdInfo adInfo = csjAdManager3.getLoader().getBannerAd();
                    if (adInfo != null) {
                        adInfoList.add(adInfo);
                    }
                }
                PreloadAdManager tencentManager3 = ADInitializeManager.get().getTencentManager();
                if (tencentManager3 != null) {
                    AdInfo adInfo = tencentManager3.getPreloadManager().getBannerAd();
                    if (adInfo == null) {
                        return adInfoList;
                    } else {
                        adInfoList.add(adInfo);
                    }
                }
                break;
            case "5":
                KwaiAdManager kwaiAdManager4 = ADInitializeManager.get().getKwaiAdManager();
                if (kwaiAdManager4 != null) {
                    AdInfo adInfo = kwaiAdManager4.getLoader().getFeedAd();
                    if (adInfo != null) {
                        adInfoList.add(adInfo);
                    }
                }
                BaiduAdManager baiduAdManager4 = ADInitializeManager.get().getBaiduAdManager();
                if (baiduAdManager4 != null) {
                    AdInfo adInfo = baiduAdManager4.getLoader().getFeedAd();
                    if (adInfo != null) {
                        adInfoList.add(adInfo);
                    }
                }
                CsjAdManager csjAdManager4 = ADInitializeManager.get().getCsjAdManager();
                if (csjAdManager4 != null) {
                    AdInfo adInfo = csjAdManager4.getLoader().getFeedAd();
                    if (adInfo != null) {
                        adInfoList.add(adInfo);
                    }
                }
                PreloadAdManager tencentManager4 = ADInitializeManager.get().getTencentManager();
                if (tencentManager4 != null) {
                    AdInfo adInfo = tencentManager4.getPreloadManager().getFeedAd();
                    if (adInfo == null) {
                        return adInfoList;
                    } else {
                        adInfoList.add(adInfo);
                    }
                }
                break;
        }
        return adInfoList;
    }

    /**
     * Shows a splash ad through PermissionDialog2 with the countdown flag true and the tips flag
     * false.
     */
    private void showSplashAd(AdInfo adInfo) {
        PermissionDialog2 permissionDialog2 = new PermissionDialog2(activity, adInfo, new RewardAdListener() {

            @Override
            public void onShow(AdInfo rewardAdInfo) {
                // A splash show advances the counter by one, as insert and reward shows do.
                currIndex++;
            }

            @Override
            public void onClick(AdInfo adInfo) {

            }

            @Override
            public void onClose(boolean isSkip,AdInfo adInfo) {
                // If the shown ad never fired onShow, currIndex is unchanged and onNext tries
                // again to fill the same slot.
                if (currIndex < maxEcpm) {
                    onNext();
                } else {
                    // Reached once the target count is met; the wrap-up is handled by BaseRule.
                    checkPayDialogAndFinishRule();
                }
            }
        }, isCountDownTimer(), isTipsToast());
        // Counted once per display attempt, before show, whether or not onShow later fires.
        AdShowCounter.count();
        permissionDialog2.show();

    }
    /**
     * Places the feed ad into the layout supplied by BaseRule; no callback is registered, so
     * onNext is not called afterward.
     */
    private void showFeedAd(AdInfo adInfo) {
        new FeedAdView(activity,adInfo).show(getAdLayout());
    }
    private void showInsertAd(AdInfo adInfo) {
        // The key is a random number from 0 to 9999998 that links the registered ad and listener
        // to the InsertAdActivity launched below via the "id" extra.
        String AD_KEY = String.valueOf(new Random().nextInt(9999999));

        InsertAdRegistry.adMap.put(AD_KEY, adInfo);
        // The map entry and listener are stored before startActivity, so they are already
        // registered when the activity is launched.
        InsertAdRegistry.register(AD_KEY, new InsertAdListener() {

            @Override
            public void onShow() {
                currIndex++;
            }

            @Override
            public void onClick() {

            }

            @Override
            public void onClose(boolean isSkip) {
                // Same continuation as the splash close: onNext while under the target, otherwise
                // the wrap-up.
                if (currIndex < maxEcpm) {
                    onNext();
                } else {
                    checkPayDialogAndFinishRule();
                }
            }

        });
        AdShowCounter.count();
        Intent intent = new Intent(activity, InsertAdActivity.class);
        intent.putExtra("id", AD_KEY);
        intent.putExtra("isCountDownTimer", isCountDownTimer());
        intent.putExtra("isTipsToast", isTipsToast());
        activity.startActivity(intent);
    }

    /**
     * Places the banner into the layout from BaseRule; like the feed ad it registers no close
     * callback.
     */
    private void showBannerAd(AdInfo adInfo) {
        new BannerAdView(activity,adInfo).show(getAdLayout());
    }

    /**
     * Reward videos follow the same counting and continuation pattern as splash and insert ads.
     */
    private void showRewardVideo(AdInfo adInfo) {
        RewardVideoAd2 rewardVideoAd2 = new RewardVideoAd2(activity, adInfo,new RewardAdListener() {
            @Override
            public void onShow(AdInfo rewardAdInfo) {
                currIndex++;
            }

            @Override
            public void onClick(AdInfo rewardAdInfo) {

            }

            @Override
            public void onClose(boolean isSkip, AdInfo rewardAdInfo) {
                if (currIndex < maxEcpm) {
                    onNext();
                } else {
                    checkPayDialogAndFinishRule();
                }
            }
        }, isTipsToast(), isCountDownTimer());
        AdShowCounter.count();
        rewardVideoAd2.show();
    }

    /**
     * Fixed at true and passed to the splash dialog, the insert activity extras and the reward
     * video.
     */
    private boolean isCountDownTimer() {
        return true;
    }


    /**
     * Fixed at false and passed alongside isCountDownTimer wherever that flag is passed.
     */
    private boolean isTipsToast() {
        return false;
    }



}
