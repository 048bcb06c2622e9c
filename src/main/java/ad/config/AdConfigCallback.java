/*
 * Handles the ad config response by pushing 1 to the emitter and applying the timer and
 * cache-number settings, each with fallback values. It then runs the old-user bookkeeping and
 * picks one of four rule templates by old-user and VIP status. Last, it starts the show-rule
 * request and the bidding request, each with an AdRuleBiddingCallback on the same emitter. When
 * all three steps succeed, the emitter receives three 1s in total.
 */
package ad.config;

import io.reactivex.ObservableEmitter;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.OldUserManager;
import ps.center.business.bean.config.AdConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.library.http.base.Result;
import ps.center.utils.ToastUtils;

import rule.RuleActionListener;

/**
 * 广告配置数据回调
 */
public final class AdConfigCallback extends Result {
    public final RuleActionListener state;
    public final ObservableEmitter emitter;

    /**
     * 广告配置数据回调
     *
     * @param state   状态监听器
     * @param emitter 被观察者
     */
    public AdConfigCallback(RuleActionListener state,
                            ObservableEmitter emitter) {
        this.state = state;
        this.emitter = emitter;
    }

    @Override
    public final void success(Object data) {
        AdConfig config = (AdConfig) data;

        // Emitting before any parsing means this step is counted even when the fields below are
        // missing or malformed.
        emitter.onNext(1);

        //设置时间
        try {
            // All four values are parsed inside one try, so a single null or non-numeric field
            // sends all four timers to the 4, 3, 15, 15 fallback together.
            AdConstant.setTimers(Integer.parseInt(config.ad_conf.opscreen_ad.func.auto_change_otherkaiping_time),
                    Integer.parseInt(config.ad_conf.opscreen_ad.func.auto_change_csjkaiping_time),
                    Integer.parseInt(config.ad_conf.opscreen_ad.func.auto_change_chaping_time),
                    Integer.parseInt(config.ad_conf.opscreen_ad.func.auto_change_jlvideo_time));
        } catch (Exception e) {
            e.printStackTrace();
            AdConstant.setTimers(4, 3, 15, 15);
        }

        //设置缓存数量
        try {
            // Only "1", "2" or "3" are taken as given; any other string such as "5" gives 2, while
            // a null field throws and gives 1 through the catch.
            if (config.ad_conf.opscreen_ad.func.ad_auto_cache_num.equals("1") ||
                    config.ad_conf.opscreen_ad.func.ad_auto_cache_num.equals("2") ||
                    config.ad_conf.opscreen_ad.func.ad_auto_cache_num.equals("3")) {
                AdConstant.setCacheNumber(Integer.parseInt(config.ad_conf.opscreen_ad.func.ad_auto_cache_num));
            } else {
                AdConstant.setCacheNumber(2);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AdConstant.setCacheNumber(1);
        }

        //广告规则
        OldUserManager.execute();//激活老用户检测方法
        OldUserManager.startApp();//开启APP统计次数
        // Every branch below overwrites this empty default.
        String template = "";
        // For example, an old user who is a VIP gets ad_old_vip_rule_masterplate, and a new user
        // who is not a VIP gets ad_rule_masterplate.
        if (OldUserManager.isOldUser()) {
            //老用户状态
            if (CenterConstant.getUser().isVip) {//VIP老用户激活规则
                template = config.ad_conf.opscreen_ad.func.ad_old_vip_rule_masterplate;
            } else {//正常老用户激活规则
                template = config.ad_conf.opscreen_ad.func.ad_old_rule_masterplate;
            }
        } else {
            if (CenterConstant.getUser().isVip) {//VIP新用户激活规则
                template = config.ad_conf.opscreen_ad.func.ad_vip_rule_masterplate;
            } else {//正常新用户激活规则
                template = config.ad_conf.opscreen_ad.func.ad_rule_masterplate;
            }
        }
        // Mode 0 makes the callback handle the result as show rules.
        BusHttp.config().getAdShowRuleConfig(template, new AdRuleBiddingCallback(emitter, 0));

        //设置广告竞价
        template = config.ad_conf.opscreen_ad.func.ad_bidding;
        // The template variable is reused for the bidding key, and mode 1 selects bidding
        // handling.
        BusHttp.config().getAdBidding(template, new AdRuleBiddingCallback(emitter, 1));
    }

    @Override
    public final void err(int code, String err) {
        // No value is emitted on failure, so this step adds nothing to the count.
        ToastUtils.show(String.format("ad config err:%s", err));
    }
}
