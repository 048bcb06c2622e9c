/*
 * Builds an ordered list of preloaded ads for one scene from its second-track settings and then
 * plays them one at a time. startRule first calls getAdsList, which works in four steps: it
 * collects the ready ads from four network managers for each configured format code, reorders them
 * so no format runs longer than max_display allows, reinserts start_display ads at their
 * configured position, and cuts the list to ad_num. onNext then plays the list in order. Splash,
 * insert and reward-video ads advance currIndex, install a ShowNextListener and start a countdown
 * that may move on by itself, while banner and feed ads mark the rule finished. readyAds,
 * currIndex and countDownTimer are shared by these callbacks, so getAdsList must run before any
 * onNext.
 */
package ps.center.adsdk.adm.rule.rule1;

import android.app.Activity;
import android.os.CountDownTimer;

import com.bumptech.glide.e;

import d3.AdDisplayManager;

import app.ad.baidu.BaiduAdManager;

import ad.loader.CsjAdManager;

import kwai.KwaiAdManager;

import app.ad.display.BannerAdView;
import app.ad.display.FeedAdView;

import java.util.ArrayList;
import java.util.List;

import ads.preload.PreloadAdManager;

import ps.center.adsdk.adm.ADInitializeManager;
import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.adm.bidding.AdSameType;
import ps.center.adsdk.adm.rule.BaseRule;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AdShowRulesConfig.ScenesBean;
import ps.center.business.bean.config.AdShowRulesConfig.ScenesBean.ShowRuleBean.FstBean;
import ps.center.business.bean.config.AdShowRulesConfig.ScenesBean.ShowRuleBean.SecBean;
import ps.center.utils.LogUtils;
import ps.center.utils.ToastUtils;

import r3.ShowNextListener;
import r3.InsertAdDialog;

import ui.dialog.PayResultListener;

/**
 * 规则2：按二轨配置依次展示广告
 */
public class RuleTwoModel extends BaseRule {

    private final Activity activity;
    private final ScenesBean scenesBean;
    private final SecBean secBean;//二轨
    /**
     * Only one countdown is kept; countDownNext cancels the previous timer before making a new
     * one, and each show listener cancels it when its ad calls back.
     */
    private CountDownTimer countDownTimer;
    private InsertAdDialog insertAdDialog;
    /**
     * Stays null until getAdsList runs in startRule; onNext, playerAds and countDownNext all read
     * it and need startRule to have run first.
     */
    private List<AdInfo> readyAds;
    /**
     * Index of the next ad to play. The show methods increment it before displaying, so while the
     * first ad is on screen it is already 1 and equals the count of ads shown so far.
     */
    private int currIndex = 0;
    /**
     * Until currIndex reaches this count, a finished ad or an expired countdown always moves on to
     * the next ad; after that, a close finishes the rule.
     */
    private int minShowAdNumber;//最小展示广告数量

    public RuleTwoModel(Activity activity, ScenesBean scenesBean) {
        this.activity = activity;
        this.scenesBean = scenesBean;
        this.secBean = scenesBean.show_rule.sec;
        // A missing or non-numeric ad_num_guarantee falls back to 1, so the rule finishes after
        // the first ad's callback unless the countdown or auto switch continues it.
        try {
            minShowAdNumber = Integer.parseInt(secBean.ad_num_guarantee);
        } catch (Exception e) {
            minShowAdNumber = 1;
            e.printStackTrace();
        }
    }

