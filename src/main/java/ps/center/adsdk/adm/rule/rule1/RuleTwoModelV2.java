/*
 * Builds an ordered ad list from the sec part of a scene's show rule and plays it one ad at a
 * time. startRule first calls getAdsList, which fetches ads per configured type code, breaks up
 * long runs of one kind per max_display, moves start_display ads to their slots and caps the list
 * at ad_num; then it calls onNext. onNext plays the entry at currIndex through playerAds, which
 * dispatches on the ad's broad kind. The splash, insert and reward-video paths advance currIndex,
 * and their close callbacks either call onNext again or end the rule. currIndex, ruleLines and
 * minShowAdNumber are state shared by these callbacks and by the countdown and toast flags, so
 * ruleLines must be built before onNext runs.
 */
package ps.center.adsdk.adm.rule.rule1;

import android.app.Activity;
import android.content.Intent;

import com.bumptech.glide.e;

import app.ad.baidu.BaiduAdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import ad.loader.CsjAdManager;

import kwai.KwaiAdManager;

import app.ad.display.RewardVideoAd2;
import app.ad.display.BannerAdView;
import app.ad.display.FeedAdView;
import app.ad.display.InsertAdListener;
import app.ad.display.RewardAdListener;

import ads.preload.PreloadAdManager;

import ps.center.adsdk.adm.ADInitializeManager;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.adm.bidding.AdSameType;
import ps.center.adsdk.adm.rule.BaseRule;
import ps.center.adsdk.view.InsertAdActivity;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AdShowRulesConfig;
import ps.center.utils.LogUtils;

import adcount.AdShowCounter;

import app.ad.registry.InsertAdRegistry;
import app.ad.display.PermissionDialog2;

import ui.dialog.PayResultListener;

/**
 * 按show_rule中sec的配置筛选、排列广告，然后依次播放。
 */
public class RuleTwoModelV2 extends BaseRule {
    /**
     * 记录当前rule处理到了第几条广告；
     * 初始值为0
     */
    private int currIndex = 0;
    /**
     * 筛选并排列后的待播放广告集合
     */
    private List<AdInfo> ruleLines;
    /**
     * 从后台拿到的必须展示完的广告个数；
     * 解析失败时为1
     */
    private int minShowAdNumber;
    /**
     * 当前运用的sec规则配置
     */
    private final AdShowRulesConfig.ScenesBean.ShowRuleBean.SecBean secBean;

    /**
     * Needs scenesBean.show_rule.sec to be non-null. If ad_num_guarantee is null or not an
     * integer, the guaranteed count falls back to 1 and the stack trace is printed.
     */
    public RuleTwoModelV2(Activity activity, AdShowRulesConfig.ScenesBean scenesBean){
        super(activity);
        secBean = scenesBean.show_rule.sec;

        // 获取最小展示个数
        try {
            minShowAdNumber = Integer.parseInt(secBean.ad_num_guarantee);
        } catch (Exception e){
            minShowAdNumber = 1;
            e.printStackTrace();
        }
    }

    /**
     * Order matters here: ruleLines stays null until getAdsList runs, and onNext reads its size.
     */
    @Override
    public void startRule() {
        // 获取广告列表
        getAdsList();

        onNext();
    }

