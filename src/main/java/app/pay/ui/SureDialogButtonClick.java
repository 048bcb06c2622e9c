/*
 * Button handler for PaySureDialog: type 0 passes "cancel" to the dialog's callback and any other
 * type passes "submit".
 */
package app.pay.ui;

import android.view.View;

public final class SureDialogButtonClick implements View.OnClickListener {
    public final int type;
    public final PaySureDialog owner;

    public SureDialogButtonClick(PaySureDialog paySureDialog, int n) {
        this.owner = paySureDialog;
        this.type = n;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // The dialog is not dismissed here; what happens after the click is left to the
                // callback.
                this.owner.callback.call("cancel");
                return;
            }
        }
        this.owner.callback.call("submit");
    }
}
