/*
 * Reacts to a bind-status reply in one of several modes chosen at construction. Mode 0 is built
 * from an Activity and an AdRuleCallback. In that mode a status of 1 opens the binding variant of
 * LoginNumberDialog, and any other status resumes the callback. Every other mode ignores the reply
 * and fetches user info.
 */
package app.login;

import android.app.Activity;

import app.callbacks.AdRuleCallback;
import app.listeners.ResultCallback;
import ps.center.centerinterface.bean.IsBind;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.dialog.BaseDialogVB2;

public final class BindStatusResult extends Result {
    /**
     * Mode 0 comes from the Activity constructor. In that mode err and success cast owner to
     * Activity and callback to AdRuleCallback, so the other constructor must pass a non-zero mode.
     */
    public final int mode;
    public final Object owner;
    public final Object callback;

    public void requestUserInfo() {
        // Mode 1 and every other mode differ only in the tag given to the ResultCallback.
        switch (this.mode) {
            case 1:
                CenterHttp.get().getUserInfo(new ResultCallback(22, this));
                return;
            default:
                CenterHttp.get().getUserInfo(new ResultCallback(23, this));
                return;
        }
    }

    public void err(int errCode, String errMsg) {
        switch (this.mode) {
            case 0:
                ((AdRuleCallback) this.callback).onResult();
                return;
            default:
                super.err(errCode, errMsg);
                return;
        }
    }

    public void success(Object o) {
        switch (this.mode) {
            case 0:
                if (((IsBind) o).status == 1) {
                    new LoginNumberDialog((Activity) this.owner).show();
                    return;
                } else {
                    ((AdRuleCallback) this.callback).onResult();
                    return;
                }
            case 1:
                requestUserInfo();
                return;
            default:
                requestUserInfo();
                return;
        }
    }

    public BindStatusResult(Activity activity, AdRuleCallback adRuleCallback) {
        this.mode = 0;
        this.owner = activity;
        this.callback = adRuleCallback;
    }

    public BindStatusResult(OnClickListener listener, BaseDialogVB2 baseDialogVB2, int mode) {
        this.mode = mode;
        this.callback = listener;
        this.owner = baseDialogVB2;
    }
}
