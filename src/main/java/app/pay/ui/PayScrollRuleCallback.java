/*
 * Runs the Scenes_14 ad rule on PayScrollActivity when onResult fires. It passes
 * PayScrollCallbacks with 4 for mode 0 and with 3 for every other mode.
 */
package app.pay.ui;

import app.callbacks.AdRuleCallback;
import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.pay.PayScrollActivity;

public final class PayScrollRuleCallback implements AdRuleCallback {
    public final PayScrollSuccessResult owner;
    /**
     * PayScrollSuccessResult passes 0 on its "前置付费" path and 1 otherwise.
     */
    public final int mode;

    public PayScrollRuleCallback(PayScrollSuccessResult owner,int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onResult() {
        // The activity is read through the owner at the time of the call.
        PayScrollActivity activity = owner.activity;
        switch (mode){
            case 0:
                RuleManager.get().executeRule(activity, Scenes.Scenes_14, new PayScrollCallbacks(activity, 4));
                break;
            default:
                RuleManager.get().executeRule(activity, Scenes.Scenes_14, new PayScrollCallbacks(activity, 3));
                break;
        }
    }
}
