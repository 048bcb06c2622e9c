/*
 * Plays a configured ad sequence for a scene, driving it through bidding and close callbacks
 * rather than a timer of its own. The constructor expands the fst config into RuleLine slots, each
 * with an ad format and an optional network. onNext bids for the slot at currIndex, render
 * dispatches the winning ad by format, and each fullscreen ad's close callback decides whether to
 * call onNext again or end the rule. A failed bid skips to the next slot. A timed close stops the
 * sequence once the floor is met, while a user close stops it only at the end of the list.
 */
package ps.center.adsdk.adm.rule.rule1;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.ads.BiddingCallback;

import app.ad.display.BannerAdView;
import app.ad.display.FeedAdView;
import app.ad.display.InsertAdListener;
import app.ad.display.RewardAdListener;
import app.ad.display.RewardVideoAd2;

import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdnType;
import ps.center.adsdk.adm.bidding.AdSameType;
import ps.center.adsdk.adm.bidding.SameTypeBidding;
import ps.center.adsdk.adm.rule.BaseRule;
import ps.center.adsdk.adm.rule.RulePlayListener;
import ps.center.adsdk.view.InsertAdActivity;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AdShowRulesConfig;
import ps.center.utils.LogUtils;

import adcount.AdShowCounter;

import app.ad.registry.InsertAdRegistry;
import app.ad.display.PermissionDialog2;

import ui.dialog.PayResultListener;

public class RuleLineModelV2 extends BaseRule {
    /**
     * Index of the next slot. Show methods and failed bids both advance it, so it counts slots
     * that were played or skipped.
     */
    private int currIndex = 0;
    private List<RuleLine> ruleLines;
    private final AdShowRulesConfig.ScenesBean.ShowRuleBean.FstBean fstBean;
    private int minShowAdNumber;     //保底展示的广告个数

    public RuleLineModelV2(Activity activity, AdShowRulesConfig.ScenesBean scenesBean) {
        super(activity);
        fstBean = scenesBean.show_rule.fst;

        // With no fst, reading ad_num_guarantee throws, and that is caught here as well, so the
        // floor becomes 1.
        try {
            this.minShowAdNumber = Integer.parseInt(fstBean.ad_num_guarantee);
        }catch (Exception e){
            this.minShowAdNumber = 1;
            e.printStackTrace();
        }

        createRuleLines();
    }

    private void createRuleLines() {
        // A missing fst config reports success when the rule starts, so callers are not left waiting.
        // ruleLines stays null in that case.
        if (fstBean == null) {
            LogUtils.ee("fst 规则 = null 规则停止");
            RulePlayListener rulePlayListener = this.rulePlayListener;
            if (rulePlayListener != null) {
                rulePlayListener.onSuccess();
            }
            return ;
        }

        // Each seq_play entry becomes ad_num slots of its format, in config order, and each slot
        // is tagged with the network mapped from its media. For example, (type "3", num "2", media
        // "csjplatform") yields two REWARD_VIDEO slots for CSJ. Unknown types are skipped, and a
        // non-numeric ad_num throws out of the constructor.
        ruleLines = new ArrayList<>();
        for (AdShowRulesConfig.ScenesBean.ShowRuleBean.FstBean.SeqPlayBean seqPlay : fstBean.seq_play) {
            switch (seqPlay.ad_type) {
                case "1":
                    int splashAdNumber = Integer.parseInt(seqPlay.ad_num);
                    for (int i = 0; i < splashAdNumber; i++) {
                        RuleLine ruleLine = new RuleLine(AdSameType.SPLASH);
                        ruleLine.setAdnType(mediaToAdn(seqPlay.media));
                        ruleLines.add(ruleLine);
                    }
                    break;
                case "2":
                    int insertAdNumber = Integer.parseInt(seqPlay.ad_num);
                    for (int i = 0; i < insertAdNumber; i++) {
                        RuleLine ruleLine = new RuleLine(AdSameType.INSERT);
                        ruleLine.setAdnType(mediaToAdn(seqPlay.media));
                        ruleLines.add(ruleLine);
                    }
                    break;
                case "3":
                    int rewardVideoNumber = Integer.parseInt(seqPlay.ad_num);
                    for (int i = 0; i < rewardVideoNumber; i++) {
                        RuleLine ruleLine = new RuleLine(AdSameType.REWARD_VIDEO);
                        ruleLine.setAdnType(mediaToAdn(seqPlay.media));
                        ruleLines.add(ruleLine);
                    }
                    break;
                case "4":
                    int bannerAdNumber = Integer.parseInt(seqPlay.ad_num);
                    for (int i = 0; i < bannerAdNumber; i++) {
                        RuleLine ruleLine = new RuleLine(AdSameType.BANNER);
                        ruleLine.setAdnType(mediaToAdn(seqPlay.media));

                        ruleLines.add(ruleLine);
                    }
                    break;
                case "5":
                    int feedAdNumber = Integer.parseInt(seqPlay.ad_num);
                    for (int i = 0; i < feedAdNumber; i++) {
                        RuleLine ruleLine = new RuleLine(AdSameType.FEED);
                        ruleLine.setAdnType(mediaToAdn(seqPlay.media));

                        ruleLines.add(ruleLine);
                    }
                    break;
            }
        }
    }

