/*
 * Callback that BaseRule.ruleFinish invokes when a rule ends.
 */
package ps.center.adsdk.adm.rule;

public interface RulePlayListener {
        void onSuccess();
}
