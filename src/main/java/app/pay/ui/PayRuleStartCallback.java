/*
 * Runs the Scenes_14 ad rule for the PayActivity held by a VipCheckResult host, passing a
 * PayActivityCallback with mode 4 for mode 0 and mode 3 otherwise; both modes finish the activity
 * once the rule succeeds.
 */
package app.pay.ui;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;

import app.callbacks.AdRuleCallback;

// 弹规则
public final class PayRuleStartCallback implements AdRuleCallback {

    public final VipCheckResult host;

    public final int mode;

    public PayRuleStartCallback(VipCheckResult host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onResult() {
        switch (mode) {
            case 0:
                RuleManager.get().executeRule(host.activity, Scenes.Scenes_14, new PayActivityCallback(host.activity, 4));

                break;
            default:
                RuleManager.get().executeRule(host.activity, Scenes.Scenes_14, new PayActivityCallback(host.activity, 3));

                break;
        }
    }
}
