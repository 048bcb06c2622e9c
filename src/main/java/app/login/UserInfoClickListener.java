/*
 * Handles two clicks on UserInfoActivity: action 0 closes it, and any other action opens
 * UnUserActivity for a result.
 */
package app.login;

import android.content.Intent;
import android.view.View;

import ps.center.application.login.UnUserActivity;
import ps.center.application.login.UserInfoActivity;
import ps.center.utils.ui.OnClickListener;

public final class UserInfoClickListener extends OnClickListener {

    public final UserInfoActivity activity;
    public final int action;

    public UserInfoClickListener(UserInfoActivity activity, int action) {
        // A value of 1000 goes to the superclass, the same as the other listeners on these user
        // screens.
        super(1000L);
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        UserInfoActivity userInfoActivity = activity;
        switch (action) {
            case 0:
                userInfoActivity.finish();
                break;
            default:
                // The UnUserActivity result returns to UserInfoActivity under request code 200.
                userInfoActivity.startActivityForResult(new Intent(userInfoActivity,UnUserActivity.class),200);
                break;
        }
    }
}
