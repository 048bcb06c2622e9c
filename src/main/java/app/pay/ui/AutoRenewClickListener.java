/*
 * Opens the auto-renewal agreement page from an ExitPay3Dialog: each click launches
 * NativeWebActivity with the dialog's context and the auto_renew content read from the business
 * config at click time, not at construction.
 */
package app.pay.ui;

import android.view.View;

import ps.center.application.pay.ExitPay3Dialog;
import ps.center.business.BusinessConstant;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.activity.webview.NativeWebActivity;

public final class AutoRenewClickListener extends OnClickListener {

    public final ExitPay3Dialog dialog;

    public AutoRenewClickListener(ExitPay3Dialog dialog) {
        super(1000L);
        this.dialog = dialog;
    }

    @Override
    public final void click(View view) {
        NativeWebActivity.jump(dialog.getContext(), "自动续费协议", 0, BusinessConstant.getConfig().standard_conf.agreement_content.func.auto_renew);
    }
}