    /**
     * 获取最终的广告列表：先按max_display限制同类广告连续出现的个数，
     * 再按start_display把对应类型的广告插入到指定位置，最多保留ad_num个。
     */
    private void getAdsList(){
        // ad_num has no fallback, so a non-numeric value throws here. It is only used at the end
        // of this method, to cut the list to its first adCount entries.
        final int adCount = Integer.parseInt(secBean.ad_num);
        // Candidates arrive in the order of the comma-separated type codes, and within each code
        // in platform order.
        ruleLines = getMaxNumberAdList(secBean.ad_type.split(","));
        LogUtils.ww("当前限制的广告类型为：%s, 拿到的广告数：%s", secBean.ad_type, ruleLines.size());
        e.q(ruleLines);
        e.o(ruleLines);

        // 连续的同类广告个数不能超过max_display中对应的ad_num
        for(int j=0; secBean.max_display != null && j<secBean.max_display.size(); j++){
            AdShowRulesConfig.ScenesBean.ShowRuleBean.FstBean.SeqPlayBean bean = secBean.max_display.get(j);
            final int maxCount = Integer.parseInt(bean.ad_num);
            int count = 0;
            for(int i=0; i<ruleLines.size(); i++){
                final AdInfo info = ruleLines.get(i);
                // 满足了当前条件
                if(isRule(info, bean)){
                    // 假如连续个数超过了当前条件下的个数，进行位置调整
                    if(count + 1 > maxCount){
                        // 拿到下一条可用广告下标值
                        int nextIndex = findNext(i, info.type, ruleLines);
                        // When no such ad exists, the overflowing ad stays where it is and count
                        // keeps growing past maxCount.
                        if(nextIndex != -1){
                            // 把找到的广告移到i位置
                            AdInfo nextInfo = ruleLines.get(nextIndex);
                            ruleLines.remove(nextIndex);
                            ruleLines.add(i, nextInfo);

                            // 重新检查i位置移过来的广告
                            i -= 1;
                            continue;
                        }
                    }
                    count += 1;
                }

                // 没有满足当前条件，连续被打断，count重置
                else {
                    count = 0;
                }
            }
        }
        LogUtils.ww("进行不连续检测结束，当前列表成员数：%s", ruleLines.size());
        e.o(ruleLines);

        AdShowRulesConfig.ScenesBean.ShowRuleBean.FstBean.SeqPlayBean beanStart = secBean.start_display;
        // 假如存在start_display值和max_display值的条件下
        if(beanStart != null && secBean.max_display != null){
            // 先取出所有符合start_display类型的广告
            List<AdInfo> list = new ArrayList<>();
            for(int i=0; i<ruleLines.size(); i++){
                final AdInfo info = ruleLines.get(i);
                final boolean isFind = isRule(info, beanStart);
                if(isFind){
                    list.add(ruleLines.get(i));
                    // Removing shifts later items left, so i is stepped back to avoid skipping the
                    // one that slid into this slot.
                    ruleLines.remove(i);
                    i -= 1;
                }
            }
            LogUtils.ww("调整位置结束1，当前列表长度：%s", ruleLines.size());
            // 从start_display.ad_num对应的位置开始插入
            int markIndex = Integer.parseInt(beanStart.ad_num) - 1;
            // 遍历max_display这条配置信息，找到和start_display的广告类型一样的条件的广告数
            int maxAdNumber = 0;
            // If several max_display entries share the start_display type, the last one wins. If
            // none match, maxAdNumber stays 0.
            for(int i=0; i<secBean.max_display.size(); i++){
                if(secBean.max_display.get(i).ad_type.equals(beanStart.ad_type)){
                    maxAdNumber = Integer.parseInt(secBean.max_display.get(i).ad_num);
                }
            }
            int count = 0;
            // 每插入maxAdNumber个，插入位置向后跳过一个广告
            for(int i=0; i<list.size(); i++){
                // An index equal to the size appends; a larger index leaves that ad out of
                // ruleLines without counting it. Example: pulled [I1,I2], remaining [R1,R2,R3],
                // slot 1, maxAdNumber 1. I1 goes to index 1, markIndex becomes 1+1+1=3, and I2
                // goes to index 3, giving [R1,I1,R2,I2,R3].
                if(markIndex <= ruleLines.size()) {
                    ruleLines.add(markIndex, list.get(i));
                    count += 1;
                }
                // With maxAdNumber 0, count never equals it, so markIndex never moves. Every
                // pulled ad is then inserted at the same index, and the last one pulled ends up
                // first.
                if(count == maxAdNumber){
                    markIndex = maxAdNumber + 1 + markIndex;
                    count = 0;
                }
            }
            LogUtils.ww("调整位置结束2，当前列表长度：%s", ruleLines.size());
            e.o(ruleLines);
        }

        // 最多只取adCount个广告
        if(ruleLines.size() > adCount)
            ruleLines = ruleLines.subList(0, adCount);
    }

