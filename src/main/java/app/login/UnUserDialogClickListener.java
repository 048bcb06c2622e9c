/*
 * Click handler for UnUserDialog: it runs the dialog's callback when one is set, then dismisses
 * the dialog if autoDismiss is true. Unlike LogoutDialogClickListener, no canConfirm flag gates
 * it.
 */
package app.login;

import android.view.View;

import ps.center.application.login.UnUserDialog;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.dialog.BaseDialogVB2;

public final class UnUserDialogClickListener extends OnClickListener {

    public final UnUserDialog dialog;

    public UnUserDialogClickListener(UnUserDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void click(View view) {
        UnUserDialog dialog = this.dialog;
        BaseDialogVB2.Call call = dialog.call;
        if (call != null)
            call.call(dialog);
        if (dialog.autoDismiss) {
            dialog.dismiss();
        }
    }
}
