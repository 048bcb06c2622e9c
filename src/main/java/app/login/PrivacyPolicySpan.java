/*
 * Clickable span for LoginActivity's consent text. A tap reads the privacy policy content from the
 * remote config and opens it in NativeWebActivity, using the activity as context.
 */
package app.login;

import android.text.style.ClickableSpan;
import android.view.View;

import ps.center.application.login.LoginActivity;
import ps.center.business.BusinessConstant;
import ps.center.views.activity.webview.NativeWebActivity;

public final class PrivacyPolicySpan extends ClickableSpan {

    public final LoginActivity activity;

    public PrivacyPolicySpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View widget) {
        String privacy_policy = BusinessConstant.getConfig().standard_conf.agreement_content.func.privacy_policy;
        NativeWebActivity.jump(activity,"隐私政策",0,privacy_policy);
    }
}