    /**
     * 从index开始找到第一个与fromType大类不同的广告下标值，找不到返回-1
     */
    private int findNext(int index, AdType fromType, List<AdInfo> ruleLines){
        // Returns -1 when every ad from index to the end shares fromType's broad kind.
        int nextIndex = -1;
        for(int i=index; i<ruleLines.size(); i++){
            if(getBeforeType(fromType) != getBeforeType(ruleLines.get(i).type)){
                nextIndex = i;
                break;
            }
        }
        return nextIndex;
    }

    @Override
    public void onNext() {
        // Re-entered after each closed splash, insert or reward-video ad, and from payFail below.
        LogUtils.ee("进入规则2 onNext ...");
        // 弹出去广告弹窗时直接返回，由支付结果继续处理
        if(checkAdClearDialog(activity, new PayResultListener() {
            @Override
            public void payFail() {
                onNext();
            }

            @Override
            public void paySuccess() {
                ruleFinish();
            }
        }))
            return;

        // 当前广告展示数比总广告个数小，就去播放
        if(currIndex < ruleLines.size()){
            // currIndex counts ads already handed to a display, so reaching ruleLines.size() means
            // every listed ad has been started.
            LogUtils.ee("当前个数：%s, 总个数：%s, 未满足全部播放完成逻辑，继续执行", currIndex, ruleLines.size());
            playerAds();
        }

        // 自然执行完毕，结束当前规则
        else {
            LogUtils.ee("已经执行到当前规则最大广告展示数，规则自然结束；");
            ruleFinish();
        }
    }

    /**
     * 按广告大类播放ruleLines中currIndex位置的广告
     */
    private void playerAds(){
        // Stamps the scene name and scene held by the base rule onto the ad before it is
        // displayed.
        final AdInfo info = ruleLines.get(currIndex);
        info.scenesName = scenesName;
        info.scenes = scenes;
        LogUtils.ee("匹配到广告：%s, ecpm=%s", info.type.getName(), info.ecpm);
        final AdSameType beforeType = getBeforeType(info.type);
        // Any type outside the explicit mappings falls back to SPLASH in getBeforeType and is
        // shown on the splash path.
        switch (beforeType){
            case SPLASH:
                showSplashAd(info);
                break;
            case FEED:
                // Feed and banner call setFinish(true) and render into getAdLayout(). Neither path
                // advances currIndex or registers a close callback here, so onNext is not
                // re-entered from them.
                setFinish(true);
                // 原生
                showFeedAd(info);
                break;
            case INSERT:
                showInsertAd(info);
                break;
            case BANNER:
                setFinish(true);
                // Banner
                showBannerAd(info);
                break;
            case REWARD_VIDEO:
                showRewardVideo(info);
                break;
        }
    }

    /**
     * Creates a banner view for the ad and shows it in the layout supplied by the base rule.
     */
    private void showBannerAd(AdInfo info) {
        BannerAdView baseViewSdk = new BannerAdView(activity, info);
        baseViewSdk.show(getAdLayout());
    }

    /**
     * Creates a feed view for the ad and shows it in the layout supplied by the base rule.
     */
    private void showFeedAd(AdInfo info) {
        FeedAdView feedAdView = new FeedAdView(activity, info);
        feedAdView.show(getAdLayout());
    }