    /**
     * The argument is the countdown length in milliseconds, ticking once a second. Callers have
     * already incremented currIndex, so this return means no ad is left to advance to and no timer
     * is started.
     */
    private void countDownNext(int countDownTimerType) {
        if (currIndex >= readyAds.size()) return;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(countDownTimerType, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //剩余3秒
                if (millisUntilFinished < 3100 && currIndex < readyAds.size() && currIndex >= minShowAdNumber) {
                    if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.auto_change_ad_sw.equals("1"))
                        ToastUtils.show(String.format("%s秒后展示下一个广告", (int) millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                //最小展示次数内 没展示完 或者开启了自动切换 就展示下一个广告
                if (currIndex < minShowAdNumber || BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.auto_change_ad_sw.equals("1")) {
                    onNext();
                }
            }
        }.start();
    }

    /**
     * Compares format categories from getBeforeType, not concrete network types. Example: with
     * categories [SPLASH, SPLASH, INSERT], index 1 and a splash lastType, it returns 2. It returns
     * -1 when every remaining ad shares the category.
     */
    private int findNext(int index, AdType lastType, List<AdInfo> adInfoList) {
        AdType temp;
        for (int i = index; i < adInfoList.size(); i++) {
            temp = adInfoList.get(i).type;
            if (getBeforeType(lastType) != getBeforeType(temp)) {
                return i;
            }
        }
        return -1;
    }

    private void getAdsList() {
        // ad_num must parse as an integer; unlike ad_num_guarantee it has no fallback, so a bad
        // value throws out of startRule.
        int num = Integer.parseInt(secBean.ad_num);
        AdInfo adInfo;
        //获取需要展现的广告类型数据
        String[] ad_type = secBean.ad_type.split(",");

        List<AdInfo> maxNumberAdList = getMaxNumberAdList(ad_type);
        LogUtils.e("当前限制的广告类型为：%s, 拿到的广告数：%s", secBean.ad_type, maxNumberAdList.size());
        e.q(maxNumberAdList);
        e.o(maxNumberAdList);

        //处理连续限制
        for (int j = 0; secBean.max_display != null && j < secBean.max_display.size(); j++) {
            List<FstBean.SeqPlayBean> maxDisplaySeqPlayBeanList = secBean.max_display;
            FstBean.SeqPlayBean maxDisplaySeqPlayBean = maxDisplaySeqPlayBeanList.get(j);
            int maxNum = Integer.parseInt(maxDisplaySeqPlayBean.ad_num);
            int index = 0;
            for (int i = 0; i < maxNumberAdList.size(); i++) {
                adInfo = maxNumberAdList.get(i);
                if (isRule(adInfo, maxDisplaySeqPlayBean)) {
                    index++;
                    // Example with a limit of 2 on code "1" and [S,S,S,I]: at i=2 the count is 3,
                    // findNext returns 3, and the list becomes [S,S,I,S]. When findNext returns -1
                    // the ad stays and the count keeps growing.
                    if (index > maxNum) {
                        //从当前位置往后找第一个与当前广告不同类的广告
                        int findIndex = findNext(i, adInfo.type, maxNumberAdList);
                        if (findIndex != -1) {
                            //将找到的广告移到当前位置
                            AdInfo adInfo1 = maxNumberAdList.get(findIndex);
                            maxNumberAdList.remove(findIndex);
                            maxNumberAdList.add(i, adInfo1);
                            //移动之后从当前位置重新判断
                            i--;
                            continue;
                        }
                    }
                } else {
                    index = 0;
                }
            }
        }
        LogUtils.e("进行不连续检测结束，当前列表成员数：%s", maxNumberAdList.size());
        e.o(maxNumberAdList);


        /**
         * 先把start_display类型的广告按其位置和max_display的连续数量重新插入，其余的保持原顺序
         */
        if (secBean.start_display != null && secBean.max_display != null) {
            ArrayList<AdInfo> adInfos = new ArrayList<>();
            for (int i = 0; i < maxNumberAdList.size(); i++) {
                AdInfo next = maxNumberAdList.get(i);
                boolean rule = isRule(next, secBean.start_display);
                if (rule) {
                    adInfos.add(maxNumberAdList.get(i));
                    maxNumberAdList.remove(i);
                    // Removing at i shifts the next ad into slot i, so stepping back keeps it from
                    // being skipped.
                    i--;
                }
            }
            LogUtils.e("调整位置结束1，当前列表长度：%s", maxNumberAdList.size());
            // start_display.ad_num is a 1-based position, so "2" becomes index 1.
            int startPosition = Integer.parseInt(secBean.start_display.ad_num) - 1;
            int maxDisplayNum = 0;
            // If several max_display entries share the format, the last one wins. If none does,
            // maxDisplayNum stays 0 and the extracted ads keep being inserted at one position.
            for (int i = 0; i < secBean.max_display.size(); i++) {
                if (secBean.max_display.get(i).ad_type.equals(secBean.start_display.ad_type)) {
                    maxDisplayNum = Integer.parseInt(secBean.max_display.get(i).ad_num);
                }
            }
            int getAdCount = 0;
            for (int i = 0; i < adInfos.size(); i++) {
                // Each insert at the same startPosition puts the newer ad in front of the older
                // one. Example: startPosition 1, maxDisplayNum 2, remaining [a,b,c,d] and
                // extracted x1,x2,x3 give [a,x2,x1,b,...]. Then startPosition becomes 1+2+1=4 and
                // x3 goes to index 4, leaving one other ad, b, between blocks. An ad whose
                // startPosition is past the end is left out.
                if (startPosition <= maxNumberAdList.size()) {
                    maxNumberAdList.add(startPosition, adInfos.get(i));
                    getAdCount++;
                }
                if (getAdCount == maxDisplayNum) {
                    startPosition += maxDisplayNum + 1;
                    getAdCount = 0;
                }
            }
            LogUtils.e("调整位置结束2，当前列表长度：%s", maxNumberAdList.size());
            e.o(maxNumberAdList);
        }
        // Keeps at most ad_num ads: with 3 requested, a list of 5 gives its first 3, and a list of
        // 2 is used whole.
        readyAds = num <= maxNumberAdList.size() ? maxNumberAdList.subList(0, num) : maxNumberAdList;
    }

    /**
     * For each code it asks the Kwai, Baidu, CSJ and Tencent managers in that fixed order for
     * their ready ad of that format. It skips managers that are null or have no ad, so each code
     * adds at most four ads and an unknown code adds none.
     */
    private List<AdInfo> getMaxNumberAdList(String[] ad_type) {
        List<AdInfo> result = new ArrayList<>();
        AdInfo adInfo;
        for (String s : ad_type) {
            switch (s) {
                case "1":
                    KwaiAdManager kwaiAdManager = ADInitializeManager.get().getKwaiAdManager();
                    if (kwaiAdManager != null && (adInfo = kwaiAdManager.getLoader().getSplashAd()) != null)
                        result.add(adInfo);
                    BaiduAdManager baiduAdManager = ADInitializeManager.get().getBaiduAdManager();
                    if (baiduAdManager != null && (adInfo = baiduAdManager.getLoader().getSplashAd()) != null)
                        result.add(adInfo);
                    CsjAdManager csjAdManager = ADInitializeManager.get().getCsjAdManager();
                    if (csjAdManager != null && (adInfo = csjAdManager.getLoader().getSplashAd()) != null)
                        result.add(adInfo);
                    PreloadAdManager tencentManager = ADInitializeManager.get().getTencentManager();
                    if (tencentManager != null && (adInfo = tencentManager.getPreloadManager().getSplashAd()) != null)
                        result.add(adInfo);
                    break;
                case "2":
                    KwaiAdManager kwaiAdManager1 = ADInitializeManager.get().getKwaiAdManager();
                    if (kwaiAdManager1 != null && (adInfo = kwaiAdManager1.getLoader().getInsertAd()) != null)
                        result.add(adInfo);
                    BaiduAdManager baiduAdManager1 = ADInitializeManager.get().getBaiduAdManager();
                    if (baiduAdManager1 != null && (adInfo = baiduAdManager1.getLoader().getInsertAd()) != null)
                        result.add(adInfo);
                    CsjAdManager csjAdManager1 = ADInitializeManager.get().getCsjAdManager();
                    if (csjAdManager1 != null && (adInfo = csjAdManager1.getLoader().getInsertAd()) != null)
                        result.add(adInfo);
                    PreloadAdManager tencentManager1 = ADInitializeManager.get().getTencentManager();
                    if (tencentManager1 != null && (adInfo = tencentManager1.getPreloadManager().getInsertAd()) != null)
                        result.add(adInfo);
                    break;
                case "3":
                    KwaiAdManager kwaiAdManager11 = ADInitializeManager.get().getKwaiAdManager();
                    if (kwaiAdManager11 != null && (adInfo = kwaiAdManager11.getLoader().getRewardVideoAd()) != null)
                        result.add(adInfo);
                    BaiduAdManager baiduAdManager11 = ADInitializeManager.get().getBaiduAdManager();
                    if (baiduAdManager11 != null && (adInfo = baiduAdManager11.getLoader().getRewardVideoAd()) != null)
                        result.add(adInfo);
                    CsjAdManager csjAdManager11 = ADInitializeManager.get().getCsjAdManager();
                    if (csjAdManager11 != null && (adInfo = csjAdManager11.getLoader().getRewardVideoAd()) != null)
                        result.add(adInfo);
                    PreloadAdManager tencentManager11 = ADInitializeManager.get().getTencentManager();
                    if (tencentManager11 != null && (adInfo = tencentManager11.getPreloadManager().getRewardVideoAd()) != null)
                        result.add(adInfo);
                    break;
                case "4":
                    KwaiAdManager kwaiAdManager111 = ADInitializeManager.get().getKwaiAdManager();
                    if (kwaiAdManager111 != null && (adInfo = kwaiAdManager111.getLoader().getBannerAd()) != null)
                        result.add(adInfo);
                    BaiduAdManager baiduAdManager111 = ADInitializeManager.get().getBaiduAdManager();
                    if (baiduAdManager111 != null && (adInfo = baiduAdManager111.getLoader().getBannerAd()) != null)
                        result.add(adInfo);
                    CsjAdManager csjAdManager111 = ADInitializeManager.get().getCsjAdManager();
                    if (csjAdManager111 != null && (adInfo = csjAdManager111.getLoader().getBannerAd()) != null)
                        result.add(adInfo);
                    PreloadAdManager tencentManager111 = ADInitializeManager.get().getTencentManager();
                    if (tencentManager111 != null && (adInfo = tencentManager111.getPreloadManager().getBannerAd()) != null)
                        result.add(adInfo);
                    break;
                case "5":
                    KwaiAdManager kwaiAdManager1111 = ADInitializeManager.get().getKwaiAdManager();
                    if (kwaiAdManager1111 != null && (adInfo = kwaiAdManager1111.getLoader().getFeedAd()) != null)
                        result.add(adInfo);
                    BaiduAdManager baiduAdManager1111 = ADInitializeManager.get().getBaiduAdManager();
                    if (baiduAdManager1111 != null && (adInfo = baiduAdManager1111.getLoader().getFeedAd()) != null)
                        result.add(adInfo);
                    CsjAdManager csjAdManager1111 = ADInitializeManager.get().getCsjAdManager();
                    if (csjAdManager1111 != null && (adInfo = csjAdManager1111.getLoader().getFeedAd()) != null)
                        result.add(adInfo);
                    PreloadAdManager tencentManager1111 = ADInitializeManager.get().getTencentManager();
                    if (tencentManager1111 != null && (adInfo = tencentManager1111.getPreloadManager().getFeedAd()) != null)
                        result.add(adInfo);
                    break;
            }
        }
        return result;
    }

    /**
     * Groups concrete network types into the five display categories used by findNext and
     * playerAds. Types not listed, such as Kwai or Baidu banner types, fall back to SPLASH.
     */
    private AdSameType getBeforeType(AdType adType) {
        switch (adType) {
            case KS_SPLASH_AD:
            case BAIDU_SPLASH_AD:
            case TENCENT_SPLASH_AD:
            case CSJ_SPLASH_AD:
            case LITE_SPLASH_AD:
                return AdSameType.SPLASH;
            case KS_INSERT_AD:
            case BAIDU_INSERT_AD:
            case TENCENT_INSERT_AD:
            case CSJ_INSERT_AD:
            case LITE_INSERT_AD:
                return AdSameType.INSERT;
            case KS_REWARD_VIDEO_AD:
            case BAIDU_REWARD_VIDEO_AD:
            case TENCENT_REWARD_VIDEO_AD:
            case CSJ_REWARD_VIDEO_AD:
            case LITE_REWARD_VIDEO_AD:
                return AdSameType.REWARD_VIDEO;
            case TENCENT_BANNER_AD:
            case CSJ_BANNER_AD:
            case LITE_BANNER_AD:
                return AdSameType.BANNER;
            case KS_FEED_AD:
            case BAIDU_FEED_AD:
            case TENCENT_FEED_AD:
            case CSJ_FEED_AD:
            case LITE_FEED_AD:
                return AdSameType.FEED;
        }
        return AdSameType.SPLASH;
    }

    /**
     * 是否是达到了最小展示条数
     */
    private boolean getIsMinCountOver() {
        // True once currIndex reaches minShowAdNumber, the same test the show listeners and
        // countDownNext make inline.
        return currIndex >= minShowAdNumber;
    }

    /**
     * Tests the ad's concrete type against a config format code. Code "4" matches only CSJ,
     * Tencent and LITE banners, and an unknown code returns false, so its max_display entry never
     * triggers reordering.
     */
    private boolean isRule(AdInfo adInfo, ScenesBean.ShowRuleBean.FstBean.SeqPlayBean seqPlayBean) {
        AdType adType;
        String key = seqPlayBean.ad_type;
        switch (key) {
            case "1":
                adType = adInfo.type;
                return adType == AdType.CSJ_SPLASH_AD ||
                        adType == AdType.KS_SPLASH_AD ||
                        adType == AdType.TENCENT_SPLASH_AD ||
                        adType == AdType.BAIDU_SPLASH_AD||
                        adType == AdType.LITE_SPLASH_AD;
            case "2":
                adType = adInfo.type;
                return adType == AdType.CSJ_INSERT_AD ||
                        adType == AdType.KS_INSERT_AD ||
                        adType == AdType.TENCENT_INSERT_AD ||
                        adType == AdType.BAIDU_INSERT_AD||
                        adType == AdType.LITE_INSERT_AD;
            case "3":
                adType = adInfo.type;
                return adType == AdType.CSJ_REWARD_VIDEO_AD ||
                        adType == AdType.KS_REWARD_VIDEO_AD ||
                        adType == AdType.TENCENT_REWARD_VIDEO_AD ||
                        adType == AdType.BAIDU_REWARD_VIDEO_AD||
                        adType == AdType.LITE_REWARD_VIDEO_AD;
            case "4":
                adType = adInfo.type;
                return adType == AdType.CSJ_BANNER_AD ||
                        adType == AdType.TENCENT_BANNER_AD||
                        adType == AdType.LITE_BANNER_AD;
            case "5":
                adType = adInfo.type;
                return adType == AdType.CSJ_FEED_AD ||
                        adType == AdType.KS_FEED_AD ||
                        adType == AdType.TENCENT_FEED_AD ||
                        adType == AdType.BAIDU_FEED_AD||
                        adType == AdType.LITE_FEED_AD;
        }
        return false;
    }

    private void playerAds() {
        // Callers must ensure currIndex < readyAds.size(). This method does not advance the index
        // itself; the splash, insert and reward-video show methods do.
        AdInfo adInfo = readyAds.get(currIndex);
        LogUtils.e("准备播放广告：%s, ecpm=%s", adInfo.type.name(), adInfo.ecpm);
        AdSameType adSameType = getBeforeType(adInfo.type);
        switch (adSameType) {
            case SPLASH:
                LogUtils.e("规则2..  加载开屏");
                showSplash(adInfo);
                break;
            case REWARD_VIDEO:
                LogUtils.e("规则2..  加载激励视频");
                showRewardVideo(adInfo);
                break;
            case INSERT:
                LogUtils.e("规则2..  加载插屏");
                showInsert(adInfo);
                break;
            case BANNER:
                LogUtils.e("规则2..  加载Banner");
                // Banner and feed ads are marked finished before display and start no listener or
                // timer, so the sequence ends with them.
                setFinish(true);
                showBannerAd(adInfo);
                break;
            case FEED:
                LogUtils.e("规则2..  加载信息流");
                setFinish(true);
                showFeedAd(adInfo);
                break;
        }
    }

    /**
     * Feed and banner ads neither advance currIndex nor set a next listener or timer; playerAds
     * marks the rule finished before showing them, so the sequence ends with them.
     */
    private void showFeedAd(AdInfo adInfo) {
        new FeedAdView(activity, adInfo).show(getAdLayout());
    }

    private void showBannerAd(AdInfo adInfo) {
        new BannerAdView(activity, adInfo).show(getAdLayout());
    }

    private void showRewardVideo(AdInfo adInfo) {
        // Incrementing before showing lets the listener and countDownNext test against the next
        // ad's index.
        currIndex++;
        // The listener lives in a static field of AdDisplayManager and each show replaces it, so
        // only the latest ad's callback drives this rule. It is set before show so that any
        // callback fired by the show reaches it.
        AdDisplayManager.showNextListener = new ShowNextListener() {
            @Override
            public void onNext() {
                LogUtils.e("规则2..  激励视频回调");
                //移除倒计时
                if (countDownTimer != null) countDownTimer.cancel();
                //检测是否达到了最小展示条数
                if (currIndex < minShowAdNumber) {
                    RuleTwoModel.this.onNext();
                } else {
                    checkPayDialogAndFinishRule();
                }
            }
        };
        AdDisplayManager.show(activity, adInfo);
        // The countdown runs alongside the ad, so moving on happens through whichever comes first,
        // the ad's callback or onFinish.
        countDownNext(AdConstant.rewardVideoCountDownTimer);
    }

    /**
     * Same flow as the reward-video path, with the insert countdown length.
     */
    private void showInsert(AdInfo adInfo) {
        currIndex++;
        AdDisplayManager.showNextListener = new ShowNextListener() {
            @Override
            public void onNext() {
                LogUtils.e("规则2..  插屏回调");
                //移除倒计时
                if (countDownTimer != null) countDownTimer.cancel();
                //检测是否达到了最小展示条数
                if (currIndex < minShowAdNumber) {
                    RuleTwoModel.this.onNext();
                } else {
                    checkPayDialogAndFinishRule();
                }
            }
        };
        AdDisplayManager.show(activity, adInfo);
        countDownNext(AdConstant.insertCountDownTimer);
    }

    /**
     * Same flow as the reward-video path; CSJ splash ads use their own countdown constant, and
     * other splash types use the general one.
     */
    private void showSplash(AdInfo adInfo) {
        currIndex++;
        AdDisplayManager.showNextListener = new ShowNextListener() {
            @Override
            public void onNext() {
                LogUtils.e("规则2..  开屏回调");
                //移除倒计时
                if (countDownTimer != null) countDownTimer.cancel();
                //检测是否达到了最小展示条数
                if (currIndex < minShowAdNumber) {
                    RuleTwoModel.this.onNext();
                } else {
                    checkPayDialogAndFinishRule();
                }
            }
        };
        AdDisplayManager.show(activity, adInfo);
        countDownNext(adInfo.type == AdType.CSJ_SPLASH_AD ? AdConstant.splashCSJCountDownTimer : AdConstant.splashCountDownTimer);
    }

    @Override
    public void ruleFinish() {
        // Marks the rule finished before notifying, so the listener already sees a finished rule
        // in onSuccess.
        setFinish(true);
        if (rulePlayListener != null) {
            rulePlayListener.onSuccess();
        }
    }

    @Override
    public void startRule() {
        // The list must be built before onNext reads readyAds and currIndex.
        getAdsList();
        onNext();
    }

    @Override
    public void onNext() {
        // When checkAdClearDialog returns true, this call stops and the listener decides what
        // happens. paySuccess finishes the rule, and payFail re-enters onNext, which runs the
        // check again before playing.
        if (checkAdClearDialog(activity, new PayResultListener() {
            @Override
            public void paySuccess() {
                ruleFinish();
            }

            @Override
            public void payFail() {
                RuleTwoModel.this.onNext();
            }
        })) return;
        // Past the end of the list the rule finishes, so an empty readyAds finishes it on the
        // first call from startRule.
        if (currIndex < readyAds.size()) {
            playerAds();
        } else {
            ruleFinish();
        }
    }
}
