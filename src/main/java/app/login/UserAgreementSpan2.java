/*
 * Makes the user-agreement title in LoginNumberDialog's agreement text clickable. A tap opens
 * NativeWebActivity with the user_agreement value from the business config, which is read at tap
 * time.
 */
package app.login;

import android.text.style.ClickableSpan;
import android.view.View;

import ps.center.business.BusinessConstant;
import ps.center.views.activity.webview.NativeWebActivity;

public final class UserAgreementSpan2 extends ClickableSpan {
    public final LoginNumberDialog dialog;

    public UserAgreementSpan2(LoginNumberDialog loginNumberDialog) {
        this.dialog = loginNumberDialog;
    }

    public void onClick(View view) {
        NativeWebActivity.jump(this.dialog.getContext(), "用户协议", 0, BusinessConstant.getConfig().standard_conf.agreement_content.func.user_agreement);
    }
}