    /**
     * Advances currIndex first, so the close callback and the isCountDownTimer and isTipsToast
     * flags treat this ad as already played. The random id keys both the ad and its listener in
     * the registry, and the same id is passed to InsertAdActivity as an extra.
     */
    private void showInsertAd(AdInfo adInfo) {
        currIndex++;
        String id = String.valueOf(new Random().nextInt(9999999));

        InsertAdRegistry.adMap.put(id, adInfo);

        InsertAdRegistry.register(id, new InsertAdListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onClick() {

            }

            @Override
            public void onClose(boolean isCountDownTimerClose) {
                LogUtils.ee("%s被关闭了，正在执行规则1，当前第%s个广告，保底%s个, 总播放个数：%s", adInfo.type.getName(), currIndex, minShowAdNumber, ruleLines.size());
                // Worked case with three slots and a floor of one: after the first ad currIndex is
                // 1, so a timed close ends the rule, while a user close plays the next slot.
                if (isCountDownTimerClose) {
                    // 如果是时间到自动跳转下一个
                    // 那么则保底逻辑
                    // 保底不满足则下一个，满足则结束
                    if (currIndex >= minShowAdNumber) {
                        checkPayDialogAndFinishRule();
                        return;
                    }
                } else {
                    // 如果是点击关闭下一个
                    // 那么则数量展示逻辑
                    if (currIndex >= ruleLines.size()) {
                        checkPayDialogAndFinishRule();
                        return;
                    }
                }
                onNext();
            }
        });

        // Counted before the ad UI opens, for the remove-ads popup interval.
        AdShowCounter.count();

        // The countdown and tip flags are computed here, before the activity starts, from the
        // already advanced index.
        Intent intent = new Intent(activity, InsertAdActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isCountDownTimer", isCountDownTimer());
        intent.putExtra("isTipsToast", isTipsToast());
        activity.startActivity(intent);
    }

    /**
     * True only when another slot follows this one. With two slots, the second ad runs with
     * currIndex 2, so 2 < 2 fails and that ad gets no countdown.
     */
    private boolean isCountDownTimer() {
        // 后面还有广告且开启了自动切换时，才启用倒计时
        return currIndex < ruleLines.size() && BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.auto_change_ad_sw.equals("1");
    }

    /**
     * Adds the floor to the test in isCountDownTimer. With three slots and a floor of two, the
     * first ad (index 1) shows no tip, the second (index 2) does, and the third (index 3) does
     * not.
     */
    private boolean isTipsToast() {
        return currIndex >= minShowAdNumber && currIndex < ruleLines.size() && BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.auto_change_ad_sw.equals("1");
    }

    /**
     * Maps the config's media string to an ad network. Null and unrecognised values give null,
     * which leaves the slot without a network.
     */
    private AdnType mediaToAdn(String media) {
        if (media == null) {
            return null;
        }
        switch (media) {
            case "cxhplatform":
                return AdnType.LITE;
            case "bdplatform":
                return AdnType.BAIDU;
            case "ylhplatform":
                return AdnType.TENCENT;
            case "csjplatform":
                return AdnType.CSJ;
            case "kwaiplatform":
                return AdnType.KWAI;
            default:
                return null;
        }
    }

    /**
     * Reward video follows the same close rules as insert ads. The counter is bumped after the
     * view is built and before show is called.
     */
    private void showRewardVideo(AdInfo adInfo) {
        currIndex++;
        RewardAdListener rewardAdListener = new RewardAdListener() {
            @Override
            public void onClick(AdInfo adInfo) {
            }

            @Override
            public void onClose(boolean isCountDownTimerClose, AdInfo adInfo) {
                LogUtils.ee("%s被关闭了，正在执行规则1，当前第%s个广告，保底%s个, 总播放个数：%s", adInfo.type.getName(), currIndex, minShowAdNumber, ruleLines.size());
                if (isCountDownTimerClose) {
                    // 如果是时间到自动跳转下一个
                    // 那么则保底逻辑
                    // 保底不满足则下一个，满足则结束
                    if (currIndex >= minShowAdNumber) {
                        checkPayDialogAndFinishRule();
                        return;
                    }
                } else {
                    // 如果是点击关闭下一个
                    // 那么则数量展示逻辑
                    if (currIndex >= ruleLines.size()) {
                        checkPayDialogAndFinishRule();
                        return;
                    }
                }

                onNext();
            }

            @Override
            public void onShow(AdInfo adInfo) {

            }

        };

        RewardVideoAd2 rewardVideoAd = new RewardVideoAd2(activity, adInfo, rewardAdListener, isTipsToast(), isCountDownTimer());
        AdShowCounter.count();
        rewardVideoAd.show();
    }

