/*
 * On each click, shows a LogoutDialog over UserInfoActivity, passing a type 25 TypedCallback that
 * holds this listener. The constructor passes 1000 to the superclass.
 */
package app.login;

import android.view.View;

import ps.center.application.login.LogoutDialog;
import ps.center.application.login.UserInfoActivity;
import ps.center.utils.ui.OnClickListener;

import app.callbacks.TypedCallback;

public final class UserInfoLogoutListener extends OnClickListener {

    public final UserInfoActivity activity;

    public UserInfoLogoutListener(UserInfoActivity activity) {
        super(1000L);
        this.activity = activity;
    }

    @Override
    public final void click(View v) {
        new LogoutDialog(activity, new TypedCallback(25,this)).show();
    }
}
