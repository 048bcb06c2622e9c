/*
 * Closes a permission request dialog on click; mode only picks which private method runs, and both
 * lead to the same dismiss call.
 */
package app.listeners;

import android.view.View;

import app.wallpaper.PermissionRequestDialog;

public final class DismissClickListener implements View.OnClickListener {

    private final PermissionRequestDialog dialog;
    private final int mode;
    public DismissClickListener(PermissionRequestDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Any mode other than 0 takes the default branch.
        switch (mode) {
            case 0:
                dismiss();
                break;
            default:
                dismiss2();
                break;
        }
    }

    private void dismiss() {
        dialog.dismiss();
    }

    private void dismiss2() {
        dialog.dismiss();
    }

}