    private void showSplashAd(AdInfo info) {
        // Incremented before the listener and the flag calls, so isCountDownTimer and isTipsToast
        // already see this ad as played and look only at later ads.
        currIndex += 1;
        final RewardAdListener rewardAdListener = new RewardAdListener() {
            @Override
            public void onClick(AdInfo info) {

            }

            @Override
            public void onShow(AdInfo info) {

            }

            @Override
            public void onClose(boolean isFinish, AdInfo info) {
                // After a finished close, the rule ends once the guarantee is met; otherwise the
                // next ad plays. Example: minShowAdNumber 2 after the first ad (currIndex 1) plays
                // the second. After an unfinished close, play continues while ads remain and the
                // rule ends at the last one.
                LogUtils.ee("%s被关闭了，正在执行规则1，当前第%s个广告，保底%s个, 总播放个数：%s", info.type.getName(), currIndex, minShowAdNumber, ruleLines.size());
                if(isFinish){
                    if(currIndex >= minShowAdNumber)
                        checkPayDialogAndFinishRule();
                    else
                        onNext();
                }
                else {
                    if(currIndex < ruleLines.size())
                        onNext();
                    else
                        checkPayDialogAndFinishRule();
                }
            }
        };
        // The splash ad is handed to this dialog together with the listener and the two flags,
        // computed after the increment above.
        PermissionDialog2 dialog = new PermissionDialog2(activity,
                info,
                rewardAdListener,
                isCountDownTimer(),
                isTipsToast());

        // 展示
        AdShowCounter.count();
        // Each display is counted through AdShowCounter just before it is shown.
        dialog.show();
    }

    private void showRewardVideo(AdInfo info) {
        // Advanced before showing, with the same effect on the flags as in showSplashAd.
        currIndex += 1;
        final RewardAdListener rewardAdListener = new RewardAdListener() {
            @Override
            public void onClick(AdInfo info) {

            }

            @Override
            public void onShow(AdInfo info) {

            }

            @Override
            public void onClose(boolean isFinish, AdInfo info) {
                // Same close handling as the splash path: a finished ad checks the guarantee, and
                // an unfinished one continues only while ads remain.
                LogUtils.ee("%s被关闭了，正在执行规则1，当前第%s个广告，保底%s个, 总播放个数：%s", info.type.getName(), currIndex, minShowAdNumber, ruleLines.size());
                if(isFinish){
                    if(currIndex >= minShowAdNumber)
                        checkPayDialogAndFinishRule();
                    else
                        onNext();
                }
                else{
                    if(currIndex < ruleLines.size())
                        onNext();
                    else
                        checkPayDialogAndFinishRule();
                }
            }
        };

        // Here the toast flag is passed before the countdown flag.
        final RewardVideoAd2 rewardVideoAd = new RewardVideoAd2(
                activity,
                info,
                rewardAdListener,
                isTipsToast(),
                isCountDownTimer()
        );

        // 展示
        AdShowCounter.count();
        rewardVideoAd.show();
    }

    private void showInsertAd(AdInfo info){
        // Advanced before registration, so the flags put into the intent below describe only the
        // ads after this one.
        currIndex += 1;
        // The id is a decimal string of a value from 0 to 9999998. It keys both the stored ad and
        // its listener, and it is passed to InsertAdActivity in the intent.
        final String id = String.valueOf(new Random().nextInt(9999999));
        InsertAdRegistry.adMap.put(id, info);
        InsertAdRegistry.register(id, new InsertAdListener() {
            @Override
            public void onClick() {

            }

            @Override
            public void onShow() {

            }

            @Override
            public void onClose(boolean isFinish) {
                // Runs when the insert ad closes, with the same guarantee and remaining-ad checks
                // as the splash and reward-video paths.
                LogUtils.ee("%s被关闭了，正在执行规则1，当前第%s个广告，保底%s个, 总播放个数：%s", info.type.getName(), currIndex, minShowAdNumber, ruleLines.size());
                if(isFinish){
                    if(currIndex >= minShowAdNumber)
                        checkPayDialogAndFinishRule();
                    else
                        onNext();
                }
                else{
                    if(currIndex < ruleLines.size())
                        onNext();
                    else
                        checkPayDialogAndFinishRule();
                }
            }
        });

        // 展示
        AdShowCounter.count();
        // 跳转到插屏上，进行展示
        final Intent intent = new Intent(activity, InsertAdActivity.class);
        // The activity receives only the id and the two flags; it gets the ad through the id
        // registered above.
        intent.putExtra("id", id);
        intent.putExtra("isCountDownTimer", isCountDownTimer());
        intent.putExtra("isTipsToast", isTipsToast());
        activity.startActivity(intent);
    }

