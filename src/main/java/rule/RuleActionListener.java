/*
 * Mutable holder with a public counter and an untyped public listener.
 */
package rule;

/**
 * 广告启动状态：已收到的配置数（广告配置、展示规则、竞价配置各记1，共3）与全部收到后的回调
 */
public final class RuleActionListener {
    public int count;
    public Object listener;
}
