/*
 * Opens the privacy policy page from an ExitPay3Dialog: each click launches NativeWebActivity with
 * the dialog's context and the privacy_policy content read from the business config at click time.
 */
package app.pay.ui;

import android.view.View;

import ps.center.application.pay.ExitPay3Dialog;
import ps.center.business.BusinessConstant;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.activity.webview.NativeWebActivity;

public final class PrivacyPolicyClickListener2 extends OnClickListener {

    public final ExitPay3Dialog dialog;

    public PrivacyPolicyClickListener2(ExitPay3Dialog dialog) {
        super(1000L);
        this.dialog = dialog;
    }

    @Override
    public final void click(View view) {
        NativeWebActivity.jump(dialog.getContext(), "隐私政策", 0, BusinessConstant.getConfig().standard_conf.agreement_content.func.privacy_policy);
    }
}
