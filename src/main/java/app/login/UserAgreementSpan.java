/*
 * Clickable span for LoginActivity's consent text. A tap reads the user agreement content from the
 * remote config and opens it in NativeWebActivity, using the activity as context.
 */
package app.login;

import android.text.style.ClickableSpan;
import android.view.View;

import ps.center.application.login.LoginActivity;
import ps.center.business.BusinessConstant;
import ps.center.views.activity.webview.NativeWebActivity;

public final class UserAgreementSpan extends ClickableSpan {

    public final LoginActivity activity;

    public UserAgreementSpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        String user_agreement = BusinessConstant.getConfig().standard_conf.agreement_content.func.user_agreement;
        NativeWebActivity.jump(activity,"用户协议",0,user_agreement);
    }
}
