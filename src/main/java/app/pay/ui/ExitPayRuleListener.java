/*
 * Chains two ad rules before ExitPayDialog closes: mode 0, on Scenes_04 success, runs Scenes_06
 * with a mode 1 listener, and "close" is sent to the dialog callback only from that second
 * success.
 */
package app.pay.ui;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.RulePlayListener;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.pay.ExitPayDialog;

public final class ExitPayRuleListener implements RulePlayListener {

    public final ExitPayDialog dialog;

    public final int mode;

    public ExitPayRuleListener(ExitPayDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onSuccess() {
        switch (mode) {
            case 0:
                int x = ExitPayDialog.DEFAULT_VALUE;
                RuleManager.get().executeRule(dialog.activity, Scenes.Scenes_06, new ExitPayRuleListener(dialog, 1));

                break;
            default:
                dialog.callback.call("close");

                break;
        }
    }
}
