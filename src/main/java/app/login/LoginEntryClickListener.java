/*
 * One listener class serves three click targets, chosen by action. Actions 0 and 1 leave the
 * current login page and open the SMS login or the main login activity for a result. Any other
 * action opens the details of one exception log entry. The code field serves as the request code
 * in the first two cases and as the list position in the last.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import ps.center.application.login.LoginActivity;
import ps.center.application.login.LoginManager;
import ps.center.application.login.LoginSMSActivity;
import ps.center.utils.exception.BugsListAdapter;
import ps.center.utils.exception.ExceptionDetailsActivity;

public final class LoginEntryClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;
    public final int code;

    public LoginEntryClickListener(int requestCode, int action, Object target) {
        this.action = action;
        this.target = target;
        code = requestCode;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                Activity activity = (Activity) target;
                LoginManager.instance.quitLoginPage();
                // quitLoginPage runs before the new screen starts, and the result returns to this
                // activity under code.
                activity.startActivityForResult(new Intent(activity, LoginSMSActivity.class), code);
                break;
            case 1:
                Activity caller = (Activity) target;
                LoginManager.instance.quitLoginPage();
                Intent lai = new Intent(caller, LoginActivity.class);
                // The same value is sent both as the "requestCode" extra and as the
                // startActivityForResult request code.
                lai.putExtra("requestCode", code);
                caller.startActivityForResult(lai, code);
                break;
            default:
                // here code is the position of the clicked exception log
                BugsListAdapter ba = (BugsListAdapter) target;
                Context context = ba.context;
                Intent intent = new Intent(context, ExceptionDetailsActivity.class);
                // List.get throws if code is outside the adapter's list, so the listener must be
                // built with a valid position.
                intent.putExtra("content", ba.list.get(code).content);
                context.startActivity(intent);
                break;
        }
    }
}
