/*
 * Opens the paid-service agreement page from a PayScrollActivity: each click launches
 * NativeWebActivity titled "付费协议" with the pay_agreement content read from the business config at
 * click time.
 */
package app.pay.ui;

import android.view.View;

import ps.center.application.pay.PayScrollActivity;
import ps.center.business.BusinessConstant;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.activity.webview.NativeWebActivity;

public final class PayAgreementClickListener2 extends OnClickListener {

    public final PayScrollActivity activity;

    public PayAgreementClickListener2(PayScrollActivity activity) {
        super(1000L);
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        NativeWebActivity.jump(activity, "付费协议", 0, BusinessConstant.getConfig().standard_conf.agreement_content.func.pay_agreement);
    }
}
