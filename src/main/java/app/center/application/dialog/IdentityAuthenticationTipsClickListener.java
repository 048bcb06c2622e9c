/*
 * Handles the tips dialog's buttons: type 0 only dismisses, and any other type dismisses and then
 * invokes the dialog's callback.
 */
package app.center.application.dialog;

import android.view.View;

public final class IdentityAuthenticationTipsClickListener implements View.OnClickListener {

    // 0: 取消, 其他: 确认并回调
    private final int type;
    private final IdentityAuthenticationTipsDialog dialog;

    public IdentityAuthenticationTipsClickListener(IdentityAuthenticationTipsDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (type) {
            case 0: {

                dialog.dismiss();
                break;
            }
            default: {

                // The dialog is dismissed before the callback runs, so code inside the callback
                // finds it already dismissed.
                dialog.dismiss();
                dialog.callback.call("");
                break;
            }
        }
    }
}
