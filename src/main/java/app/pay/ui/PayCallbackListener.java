/*
 * Connects the phone-binding check to the pay page's ad rule, using the activity held by the
 * VipCheckResult.
 */
package app.pay.ui;

import app.callbacks.AdRuleCallback;
import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.pay.PayActivity;

/**
 * After phone binding is checked, runs ad scene 14 for the pay page; mode 0 passes listener mode 4
 * and any other mode passes 3.
 */
public final class PayCallbackListener implements AdRuleCallback {
    public final VipCheckResult owner;
    public final int mode;

    public PayCallbackListener(VipCheckResult owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onResult() {
        PayActivity activity = owner.activity;
        // Mode 0 maps to 4 and every other mode maps to 3; PayActivityCallback then acts on that
        // value.
        RuleManager.get().executeRule(activity, Scenes.Scenes_14, new PayActivityCallback(activity, mode == 0 ? 4 : 3));
    }
}
