package ps.center.adsdk.adm.rule;

/**
 * 规则对象
 */
public class Rule {
    /**
     * 用于标记触发监测的值
     */
    public long number;
    /**
     * 用于标记当前判定的规则的对应触发时的值
     */
    public long needNumber;
    /**
     * 用于标记当前是规则类型
     */
    public RuleType ruleType;
    /**
     * 规则的代码逻辑对象
     */
    public BaseRule baseRule;

}
