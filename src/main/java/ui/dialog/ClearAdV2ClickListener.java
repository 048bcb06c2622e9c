/*
 * Dispatches clicks from the three buttons of ClearAdDialogV2 by action code. Codes 0 and 2 close
 * the dialog and run an ad rule through RuleManager, with a ClearAdRuleListener carrying the
 * result back. Code 1 starts a PayManager purchase and leaves the dialog showing.
 */
package ui.dialog;

import android.view.View;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.manager.PayManager;

public final class ClearAdV2ClickListener implements View.OnClickListener {
    public final int action;
    public final ClearAdDialogV2 dialog;

    public ClearAdV2ClickListener(ClearAdDialogV2 clearAdDialogV2, int action) {
        this.action = action;
        this.dialog = clearAdDialogV2;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        // Every code other than 0 and 1 takes this path, so 2 and any unknown value run scene 16.
        if (action != 0) {
            if (action != 1) {
                // Dismissing first closes the dialog and unregisters it before the rule plays.
                this.dialog.dismiss();
                RuleManager.get().executeRule(this.dialog.activity, Scenes.Scenes_16, new ClearAdRuleListener(this.dialog, 1));
                return;
            } else {
                // The purchase path does not dismiss; the dialog closes only when a type 5 change
                // arrives.
                new PayManager(this.dialog.activity, "\u540e\u7f6e\u4ed8\u8d39", 0).go();
                return;
            }
        }
        this.dialog.dismiss();
        RuleManager.get().executeRule(this.dialog.activity, Scenes.Scenes_15, new ClearAdRuleListener(this.dialog, 0));
    }
}
