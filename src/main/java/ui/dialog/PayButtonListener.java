/*
 * Dispatches clicks from the two ClearAdDialog buttons: code 0 starts a PayManager purchase and
 * keeps the dialog open, and any other code dismisses it and reports payFail.
 */
package ui.dialog;

import android.view.View;

import ps.center.application.manager.PayManager;

public final class PayButtonListener implements View.OnClickListener {
    public final int action;
    public final ClearAdDialog dialog;

    public PayButtonListener(ClearAdDialog clearAdDialog, int action) {
        this.action = action;
        this.dialog = clearAdDialog;
    }

    @Override
    public final void onClick(View v) {
        // Close dismisses before reporting failure, so the dialog is already unregistered when
        // payFail runs.
        if (this.action != 0) {
            this.dialog.dismiss();
            this.dialog.payCallback.payFail();
        } else {
            new PayManager(this.dialog.activity, "\u540e\u7f6e\u4ed8\u8d39", 0).go();
        }
    }
}
