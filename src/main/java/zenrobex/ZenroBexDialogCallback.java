/*
 * Routes results from dialogs opened on the check-in screen, chosen by action. Action 0 serves the
 * pay dialog: "unlock" closes the activity, and any other value runs ad rule Scenes_20 with
 * listener code 10. Action 1 closes the activity and posts data change 5 with an empty payload.
 * Any other action only closes.
 */
package zenrobex;

import app.ads.dispatch.RuleActionListener;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.clock.clockReceiveVip.ClockReceiveVipActivity;
import ps.center.views.DataChanger.DataChangeManager;
import ps.center.views.dialog.BaseDialogVB2;

public final class ZenroBexDialogCallback implements BaseDialogVB2.Call {
    public final int action;
    public final ClockReceiveVipActivity activity;

    public ZenroBexDialogCallback(ClockReceiveVipActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void call(Object flag) {
        switch (action) {
            case 0: {
                // flag must be non-null, because toString is called on it directly.
                if (flag.toString().equals("unlock")) {
                    activity.finish();
                } else {
                    RuleManager.get().executeRule(activity, Scenes.Scenes_20, new RuleActionListener(10, activity));
                }
            }
            break;
            case 1: {
                activity.finish();
                DataChangeManager.get().change(5, "");
            }
            break;
            default: {
                activity.finish();
            }
        }
    }
}
