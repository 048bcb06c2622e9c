/*
 * Opens the pay agreement page from ExitPay2Dialog. It starts NativeWebActivity with the dialog's
 * Context and the pay_agreement entry of the business config.
 */
package app.pay.ui;

import android.view.View;

import ps.center.application.pay.ExitPay2Dialog;
import ps.center.business.BusinessConstant;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.activity.webview.NativeWebActivity;

public final class ExitPay2PayAgreementClickListener extends OnClickListener {
    /**
     * Only the dialog's Context is used, to start the page.
     */
    public final ExitPay2Dialog dialog;

    public ExitPay2PayAgreementClickListener(ExitPay2Dialog dialog) {
        super(1000L);
        this.dialog = dialog;
    }

    @Override
    public final void click(View v) {
        // The title and config entry are both resolved at click time, so a config loaded later
        // still applies.
        NativeWebActivity.jump(
                dialog.getContext(), "付费协议", 0,
                BusinessConstant.getConfig().standard_conf.agreement_content.func.pay_agreement
        );
    }
}
