/*
 * Handles the three buttons of LoginNumberDialog, chosen by type. Type 0 validates input and
 * starts the login or bind check, type 1 swaps this dialog for LoginDialog, and any other type
 * requests an SMS code.
 */
package app.login;

import android.app.Activity;
import android.view.View;

import app.listeners.ResultCallback;
import ps.center.application.login.LoginManager;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;

public final class LoginDialogClickListener2 implements View.OnClickListener {
    public final LoginNumberDialog dialog;
    public final int type;

    public void onClick(View view) {
        switch (this.type) {
            case 0:
                // Nothing proceeds until the agreement box is ticked; the flag starts from config
                // and is kept on the dialog.
                if (!this.dialog.checked) {
                    ToastUtils.show(this.dialog.getContext(), "请先勾选同意协议和条款");
                    return;
                }

                // Stored on the dialog so that LoginCallback in mode 1 can reuse them for
                // codeLogin.
                this.dialog.phone = this.dialog.binding.phone.getText().toString().trim();
                this.dialog.code = this.dialog.binding.code.getText().toString().trim();
                // Only the phone is held to exactly 11 characters. The code only has to be non-empty.
                if (this.dialog.phone.equals("") || this.dialog.phone.length() != 11 || this.dialog.code.equals("")) {
                    ToastUtils.show(this.dialog.getContext(), "请输入正确的手机号或验证码");
                    return;
                }

                // Disabled to block repeat taps; LoginCallback mode 0 and LoginResult.err turn it
                // back on.
                this.dialog.binding.loginBtn.setEnabled(false);
                // A binding dialog only needs the check to succeed before closing, while a login
                // dialog must still call codeLogin, hence the two LoginCallback modes.
                if (this.dialog.bindMode) {
                    LoginManager.checkUploadBindPhone(this.dialog.phone, this.dialog.code, new LoginCallback(this.dialog, 0));
                    return;
                }

                LoginManager.checkUploadBindPhone(this.dialog.phone, this.dialog.code, new LoginCallback(this.dialog, 1));
                return;
            case 1:
                Activity activity = this.dialog.activity;
                if (!activity.isFinishing()) {
                    this.dialog.dismiss();
                }
                new LoginDialog(activity, true, this.dialog.locked).show();
                return;
            default:
                // Same 11-character rule as for login: a 10-digit entry, for example, is rejected
                // before any request is made.
                if (!this.dialog.binding.phone.getText().toString().trim().equals("") && this.dialog.binding.phone.getText().toString().trim().length() == 11) {
                    // A non-null timer means the last code's countdown is still running, so a
                    // second request is refused.
                    if (this.dialog.timer == null) {
                        CenterHttp.get().getPhoneCode(this.dialog.binding.phone.getText().toString(), new ResultCallback(19, this.dialog));
                        return;
                    } else {
                        ToastUtils.show(Super.getContext(), "请稍后再次发送");
                        return;
                    }
                } else {
                    ToastUtils.show(this.dialog.getContext(), "请输入正确的手机号码");
                    return;
                }
        }
    }

    public LoginDialogClickListener2(LoginNumberDialog loginNumberDialog, int type) {
        this.type = type;
        this.dialog = loginNumberDialog;
    }
}
