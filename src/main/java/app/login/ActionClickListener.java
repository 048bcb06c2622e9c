/*
 * Routes clicks for several login dialogs and pay screens through one listener: the action number
 * picks a branch, and the stored target is cast to the type that branch expects. Actions 0 and 1
 * flip a consent flag on a login dialog and swap the checkbox image to match. Actions 2 and 3
 * dismiss a dialog, and 4, 5 and any other value finish a pay activity.
 */
package app.login;

import android.view.View;

import ps.center.application.clock.clockReceiveVip.BaseClockPayActivity;
import ps.center.application.config.ApplicationConfig;
import ps.center.application.login.LogoutDialog;
import ps.center.application.login.UnUserDialog;
import ps.center.application.pay.ListPayActivity;
import ps.center.application.pay.PayActivity;
import ps.center.application.pay.PayScrollActivity;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.dialog.BaseDialogVB2;

public final class ActionClickListener extends OnClickListener {

    /**
     * Selects the branch in click, and must agree with the target's real class, since each branch
     * casts the target to a fixed type.
     */
    public final int action;
    public final Object target;

    public ActionClickListener(BaseClockPayActivity activity, int action) {
        // Only the activity constructor passes a value (1500) to the superclass; the dialog
        // constructor relies on the superclass default.
        super(1500L);
        this.action = action;
        this.target = activity;
    }

    public ActionClickListener(BaseDialogVB2 dialog, int action) {
        this.action = action;
        this.target = dialog;
    }

    @Override
    public final void click(View view) {
        Object target = this.target;
        switch (action) {
            case 0:
                LoginDialog dialog = (LoginDialog) target;
                // The flag is flipped before the image is chosen, so the icon shows the new state:
                // going from unchecked to checked sets agreed to true and shows checkedIcon.
                boolean isSelect = !dialog.agreed;
                dialog.agreed = isSelect;
                dialog.binding.checkbox.setImageResource(isSelect ? ApplicationConfig.getSettingConfig().checkedIcon : ApplicationConfig.getSettingConfig().uncheckedIcon);
                break;
            case 1:
                LoginNumberDialog ndi = (LoginNumberDialog) target;
                boolean isChecked = !ndi.checked;
                ndi.checked = isChecked;
                ndi.binding.checkbox.setImageResource(isChecked ? ApplicationConfig.getSettingConfig().checkedIcon : ApplicationConfig.getSettingConfig().uncheckedIcon);
                break;
            case 2:
                ((LogoutDialog) target).dismiss();
                break;
            case 3:
                ((UnUserDialog) target).dismiss();
                break;
            case 4:
                ((ListPayActivity) target).finish();
                break;
            case 5:
                ((PayActivity) target).finish();
                break;
            // Any action outside 0 to 5 lands here, so the target must be a PayScrollActivity.
            default:
                ((PayScrollActivity) target).finish();
                break;
        }
    }
}
