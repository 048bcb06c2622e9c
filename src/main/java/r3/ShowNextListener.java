/*
 * Single no-argument callback that moves on to the next item.
 */
package r3;

/**
 * 旧规则（RuleLineModel / RuleTwoModel）中全屏广告关闭后进入下一个的回调
 */
public interface ShowNextListener {
    void onNext();
}
