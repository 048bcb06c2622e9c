/*
 * On each click, opens an UnUserDialog over UnUserActivity, passing a type 24 TypedCallback that
 * holds this listener. The constructor passes 1000 to the superclass.
 */
package app.login;

import android.view.View;

import ps.center.application.login.UnUserActivity;
import ps.center.application.login.UnUserDialog;
import ps.center.utils.ui.OnClickListener;

import app.callbacks.TypedCallback;

public final class OpenUnUserDialogListener extends OnClickListener {

    public final UnUserActivity activity;

    public OpenUnUserDialogListener(UnUserActivity activity) {
        super(1000L);
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        new UnUserDialog(activity, new TypedCallback(24,this)).show();
    }
}
