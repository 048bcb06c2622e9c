/*
 * Handles two kinds of click on the login activity: action 0 toggles its consent flag and redraws
 * the checkbox, and any other action closes the activity.
 */
package app.login;

import android.view.View;

import ps.center.application.config.ApplicationConfig;
import ps.center.application.login.LoginActivity;
import ps.center.utils.ui.OnClickListener;

public final class LoginActivityClickListener extends OnClickListener {

    public final LoginActivity activity;
    public final int action;

    public LoginActivityClickListener(LoginActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        switch (action) {
            case 0:
                // toggle the agreement checkbox
                activity.agreed = !activity.agreed;
                // Reads agreed after the toggle, so the icon follows the new value.
                activity.binding.checkbox.setImageResource(activity.agreed ? ApplicationConfig.getSettingConfig().checkedIcon : ApplicationConfig.getSettingConfig().uncheckedIcon);
                break;
            default:
                activity.finish();
                break;
        }
    }
}
