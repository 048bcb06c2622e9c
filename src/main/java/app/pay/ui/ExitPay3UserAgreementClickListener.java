/*
 * Opens the user agreement page from ExitPay3Dialog. It starts NativeWebActivity with the dialog's
 * Context and the user_agreement entry of the business config.
 */
package app.pay.ui;

import android.view.View;

import ps.center.application.pay.ExitPay3Dialog;
import ps.center.business.BusinessConstant;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.activity.webview.NativeWebActivity;

public final class ExitPay3UserAgreementClickListener extends OnClickListener {
    /**
     * Only the dialog's Context is used, to start the page.
     */
    public final ExitPay3Dialog dialog;

    public ExitPay3UserAgreementClickListener(ExitPay3Dialog dialog) {
        super(1000L);
        this.dialog = dialog;
    }

    @Override
    public final void click(View v) {
        // The config entry is read on each click, so it follows whatever config is currently
        // loaded.
        NativeWebActivity.jump(
                dialog.getContext(), "用户协议", 0,
                BusinessConstant.getConfig().standard_conf.agreement_content.func.user_agreement
        );
    }
}
