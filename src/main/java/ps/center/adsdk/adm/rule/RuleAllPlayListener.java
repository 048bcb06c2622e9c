/*
 * Callback pair reporting whether a whole rule chain ended in error or success.
 */
package ps.center.adsdk.adm.rule;

/**
 * 用于规则链路结束时的监听回调
 */
public interface RuleAllPlayListener {
    void onError();
    void onSuccess();
}
