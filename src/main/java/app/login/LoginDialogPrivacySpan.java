/*
 * Clickable span for the privacy title in LoginDialog's consent text. A tap reads the privacy
 * policy content from the remote config and opens it in NativeWebActivity, using the dialog's
 * context.
 */
package app.login;

import android.text.style.ClickableSpan;
import android.view.View;

import ps.center.business.BusinessConstant;
import ps.center.views.activity.webview.NativeWebActivity;

public final class LoginDialogPrivacySpan extends ClickableSpan {

    public final LoginDialog dialog;

    public LoginDialogPrivacySpan(LoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View widget) {
        String privacy_policy = BusinessConstant.getConfig().standard_conf.agreement_content.func.privacy_policy;
        NativeWebActivity.jump(dialog.getContext(),"隐私政策",
                0,privacy_policy);
    }
}
