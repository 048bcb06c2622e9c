/*
 * Plays a configured sequence of ads for one scene. The constructor expands the fst config into a
 * list of RuleLine slots, and onNext walks that list by currIndex, ending the rule once the list
 * is exhausted. When an ad is shown by showInsertAd, showRewardVideo or showSplashAd, currIndex is
 * bumped, a static next-listener is installed and a fallback timer starts, so the user's next
 * action or the timer, whichever fires first, moves the sequence on. minShowAdNumber is a floor:
 * below it both paths call onNext, and at or above it the rule ends via the remove-ads check
 * unless auto-switching is on.
 */
package ps.center.adsdk.adm.rule.rule1;

import android.app.Activity;
import android.os.CountDownTimer;

import d3.AdDisplayManager;

import java.util.ArrayList;
import java.util.List;

import app.ad.display.BannerAdView;
import app.ad.display.FeedAdView;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.bidding.AdSameType;
import ps.center.adsdk.adm.bidding.SameTypeBidding;
import ps.center.adsdk.adm.rule.BaseRule;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AdShowRulesConfig;
import ps.center.utils.LogUtils;
import ps.center.utils.ToastUtils;

import r3.ShowNextListener;

import ui.dialog.PayResultListener;

public class RuleLineModel extends BaseRule {
    /**
     * Index of the next slot to play. It also counts the slots already shown, so it is compared
     * against both the list size and the floor.
     */
    private int currIndex = 0;
    private final Activity activity;
    private final AdShowRulesConfig.ScenesBean scenesBean;
    private List<RuleLine> ruleLines;
    private final AdShowRulesConfig.ScenesBean.ShowRuleBean.FstBean fstBean;
    /**
     * At most one fallback timer runs, because countDownNext cancels the previous one before it
     * creates another.
     */
    private CountDownTimer countDownTimer;
    private int minShowAdNumber;     //保底展示的广告个数

    public RuleLineModel(Activity activity, AdShowRulesConfig.ScenesBean scenesBean) {
        this.activity = activity;
        this.scenesBean = scenesBean;
        fstBean = scenesBean.show_rule.fst;

        // Any parse failure, including a non-numeric or null ad_num_guarantee, falls back to a
        // floor of one ad.
        try {
            this.minShowAdNumber = Integer.parseInt(fstBean.ad_num_guarantee);
        }catch (Exception e){
            this.minShowAdNumber = 1;
            e.printStackTrace();
        }

        createRuleLines();
    }

    /**
     * The argument is the fallback delay in milliseconds. No timer starts once currIndex has
     * passed the end of the list.
     */
    private void countDownNext(int countDownTimer) {
        if (currIndex >= ruleLines.size()) {
            return;
        }

        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }

        this.countDownTimer = new CountDownTimer(countDownTimer, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The toast appears only in about the last three seconds, and only when another
                // slot follows, the floor is met and auto-switching is on. The cast applies before
                // the division, so a tick with 2990 ms left shows 2.
                if (millisUntilFinished < 3100) {
                    if (currIndex < ruleLines.size() && currIndex >= minShowAdNumber) {
                        if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.auto_change_ad_sw.equals("1")) {
                            ToastUtils.show(String.format("%s秒后展示下一个广告", (int)millisUntilFinished / 1000));
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                // 未达到保底个数或开启了自动切换时继续下一个，否则检查去广告弹窗
                if (currIndex < minShowAdNumber || BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.auto_change_ad_sw.equals("1")) {
                    onNext();
                } else {
                    // When the floor is met and auto-switching is off, only the remove-ads dialog
                    // is offered. Paying ends the rule, and a failed payment leaves the sequence
                    // where it is.
                    checkAdClearDialog(activity, new PayResultListener() {
                        @Override
                        public void paySuccess() {
                            ruleFinish();
                        }

                        @Override
                        public void payFail() {

                        }
                    });
                }
            }
        };

        this.countDownTimer.start();
    }

    /**
     * Expands each seq_play entry into ad_num slots of its format, in config order. For example,
     * the entries (type "1", num "2") and (type "2", num "1") give SPLASH, SPLASH, INSERT. Types
     * outside 1 to 5 are skipped, and a non-numeric ad_num throws out of the constructor.
     */
    private void createRuleLines() {
        ruleLines = new ArrayList<>();
        for (AdShowRulesConfig.ScenesBean.ShowRuleBean.FstBean.SeqPlayBean seqPlay : fstBean.seq_play) {
            switch (seqPlay.ad_type) {
                case "1":
                    int splashAdNumber = Integer.parseInt(seqPlay.ad_num);
                    for (int i = 0; i < splashAdNumber; i++) {
                        RuleLine ruleLine = new RuleLine(AdSameType.SPLASH);
                        ruleLines.add(ruleLine);
                    }
                    break;
                case "2":
                    int insertAdNumber = Integer.parseInt(seqPlay.ad_num);
                    for (int i = 0; i < insertAdNumber; i++) {
                        RuleLine ruleLine = new RuleLine(AdSameType.INSERT);
                        ruleLines.add(ruleLine);
                    }
                    break;
                case "3":
                    int rewardVideoNumber = Integer.parseInt(seqPlay.ad_num);
                    for (int i = 0; i < rewardVideoNumber; i++) {
                        RuleLine ruleLine = new RuleLine(AdSameType.REWARD_VIDEO);
                        ruleLines.add(ruleLine);
                    }
                    break;
                case "4":
                    int bannerAdNumber = Integer.parseInt(seqPlay.ad_num);
                    for (int i = 0; i < bannerAdNumber; i++) {
                        RuleLine ruleLine = new RuleLine(AdSameType.BANNER);
                        ruleLines.add(ruleLine);
                    }
                    break;
                case "5":
                    int feedAdNumber = Integer.parseInt(seqPlay.ad_num);
                    for (int i = 0; i < feedAdNumber; i++) {
                        RuleLine ruleLine = new RuleLine(AdSameType.FEED);
                        ruleLines.add(ruleLine);
                    }
                    break;
            }
        }
    }

