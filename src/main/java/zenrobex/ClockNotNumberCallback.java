/*
 * Handles results from the dialogs that ZenroBexResponseResult opens. Action 0, used with the
 * no-count dialog, closes the activity whatever it receives. Any other action closes it on
 * "unlock"; for any other value it runs ad rule Scenes_20 with a RuleActionListener built from
 * code 9 and the owner.
 */
package zenrobex;

import app.ads.dispatch.RuleActionListener;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.views.dialog.BaseDialogVB2;

public final class ClockNotNumberCallback implements BaseDialogVB2.Call {
    public final int action;
    public final ZenroBexResponseResult owner;

    public ClockNotNumberCallback(ZenroBexResponseResult owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void call(Object o) {
        switch (action) {
            case 0: {
                owner.activity.finish();
            }
            break;
            default: {
                // o must be non-null, because toString is called on it directly.
                if (o.toString().equals("unlock")) {
                    owner.activity.finish();
                } else {
                    RuleManager.get().executeRule(owner.activity, Scenes.Scenes_20, new RuleActionListener(9, owner));
                }
            }
        }
    }
}
