/*
 * Opens the pay_agreement page from the pay activity, reading its URL from the business config on
 * each click and passing it with a fixed title and 0 to NativeWebActivity.jump.
 */
package app.pay.ui;

import android.view.View;

import ps.center.application.pay.PayActivity;
import ps.center.business.BusinessConstant;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.activity.webview.NativeWebActivity;

public final class PayAgreementActivityClick extends OnClickListener {
    public final PayActivity activity;

    public PayAgreementActivityClick(PayActivity payActivity) {
        super(1000L);
        this.activity = payActivity;
    }

    @Override
    public final void click(View view) {
        // The URL is read at click time, so a config that changes after this listener is built is
        // still picked up.
        String payAgreement = BusinessConstant.getConfig().standard_conf.agreement_content.func.pay_agreement;
        NativeWebActivity.jump(this.activity, "\u4ed8\u8d39\u534f\u8bae", 0, payAgreement);
    }
}