    /**
     * 还有后续广告且开启了自动切换广告时返回true
     */
    private boolean isCountDownTimer(){
        // True only while ads remain after the current one and auto_change_ad_sw equals "1".
        // Example: 3 listed ads with currIndex 3 gives false.
        return currIndex < ruleLines.size() && BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.auto_change_ad_sw.equals("1");
    }

    /**
     * 已播放个数达到保底个数、还有后续广告且开启了自动切换广告时返回true
     */
    private boolean isTipsToast(){
        // Adds the guarantee check to isCountDownTimer's condition. Example: minShowAdNumber 2,
        // currIndex 1 and 3 ads gives false, because the guarantee has not been met yet.
        return currIndex >= minShowAdNumber && currIndex < ruleLines.size() && BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.auto_change_ad_sw.equals("1");
    }

    /**
     * Matches the ad's concrete AdType against the config type code in bean.ad_type. Unknown codes
     * match nothing.
     */
    private boolean isRule(AdInfo info, AdShowRulesConfig.ScenesBean.ShowRuleBean.FstBean.SeqPlayBean bean){
        boolean isFind = false;
        // 判断广告类型是否属于配置中的ad_type
        switch (bean.ad_type){
            case "1": // 开屏广告
                if((info.type == AdType.CSJ_SPLASH_AD || info.type == AdType.KS_SPLASH_AD || info.type == AdType.TENCENT_SPLASH_AD || info.type == AdType.BAIDU_SPLASH_AD || info.type == AdType.LITE_SPLASH_AD))
                    isFind = true;
                break;
            case "2": // 插屏
                if((info.type == AdType.CSJ_INSERT_AD || info.type == AdType.KS_INSERT_AD || info.type == AdType.TENCENT_INSERT_AD || info.type == AdType.BAIDU_INSERT_AD || info.type == AdType.LITE_INSERT_AD))
                    isFind = true;
                break;
            case "3": // 激励视频
                if((info.type == AdType.CSJ_REWARD_VIDEO_AD || info.type == AdType.KS_REWARD_VIDEO_AD || info.type == AdType.TENCENT_REWARD_VIDEO_AD || info.type == AdType.BAIDU_REWARD_VIDEO_AD || info.type == AdType.LITE_REWARD_VIDEO_AD))
                    isFind = true;
                break;
            case "4": // Banner
                if((info.type == AdType.CSJ_BANNER_AD || info.type == AdType.TENCENT_BANNER_AD || info.type == AdType.LITE_BANNER_AD))
                    isFind = true;
                break;
            case "5": // 原生
                if((info.type == AdType.CSJ_FEED_AD || info.type == AdType.KS_FEED_AD || info.type == AdType.TENCENT_FEED_AD || info.type == AdType.BAIDU_FEED_AD || info.type == AdType.LITE_FEED_AD))
                    isFind = true;
                break;
        }
        return isFind;
    }

