/*
 * Listens for an ad rule's success on PayScrollActivity. Mode 0 only logs. Any other mode logs and
 * then chains into the Scenes_03 rule.
 */
package app.pay.ui;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.RulePlayListener;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.pay.PayScrollActivity;
import ps.center.utils.LogUtils;

public final class PayScrollRulePlayListener implements RulePlayListener {

    public final PayScrollActivity activity;
    /**
     * Fixed at construction. Only 0 stops the chain; every other value continues it.
     */
    public final int mode;
    public PayScrollRulePlayListener(PayScrollActivity activity,int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onSuccess() {
        switch (mode){
            case 0:
                LogUtils.e("场景13执行结束");
                break;
            default:
                LogUtils.e("场景_01执行完成");
                // Hands this listener, with 15, to the RuleActionListener for the next rule.
                RuleManager.get().executeRule(activity, Scenes.Scenes_03, new app.ads.dispatch.RuleActionListener(15, PayScrollRulePlayListener.this));
                break;
        }
    }
}