    /**
     * Advances currIndex before showing, so the listener and the timer see this ad as already
     * counted. The listener goes into a static field and replaces any earlier one.
     */
    private void showInsertAd(AdInfo adInfo) {
        currIndex++;
        AdDisplayManager.showNextListener = new ShowNextListener() {
            @Override
            public void onNext() {
                LogUtils.e("规则1...插屏下一个回调");
                // The user has moved on, so the fallback timer is cancelled to stop it from
                // advancing the sequence a second time. Below the floor the next slot plays;
                // otherwise the rule ends through the pay-dialog check.
                if (countDownTimer != null ) {
                    countDownTimer.cancel();
                }

                if (currIndex < minShowAdNumber) {
                    RuleLineModel.this.onNext();
                } else {
                    checkPayDialogAndFinishRule();
                }
            }
        };
        AdDisplayManager.show(activity, adInfo);
        // The fallback timer starts right after the ad is shown and uses the delay set for insert
        // ads.
        countDownNext(AdConstant.insertCountDownTimer);
    }

    /**
     * Follows the same flow as showInsertAd, but uses the reward-video delay.
     */
    private void showRewardVideo(AdInfo adInfo) {
        currIndex++;
        AdDisplayManager.showNextListener = new ShowNextListener() {
            @Override
            public void onNext() {
                LogUtils.e("规则1...激励下一个回调");
                if (countDownTimer != null ) {
                    countDownTimer.cancel();
                }

                if (currIndex < minShowAdNumber) {
                    RuleLineModel.this.onNext();
                } else {
                    checkPayDialogAndFinishRule();
                }
            }
        };
        AdDisplayManager.show(activity, adInfo);
        countDownNext(AdConstant.rewardVideoCountDownTimer);
    }

    /**
     * Follows the same flow again, but uses the splash delay.
     */
    private void showSplashAd(AdInfo adInfo) {
        currIndex++;
        AdDisplayManager.showNextListener = new ShowNextListener() {
            @Override
            public void onNext() {
                LogUtils.e("规则1...开屏下一个回调");
                if (countDownTimer != null ) {
                    countDownTimer.cancel();
                }

                if (currIndex < minShowAdNumber) {
                    RuleLineModel.this.onNext();
                } else {
                    checkPayDialogAndFinishRule();
                }
            }
        };
        AdDisplayManager.show(activity, adInfo);
        countDownNext(AdConstant.splashCountDownTimer);
    }

    /**
     * Banner and feed ads go into the rule's ad layout. They neither advance currIndex nor set a
     * listener or timer.
     */
    private void showBannerAd(AdInfo adInfo) {
        BannerAdView bannerAdView = new BannerAdView(activity, adInfo);
        bannerAdView.show(getAdLayout());
    }

    private void showFeedAd(AdInfo adInfo) {
        FeedAdView feedAdView = new FeedAdView(activity, adInfo);
        feedAdView.show(getAdLayout());
    }

    /**
     * The remove-ads dialog is checked first. If it is shown, this call stops there: paying ends
     * the rule and a failed payment re-enters onNext. Otherwise, once currIndex reaches the list
     * size the rule ends; with three slots, index 3 finishes.
     */
    @Override
    public void onNext() {
        if (checkAdClearDialog(activity, new PayResultListener() {
            @Override
            public void paySuccess() {
                ruleFinish();
            }

            @Override
            public void payFail() {
                RuleLineModel.this.onNext();
            }
        })) {
            return ;
        }

        if (currIndex >= ruleLines.size()) {
            LogUtils.e("规则结束");
            ruleFinish();
            return ;
        }

        RuleLine ruleLine = ruleLines.get(currIndex);

        // The bidder is built for the slot at currIndex, and currIndex is left unchanged here.
        SameTypeBidding sameTypeBidding = new SameTypeBidding(ruleLine);
    }

    /**
     * Starting the rule is simply the first onNext, so the remove-ads check runs before any ad
     * plays.
     */
    @Override
    public void startRule() {
        LogUtils.e("规则1启动");
        onNext();
    }
}
