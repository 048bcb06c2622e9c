/*
 * Opens the auto-renewal agreement page in NativeWebActivity when a control on ListPayActivity is
 * clicked. The page content comes from the business config.
 */
package app.pay.ui;

import android.view.View;

import ps.center.application.pay.ListPayActivity;
import ps.center.business.BusinessConstant;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.activity.webview.NativeWebActivity;

public final class AutoRenewAgreementClickListener extends OnClickListener {
    /**
     * The activity is the Context that starts the web page.
     */
    public final ListPayActivity activity;

    public AutoRenewAgreementClickListener(ListPayActivity activity) {
        super(1000L);
        this.activity = activity;
    }

    @Override
    public final void click(View v) {
        // The config is read again on each click, so the page uses whatever config is loaded when
        // the user taps.
        NativeWebActivity.jump(
                activity, "自动续费协议", 0,
                BusinessConstant.getConfig().standard_conf.agreement_content.func.auto_renew
        );
    }
}
