/*
 * Static accessors that store and load five config objects (app, ad, ad show rules, ad bidding,
 * clock) through Save.instance. Each object has its own fixed key, and each getter reads back by
 * that key and the expected class.
 */
package ps.center.business;

import ps.center.business.bean.ClockConfig;
import ps.center.business.bean.config.AdBidding;
import ps.center.business.bean.config.AdConfig;
import ps.center.business.bean.config.AdShowRulesConfig;
import ps.center.business.bean.config.AppConfig;
import ps.center.utils.Save;

/**
 * 功能：业务常量
 *
 */
public class BusinessConstant {

    /**
     * These keys name data that is already saved. Renaming one makes earlier stored data
     * unreachable, and two equal keys would make their configs overwrite each other.
     */
    private static final String APP_CONFIG = "appConfig";
    private static final String AD_CONFIG = "adConfig";
    private static final String AD_SHOW_RULE_CONFIG = "adShowRuleConfig";
    private static final String AD_BIDDING_CONFIG = "adBiddingConfig";
    private static final String CLOCK_CONFIG = "clockConfig";

    /**
     * 获取广告配置
     *
     * @return 广告配置
     */
    public static AdConfig getAdConfig() {
        // The class argument tells the store which type to rebuild from the value saved under
        // AD_CONFIG.
        return Save.instance.getParcelable(AD_CONFIG, AdConfig.class);
    }

    /**
     * 设置广告配置
     *
     * @param adConfig 广告配置
     */
    public static void setAdConfig(AdConfig adConfig) {
        // Each setter writes under the same constant its getter reads, so a getter/setter pair
        // must keep using one key.
        Save.instance.put(AD_CONFIG, adConfig);
    }

    /**
     * 获取广告展示规则配置
     *
     * @return 广告展示规则配置
     */
    public static AdShowRulesConfig getAdShowRuleConfig() {
        return Save.instance.getParcelable(AD_SHOW_RULE_CONFIG, AdShowRulesConfig.class);
    }

    /**
     * 设置广告展示规则配置
     *
     * @param adConfig 广告展示规则配置
     */
    public static void setAdShowRuleConfig(AdShowRulesConfig adConfig) {
        Save.instance.put(AD_SHOW_RULE_CONFIG, adConfig);
    }

    /**
     * 获取广告竞价
     *
     * @return 广告竞价
     */
    public static AdBidding getAdBiddingConfig() {
        return Save.instance.getParcelable(AD_BIDDING_CONFIG, AdBidding.class);
    }

    /**
     * 设置广告竞价
     *
     * @param adConfig 广告竞价
     */
    public static void setAdBiddingConfig(AdBidding adConfig) {
        Save.instance.put(AD_BIDDING_CONFIG, adConfig);
    }

    /**
     * 获取计时配置
     *
     * @return 计时配置
     */
    public static ClockConfig getClockConfig() {
        // The clock config is read by the class ClockConfig, the same type setClockConfig stores.
        return Save.instance.getParcelable(CLOCK_CONFIG, ClockConfig.class);
    }

    /**
     * 设置计时配置
     *
     * @param config 计时配置
     */
    public static void setClockConfig(ClockConfig config) {
        Save.instance.put(CLOCK_CONFIG, config);
    }

    /**
     * 获取配置
     *
     * @return 应用配置
     */
    public static AppConfig getConfig() {
        // The app config uses APP_CONFIG, kept apart from the ad keys so saving it never replaces
        // an ad config.
        return Save.instance.getParcelable(APP_CONFIG, AppConfig.class);
    }

    /**
     * 设置配置
     *
     * @param appConfig 应用配置
     */
    public static void setConfig(AppConfig appConfig) {
        Save.instance.put(APP_CONFIG, appConfig);
    }

}
