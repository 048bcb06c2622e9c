/*
 * Handles the reply to a bind-status query for a phone number. A status of 1 goes on to bind the
 * phone, with the extra value, through CenterHttp. A failed request or any other status hands
 * control straight back by invoking the AdRuleCallback.
 */
package app.login;

import app.callbacks.AdRuleCallback;
import app.listeners.ResultCallback;
import ps.center.centerinterface.bean.IsBind;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;

public final class BindPhoneResult extends Result {
    public final String phone;
    public final String extra;
    public final AdRuleCallback callback;

    /**
     * An error does not stop the flow; it only resumes the caller.
     */
    public void err(int errCode, String errMsg) {
        this.callback.onResult();
    }

    public void success(Object o) {
        if (((IsBind) o).status == 1) {
            CenterHttp.get().bindSingTel(this.phone, this.extra, new ResultCallback(18, this));
        } else {
            this.callback.onResult();
        }
    }

    public BindPhoneResult(String phone, String extra, AdRuleCallback adRuleCallback) {
        super();
        this.phone = phone;
        this.extra = extra;
        this.callback = adRuleCallback;
    }
}
