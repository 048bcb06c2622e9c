/*
 * Handles the reply to a login from LoginSMSActivity. Any error shows one fixed toast asking the
 * user to check the phone number and code. Success stores the returned uid and then requests user
 * info, with the reply routed to a type 21 ResultCallback.
 */
package app.login;

import app.listeners.ResultCallback;
import ps.center.application.login.LoginSMSActivity;
import ps.center.centerinterface.bean.CreateApp;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.Save;
import ps.center.utils.ToastUtils;

public final class SmsLoginResult extends Result {

    public final LoginSMSActivity activity;

    public SmsLoginResult(LoginSMSActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void err(int code, String msg) {
        // code and msg are ignored, so every failure shows the same message.
        ToastUtils.show(activity, "请检查手机号和验证码是否正确");
    }

    @Override
    public final void success(Object result) {
        CreateApp bean = (CreateApp) result;
        // The uid is saved before the user info request is started.
        Save.instance.put("uid", bean.uid);
        CenterHttp.get().getUserInfo(new ResultCallback(21, this));
    }
}
