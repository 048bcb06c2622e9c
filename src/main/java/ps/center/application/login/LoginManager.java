/*
 * Entry point for login flows: one-tap number login through PhoneNumberAuthHelper for signed-out
 * users, a login dialog, and bind-phone checks. The bind-phone checks ask the server through
 * CenterHttp and continue through the given callback. The singleton keeps the last auth helper so
 * that quitLoginPage can close its login page later.
 */
package ps.center.application.login;

import android.app.Activity;
import android.content.Intent;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import app.ads.dispatch.RuleActionListener;
import app.callbacks.AdRuleCallback;
import app.login.BindPhoneResult;
import app.login.BindStatusResult;
import app.login.LoginDialog;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.views.dialog.loading.LoadingDialog;

/**
 * 登录入口：本机号码一键登录（不可用时转短信验证码登录页）、登录弹窗、绑定手机检查。
 */
public final class LoginManager {
    public static final LoginManager instance = new LoginManager();
    /** 一键登录取到 token 后向服务器登录时显示 */
    public static LoadingDialog loadingDialog;
    private PhoneNumberAuthHelper authHelper;

    /**
     * 已登录时打开用户信息页；否则本机号码一键登录，requestCode 带回登录页的结果
     * （一键登录不可用时 RuleActionListener 以它打开短信登录页）
     */
    public static void login(Activity activity, int requestCode) {
        // A signed-in user gets the user info page instead, launched with the same requestCode.
        if (CenterConstant.getUser().isSign) {
            activity.startActivityForResult(new Intent(activity, UserInfoActivity.class), requestCode);
            return;
        }
        // The helper is stored on the singleton because login is static, yet quitLoginPage needs
        // the same helper.
        instance.authHelper = PhoneNumberAuthHelper.getInstance(activity, new RuleActionListener(requestCode, activity));
        // 5000 is passed as the token request timeout, in milliseconds.
        instance.authHelper.getLoginToken(activity, 5000);
    }

    /**
     * forced 为 true 时弹窗不能被返回键或点外部关闭
     */
    public static void dialogLogin(Activity activity, boolean forced) {
        new LoginDialog(activity, true, forced).show();
    }

    /**
     * 服务器要求绑定手机（status 1）时打开绑定弹窗，否则继续 callback
     */
    public static void checkUploadBindPhone(Activity activity, AdRuleCallback callback) {
        CenterHttp.get().isBind(new BindStatusResult(activity, callback));
    }

    /**
     * 验证码登录 / 绑定前：需要绑定时先用这组手机号和验证码绑定，然后继续 callback
     */
    public static void checkUploadBindPhone(String phone, String code, AdRuleCallback callback) {
        CenterHttp.get().isBind(new BindPhoneResult(phone, code, callback));
    }

    public void quitLoginPage() {
        // Does nothing when login has never started a one-tap flow.
        if (authHelper != null) {
            authHelper.quitLoginPage();
        }
    }
}
