package ps.center.adsdk.adm.rule;

/**
 * 规则的类型
 */
public enum RuleType {
    /**
     * The rule fires on the Nth call for its scene.
     */
    COUNT, //次数规则限制
    TIME,  //时间规则限制
    ECPM,  //根据ecpm来进行限制
}