    /**
     * Splash ads are shown through PermissionDialog2, which reuses RewardAdListener and the same
     * close rules.
     */
    private void showSplashAd(AdInfo adInfo) {
        currIndex++;
        LogUtils.ee("开屏开始展示...");
        RewardAdListener rewardAdListener = new RewardAdListener() {
            @Override
            public void onClick(AdInfo adInfo) {
            }

            @Override
            public void onClose(boolean isCountDownTimerClose, AdInfo adInfo) {
                LogUtils.ee("%s被关闭了，正在执行规则1，当前第%s个广告，保底%s个, 总播放个数：%s", adInfo.type.getName(), currIndex, minShowAdNumber, ruleLines.size());
                if (isCountDownTimerClose) {
                    // 如果是时间到自动跳转下一个
                    // 那么则保底逻辑
                    // 保底不满足则下一个，满足则结束
                    if (currIndex >= minShowAdNumber) {
                        checkPayDialogAndFinishRule();
                        return;
                    }
                } else {
                    // 如果是点击关闭下一个
                    // 那么则数量展示逻辑
                    if (currIndex >= ruleLines.size()) {
                        checkPayDialogAndFinishRule();
                        return;
                    }
                }

                onNext();
            }

            @Override
            public void onShow(AdInfo adInfo) {

            }

        };

        PermissionDialog2 permissionDialog = new PermissionDialog2(activity, adInfo, rewardAdListener, isCountDownTimer(), isTipsToast());
        AdShowCounter.count();
        permissionDialog.show();
    }

    /**
     * Banner and feed ads attach to the rule's ad layout and add no close listener, so nothing
     * here moves currIndex past them.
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
     * Banner and feed ads are marked finished through setFinish before they are displayed. The
     * fullscreen formats instead continue or end the rule from their close callbacks.
     */
    private void render(AdSameType sameType, AdInfo adInfo) {
        LogUtils.ee("匹配到广告：%s, ecpm=%s", adInfo.type.getName(), adInfo.ecpm);
        switch (sameType) {
            case BANNER:
                setFinish(true);
                showBannerAd(adInfo);
                break;
            case SPLASH:
                showSplashAd(adInfo);
                break;
            case INSERT:
                showInsertAd(adInfo);
                break;
            case REWARD_VIDEO:
                showRewardVideo(adInfo);
                break;
            case FEED:
                setFinish(true);
                showFeedAd(adInfo);
                break;
        }
    }

    /**
     * The remove-ads dialog is checked first. If it is shown, this call stops there: paying ends
     * the rule and a failed payment re-enters onNext. Once the index is past the end of the list,
     * the rule finishes.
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
                RuleLineModelV2.this.onNext();
            }
        })) {
            return ;
        }

        if (currIndex >= ruleLines.size()) {
            ruleFinish();
            return ;
        }

        RuleLine ruleLine = ruleLines.get(currIndex);

        // Bids for the slot's format and network. On success the ad is tagged with this rule's
        // scenes and scenesName, and then render shows it.
        SameTypeBidding sameTypeBidding = new SameTypeBidding(ruleLine);
        sameTypeBidding.bidding(new BiddingCallback() {
            @Override
            public void success(AdInfo adInfo) {
                adInfo.scenes = scenes;
                adInfo.scenesName = scenesName;
                render(ruleLine.getAdSameType(), adInfo);
            }

            @Override
            public void fail() {
                LogUtils.e("竞价结束，没有符合条件的广告, 尝试进入下一轮。");
                // A failed bid uses up the slot, so a list where every bid fails runs to the end
                // and finishes the rule. With two slots, two failures take currIndex to 2 and
                // onNext then calls ruleFinish, unless the remove-ads dialog steps in first.
                currIndex++;
                onNext();
            }
        });
    }

    @Override
    public void startRule() {
        LogUtils.e("规则1启动");
        // Covers the missing-fst case: ruleLines is null, so the listener is told of success and
        // no ad plays.
        if (ruleLines == null) {
            RulePlayListener rulePlayListener = this.rulePlayListener;
            if (rulePlayListener != null) {
                rulePlayListener.onSuccess();
            }
            return ;
        }
        onNext();
    }
}
