/*
 * Handles replies for LoginSMSActivity in two modes. Mode 0 follows a code request: success starts
 * a 60-second countdown with one tick per second on the send button, and failure shows the server
 * message. Any other mode follows the login itself: success broadcasts a change and closes both
 * the dialog and the activity.
 */
package app.login;

import ps.center.application.login.LoginSMSActivity;
import ps.center.centerinterface.bean.CreateApp;
import ps.center.library.http.base.Result;
import ps.center.utils.ToastUtils;
import ps.center.views.DataChanger.DataChangeManager;

public final class SendCodeResult extends Result {
    public final LoginSMSActivity activity;
    public final int mode;

    public void err(int errCode, String errMsg) {
        switch (this.mode) {
            case 0:
                // Error codes 200 and 0 pass without a toast in mode 0.
                if (errCode != 200 && errCode != 0) {
                    ToastUtils.show(this.activity, errMsg);
                    return;
                }
                return;
            default:
                super.err(errCode, errMsg);
                return;
        }
    }

    public void success(Object o) {
        switch (this.mode) {
            case 0:
                // Type 1 makes the timer treat this object as a SendCodeResult and reach the
                // activity's views through it.
                this.activity.timer = new ButtonCountDownTimer(this, 60000, 1000, 1);
                this.activity.timer.start();
                return;
            default:
                CreateApp entity = (CreateApp) o;
                DataChangeManager.get().change(1, (Object) "0");
                this.activity.dialog.dismiss();
                this.activity.finish();
                return;
        }
    }

    public SendCodeResult(LoginSMSActivity loginSMSActivity, int mode) {
        super();
        this.mode = mode;
        this.activity = loginSMSActivity;
    }
}
