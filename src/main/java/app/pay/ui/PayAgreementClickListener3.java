/*
 * Dialog counterpart of the paid agreement link: each click uses the ExitPay3Dialog's context to
 * open NativeWebActivity with the current pay_agreement value from the business config.
 */
package app.pay.ui;

import android.view.View;

import ps.center.application.pay.ExitPay3Dialog;
import ps.center.business.BusinessConstant;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.activity.webview.NativeWebActivity;

public final class PayAgreementClickListener3 extends OnClickListener {

    public final ExitPay3Dialog dialog;

    public PayAgreementClickListener3(ExitPay3Dialog dialog) {
        super(1000L);
        this.dialog = dialog;
    }

    @Override
    public final void click(View view) {
        NativeWebActivity.jump(dialog.getContext(), "付费协议", 0, BusinessConstant.getConfig().standard_conf.agreement_content.func.pay_agreement);
    }
}