    /**
     * 返回广告所属的大类
     */
    private AdSameType getBeforeType(AdType adType){
        // Groups platform-specific types into the broad kind used for dispatch and for the
        // run-breaking in findNext.
        AdSameType likeIntAdType;
        switch (adType){
            case KS_SPLASH_AD:
            case BAIDU_SPLASH_AD:
            case TENCENT_SPLASH_AD:
            case CSJ_SPLASH_AD:
            case LITE_SPLASH_AD:
                likeIntAdType = AdSameType.SPLASH;
                break;

            case KS_FEED_AD:
            case BAIDU_FEED_AD:
            case TENCENT_FEED_AD:
            case CSJ_FEED_AD:
            case LITE_FEED_AD:
                likeIntAdType = AdSameType.FEED;
                break;

            case KS_INSERT_AD:
            case BAIDU_INSERT_AD:
            case TENCENT_INSERT_AD:
            case CSJ_INSERT_AD:
            case LITE_INSERT_AD:
                likeIntAdType = AdSameType.INSERT;
                break;

            case TENCENT_BANNER_AD:
            case CSJ_BANNER_AD:
            case LITE_BANNER_AD:
                likeIntAdType = AdSameType.BANNER;
                break;

            case KS_REWARD_VIDEO_AD:
            case BAIDU_REWARD_VIDEO_AD:
            case TENCENT_REWARD_VIDEO_AD:
            case CSJ_REWARD_VIDEO_AD:
            case LITE_REWARD_VIDEO_AD:
                likeIntAdType = AdSameType.REWARD_VIDEO;
                break;

            default:
                // Every AdType not listed above is treated as SPLASH.
                likeIntAdType = AdSameType.SPLASH;
                break;
        }

        return likeIntAdType;
    }

