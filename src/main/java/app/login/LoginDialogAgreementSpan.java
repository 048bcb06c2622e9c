/*
 * Clickable span for the agreement title in LoginDialog's consent text. A tap reads the user
 * agreement content from the remote config and opens it in NativeWebActivity, using the dialog's
 * context.
 */
package app.login;

import android.text.style.ClickableSpan;
import android.view.View;

import ps.center.business.BusinessConstant;
import ps.center.views.activity.webview.NativeWebActivity;

public final class LoginDialogAgreementSpan extends ClickableSpan {

    public final LoginDialog dialog;

    public LoginDialogAgreementSpan(LoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View widget) {
        String user_agreement = BusinessConstant.getConfig().standard_conf.agreement_content.func.user_agreement;
        NativeWebActivity.jump(dialog.getContext(),"用户协议",
                0 ,user_agreement);
    }
}
