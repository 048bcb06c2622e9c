/*
 * Handles LoginDialog's two buttons. Action 0 starts WeChat login, but only after consent is
 * given. Any other action replaces the dialog with the phone-number login dialog, passing on its
 * forced setting.
 */
package app.login;

import android.app.Activity;
import android.view.View;

import ps.center.application.manager.WeChat;
import ps.center.utils.ToastUtils;

public final class LoginDialogClickListener implements View.OnClickListener {

    public final LoginDialog dialog;
    public final int action;

    public LoginDialogClickListener(LoginDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Without consent the click stops here with a toast, and no login request is made.
                if (!dialog.agreed) {
                    ToastUtils.show(dialog.getContext(), "请先勾选同意协议和条款");
                    return;
                }
                WeChat.getInstance().login(WeChat.Type.LOGIN_DEFAULT);
                break;
            default:
                // switch to the phone number login dialog
                LoginDialog loginDialog = dialog;
                Activity activity = loginDialog.activity;
                // The old dialog is dismissed only while its activity is alive, but the phone
                // dialog is shown either way.
                if (!activity.isFinishing())
                    loginDialog.dismiss();
                new LoginNumberDialog(activity, dialog.forced, true).show();
                break;
        }
    }

}
