/*
 * Handles the code-login reply for LoginNumberDialog. On success it saves the returned uid and
 * requests user info. On failure it re-enables login and asks the user to check their input.
 */
package app.login;

import app.listeners.ResultCallback;
import ps.center.centerinterface.bean.CreateApp;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.Save;
import ps.center.utils.ToastUtils;

public final class LoginResult extends Result {
    public final LoginNumberDialog dialog;

    public void err(int errCode, String errMsg) {
        this.dialog.binding.loginBtn.setEnabled(true);
        ToastUtils.show(this.dialog.getContext(), "请检查手机号和验证码是否正确");
    }

    public void success(Object o) {
        CreateApp entity = (CreateApp) o;
        // Stored as a Long under the key "uid".
        Save.instance.put("uid", Long.valueOf(entity.uid));
        CenterHttp.get().getUserInfo(new ResultCallback(20, this));
    }

    public LoginResult(LoginNumberDialog loginNumberDialog) {
        super();
        this.dialog = loginNumberDialog;
    }
}
