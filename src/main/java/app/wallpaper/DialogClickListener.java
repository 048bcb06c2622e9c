/*
 * Handles the two buttons of PermissionDialog2: type 0 declines and any other type consents.
 */
package app.wallpaper;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {

    public final int type;

    public final PermissionDialog2 dialog;

    public DialogClickListener(PermissionDialog2 dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        PermissionDialog2 permissionDialog2 = this.dialog;
        switch (type) {
            // Declining only dismisses, so the callback is never called when the user refuses.
            case 0:
                permissionDialog2.dismiss();
                return;
            default:
                // The dialog closes on consent too, and the callback gets the dialog itself.
                permissionDialog2.dismiss();
                permissionDialog2.callback.call(permissionDialog2);
                return;
        }
    }
}
