/*
 * Parses the token out of the one-click sign-in result and sends it to the server for login.
 */
package app.login;

import android.app.Activity;

import com.google.gson.JsonParser;

import app.ads.dispatch.RuleActionListener;
import app.listeners.ResultCallback;
import ps.center.application.login.LoginManager;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.views.dialog.loading.LoadingDialog;

/**
 * On the main thread: the one-click sign-in token is sent to the server; the reply logs the user in
 * (ResultCallback 17 then 16 closes the loading dialog and the sign-in page).
 */
public final class TokenSuccessRunnable implements Runnable {
    public final RuleActionListener listener;
    public final String ret;
    public final Activity activity;

    /**
     * requestCode is accepted but not stored.
     */
    public TokenSuccessRunnable(RuleActionListener listener, String ret, Activity activity, int requestCode) {
        this.listener = listener;
        this.ret = ret;
        this.activity = activity;
    }

    @Override
    public void run() {
        // The dialog is kept in the static LoginManager.loadingDialog so the later result callback
        // can close it.
        LoginManager.loadingDialog = new LoadingDialog(activity);
        LoginManager.loadingDialog.show();
        // ret must be a JSON object with a string token field; otherwise Gson throws here, while
        // the loading dialog is already showing.
        String token = JsonParser.parseString(ret).getAsJsonObject().get("token").getAsString();
        CenterHttp.get().tokenLogin(token, new ResultCallback(17, listener));
    }
}
