/*
 * Submits LoginSMSActivity when the keyboard's Go action fires.
 */
package app.login;

import android.view.KeyEvent;
import android.widget.TextView;

import ps.center.application.login.LoginSMSActivity;

public final class SmsEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginSMSActivity activity;

    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // 2 is EditorInfo.IME_ACTION_GO.
        if (actionId == 2) {
            this.activity.submit();
            // Returning false in both branches reports the action as not consumed, so the default
            // editor handling still runs.
            return false;
        }
        return false;
    }

    public SmsEditorActionListener(LoginSMSActivity loginSMSActivity) {
        this.activity = loginSMSActivity;
    }
}
