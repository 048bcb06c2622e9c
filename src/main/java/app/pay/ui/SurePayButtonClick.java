/*
 * Button handler for SurePayDialog: type 0 only dismisses the dialog, while any other type
 * dismisses it and then passes "submit" to its callback.
 */
package app.pay.ui;

import android.view.View;

import ps.center.application.pay.SurePayDialog;

public final class SurePayButtonClick implements View.OnClickListener {
    public final int type;
    public final SurePayDialog dialog;

    public SurePayButtonClick(SurePayDialog surePayDialog, int n) {
        this.dialog = surePayDialog;
        this.type = n;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                int marker = SurePayDialog.initMarker;
                this.dialog.dismiss();
                return;
            }
        }
        int marker = SurePayDialog.initMarker;
        // The dialog is dismissed before the callback runs, so the callback sees it already
        // dismissed.
        this.dialog.dismiss();
        this.dialog.callback.call("submit");
    }
}
