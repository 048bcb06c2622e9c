/*
 * Confirm handler for LogoutDialog. When the dialog allows confirming, it runs the dialog's
 * callback if one is set, then closes the dialog if autoDismiss is on.
 */
package app.login;

import android.view.View;

import ps.center.application.login.LogoutDialog;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.dialog.BaseDialogVB2;

public final class LogoutDialogClickListener extends OnClickListener {

    public final LogoutDialog dialog;

    public LogoutDialogClickListener(LogoutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void click(View view) {
        // While canConfirm is false, the click does nothing at all.
        if (dialog.canConfirm) {
            BaseDialogVB2.Call call = dialog.call;
            if (call != null)
                call.call(dialog);
            // The callback runs before dismiss, so it still sees the open dialog.
            if (dialog.autoDismiss) {
                dialog.dismiss();
            }
        }
    }
}
