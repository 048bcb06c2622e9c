/*
 * Rule-completion listener for PayActivity with two behaviors chosen by type. Type 0 only logs.
 * Any other type logs and then executes the Scenes_03 rule with a RuleActionListener tagged 13
 * that holds this listener, so one scene's completion starts the next.
 */
package app.pay.ui;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.RulePlayListener;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.pay.PayActivity;
import ps.center.utils.LogUtils;

public final class RuleSuccessListener
implements RulePlayListener {
    public final int type;
    public final PayActivity activity;

    public RuleSuccessListener(PayActivity payActivity, int n) {
        this.type = n;
        this.activity = payActivity;
    }

    @Override
    public final void onSuccess() {
        switch (this.type) {
            case 0: {
                LogUtils.e("\u573A\u666F13\u6267\u884C\u7ED3\u675F");
                return;
            }
            default: {
                LogUtils.e("\u573A\u666F_01\u6267\u884C\u5B8C\u6210");
                // The next rule runs against the same activity, so it uses the pay screen as its
                // host.
                RuleManager ruleManager = RuleManager.get();
                Scenes scenes = Scenes.Scenes_03;
                app.ads.dispatch.RuleActionListener ruleActionListener = new app.ads.dispatch.RuleActionListener(13, this);
                ruleManager.executeRule(this.activity, scenes, ruleActionListener);
                return;
            }
        }
    }
}