    /**
     * 按配置的广告类型，从各广告平台取出对应的广告
     */
    private List<AdInfo> getMaxNumberAdList(String[] adTypes){
        // For each type code, up to four platforms are queried in order: Kwai, Baidu, CSJ,
        // Tencent. A platform is skipped when its manager is null or it returns no ad, so each
        // code adds at most four ads.
        List<AdInfo> adList = new ArrayList<>();
        // Unknown codes add nothing, and a code listed twice queries the platforms again.
        for(String val : adTypes){
            AdInfo adInfo2;
            switch (val){
                case "1":
                    // 开屏广告
                    KwaiAdManager kwaiAdManager = ADInitializeManager.get().getKwaiAdManager();
                    if(kwaiAdManager != null){
                        adInfo2 = kwaiAdManager.getLoader().getSplashAd();
                        if(adInfo2 != null)
                            adList.add(adInfo2);
                    }
                    BaiduAdManager baiduAdManager = ADInitializeManager.get().getBaiduAdManager();
                    if(baiduAdManager != null){
                        adInfo2 = baiduAdManager.getLoader().getSplashAd();
                        if(adInfo2 != null)
                            adList.add(adInfo2);
                    }
                    CsjAdManager csjAdManager = ADInitializeManager.get().getCsjAdManager();
                    if(csjAdManager != null){
                        adInfo2 = csjAdManager.getLoader().getSplashAd();
                        if(adInfo2 != null)
                            adList.add(adInfo2);
                    }
                    // The Tencent ad is read through getPreloadManager() rather than getLoader().
                    PreloadAdManager tencentManager = ADInitializeManager.get().getTencentManager();
                    if(tencentManager != null){
                        adInfo2 = tencentManager.getPreloadManager().getSplashAd();
                        if(adInfo2 != null)
                            adList.add(adInfo2);
                    }
                    break;

                // The manager variables declared in the splash case are reassigned here, since the
                // cases share one switch scope.
                case "2":
                    // 插屏
                    kwaiAdManager = ADInitializeManager.get().getKwaiAdManager();
                    if(kwaiAdManager != null){
                        adInfo2 = kwaiAdManager.getLoader().getInsertAd();
                        if(adInfo2 != null)
                            adList.add(adInfo2);
                    }
                    baiduAdManager = ADInitializeManager.get().getBaiduAdManager();
                    if(baiduAdManager != null){
                        adInfo2 = baiduAdManager.getLoader().getInsertAd();
                        if(adInfo2 != null)
                            adList.add(adInfo2);
                    }
                    csjAdManager = ADInitializeManager.get().getCsjAdManager();
                    if(csjAdManager != null){
                        adInfo2 = csjAdManager.getLoader().getInsertAd();
                        if(adInfo2 != null)
                            adList.add(adInfo2);
                    }
                    tencentManager = ADInitializeManager.get().getTencentManager();
                    if(tencentManager != null){
                        adInfo2 = tencentManager.getPreloadManager().getInsertAd();
                        if(adInfo2 != null)
                            adList.add(adInfo2);
                    }
                    break;

                case "3":
                    // 激励视频
                    kwaiAdManager = ADInitializeManager.get().getKwaiAdManager();
                    if(kwaiAdManager != null){
                        adInfo2 = kwaiAdManager.getLoader().getRewardVideoAd();
                        if(adInfo2 != null)
                            adList.add(adInfo2);
                    }
                    baiduAdManager = ADInitializeManager.get().getBaiduAdManager();
                    if(baiduAdManager != null){
                        adInfo2 = baiduAdManager.getLoader().getRewardVideoAd();
                        if(adInfo2 != null)
                            adList.add(adInfo2);
                    }
                    csjAdManager = ADInitializeManager.get().getCsjAdManager();
                    if(csjAdManager != null){
                        adInfo2 = csjAdManager.getLoader().getRewardVideoAd();
                        if(adInfo2 != null)
                            adList.add(adInfo2);
                    }
                    tencentManager = ADInitializeManager.get().getTencentManager();
                    if(tencentManager != null){
                        adInfo2 = tencentManager.getPreloadManager().getRewardVideoAd();
                        if(adInfo2 != null)
                            adList.add(adInfo2);
                    }
                    break;

                case "4":
                    // banner
                    kwaiAdManager = ADInitializeManager.get().getKwaiAdManager();
                    if(kwaiAdManager != null){
                        adInfo2 = kwaiAdManager.getLoader().getBannerAd();
                        if(adInfo2 != null)
                            adList.add(adInfo2);
                    }
                    baiduAdManager = ADInitializeManager.get().getBaiduAdManager();
                    if(baiduAdManager != null){
                        adInfo2 = baiduAdManager.getLoader().getBannerAd();
                        if(adInfo2 != null)
                            adList.add(adInfo2);
                    }
                    csjAdManager = ADInitializeManager.get().getCsjAdManager();
                    if(csjAdManager != null){
                        adInfo2 = csjAdManager.getLoader().getBannerAd();
                        if(adInfo2 != null)
                            adList.add(adInfo2);
                    }
                    tencentManager = ADInitializeManager.get().getTencentManager();
                    if(tencentManager != null){
                        adInfo2 = tencentManager.getPreloadManager().getBannerAd();
                        if(adInfo2 != null)
                            adList.add(adInfo2);
                    }
                    break;

                case "5":
                    // 原生
                    kwaiAdManager = ADInitializeManager.get().getKwaiAdManager();
                    if(kwaiAdManager != null){
                        adInfo2 = kwaiAdManager.getLoader().getFeedAd();
                        if(adInfo2 != null)
                            adList.add(adInfo2);
                    }
                    baiduAdManager = ADInitializeManager.get().getBaiduAdManager();
                    if(baiduAdManager != null){
                        adInfo2 = baiduAdManager.getLoader().getFeedAd();
                        if(adInfo2 != null)
                            adList.add(adInfo2);
                    }
                    csjAdManager = ADInitializeManager.get().getCsjAdManager();
                    if(csjAdManager != null){
                        adInfo2 = csjAdManager.getLoader().getFeedAd();
                        if(adInfo2 != null)
                            adList.add(adInfo2);
                    }
                    tencentManager = ADInitializeManager.get().getTencentManager();
                    if(tencentManager != null){
                        adInfo2 = tencentManager.getPreloadManager().getFeedAd();
                        if(adInfo2 != null)
                            adList.add(adInfo2);
                    }
                    break;
            }
        }
        // The result may be empty, in which case the ruleLines built from it makes onNext finish
        // the rule at once.
        return adList;
    }
}
