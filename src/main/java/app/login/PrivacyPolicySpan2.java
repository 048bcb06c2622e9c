/*
 * Makes the privacy-policy title in the dialog's agreement text clickable, opening
 * NativeWebActivity with the privacy_policy value from the business config.
 */
package app.login;

import android.text.style.ClickableSpan;
import android.view.View;

import ps.center.business.BusinessConstant;
import ps.center.views.activity.webview.NativeWebActivity;

public final class PrivacyPolicySpan2 extends ClickableSpan {
    public final LoginNumberDialog dialog;


    public PrivacyPolicySpan2(LoginNumberDialog loginNumberDialog) {
        this.dialog = loginNumberDialog;
    }

    public void onClick(View view) {
        // The config is read when the span is tapped, not when it is built.
        NativeWebActivity.jump(this.dialog.getContext(), "隐私政策", 0, BusinessConstant.getConfig().standard_conf.agreement_content.func.privacy_policy);
    }
}
