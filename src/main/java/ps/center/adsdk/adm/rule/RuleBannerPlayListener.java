/*
 * Completion callback for custom rules, carrying one boolean result flag.
 */
package ps.center.adsdk.adm.rule;

/**
 * 自定义规则的完成情况监听
 */
public interface RuleBannerPlayListener {
        void onSuccess(boolean trueAd);
}
