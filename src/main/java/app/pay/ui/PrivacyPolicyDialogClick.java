/*
 * Opens the privacy_policy page from the exit-pay dialog, starting it with the dialog's Context.
 * The URL comes from the business config on every click.
 */
package app.pay.ui;

import android.view.View;

import ps.center.application.pay.ExitPayDialog;
import ps.center.business.BusinessConstant;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.activity.webview.NativeWebActivity;

public final class PrivacyPolicyDialogClick extends OnClickListener {
    public final ExitPayDialog dialog;

    public PrivacyPolicyDialogClick(ExitPayDialog exitPayDialog) {
        super(1000L);
        this.dialog = exitPayDialog;
    }

    @Override
    public final void click(View view) {
        // getContext() supplies the Context for the page start, since the dialog is not an
        // Activity.
        NativeWebActivity.jump(this.dialog.getContext(), "\u9690\u79c1\u653f\u7b56", 0, BusinessConstant.getConfig().standard_conf.agreement_content.func.privacy_policy);
    }
}
