/*
 * Receives the completion of an ad rule started by ClearAdV2ClickListener and reports it through
 * the dialog's payCallback; action records which button started the rule.
 */
package ui.dialog;

import ps.center.adsdk.adm.rule.RulePlayListener;

public final class ClearAdRuleListener implements RulePlayListener {
    public final int action;
    public final ClearAdDialogV2 dialog;

    public ClearAdRuleListener(ClearAdDialogV2 clearAdDialogV2, int action) {
        this.action = action;
        this.dialog = clearAdDialogV2;
    }

    @Override
    public final void onSuccess() {
        // Both branches call payFail, so action 0 and action 1 end the same way.
        if (this.action != 0) {
            this.dialog.payCallback.payFail();
        } else {
            this.dialog.payCallback.payFail();
        }
    }
}
