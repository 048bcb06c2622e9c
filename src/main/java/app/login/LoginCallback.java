/*
 * Continues the phone login dialog after LoginManager's bind check. Mode 0 closes a binding dialog
 * and broadcasts the login. Mode 1 goes on to log in with the phone and code stored on the dialog.
 */
package app.login;

import ps.center.centerinterface.http.CenterHttp;
import ps.center.views.DataChanger.DataChangeManager;
import app.callbacks.AdRuleCallback;

public final class LoginCallback implements AdRuleCallback {
    public final LoginNumberDialog dialog;
    public final int mode;

    public void onResult() {
        switch (this.mode) {
            case 0:
                // Undoes the disable done when the login button was clicked.
                this.dialog.binding.loginBtn.setEnabled(true);
                // Skips dismissing when the hosting activity is already finishing.
                if (!this.dialog.activity.isFinishing()) {
                    this.dialog.dismiss();
                }
                DataChangeManager.get().change(1, (Object) "login success");
                DataChangeManager.get().change(3, (Object) "login success");
                return;
            default:
                CenterHttp.get().codeLogin(this.dialog.phone, this.dialog.code, new LoginResult(this.dialog));
                return;
        }
    }

    public LoginCallback(LoginNumberDialog loginNumberDialog, int mode) {
        this.mode = mode;
        this.dialog = loginNumberDialog;
    }
}
