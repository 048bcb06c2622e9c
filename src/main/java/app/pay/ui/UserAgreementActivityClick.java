/*
 * Opens the user_agreement page from the pay activity, reading its URL from the business config on
 * each click and passing it with a fixed title and 0 to NativeWebActivity.jump.
 */
package app.pay.ui;

import android.view.View;

import ps.center.application.pay.PayActivity;
import ps.center.business.BusinessConstant;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.activity.webview.NativeWebActivity;

public final class UserAgreementActivityClick extends OnClickListener {
    public final PayActivity activity;

    public UserAgreementActivityClick(PayActivity payActivity) {
        super(1000L);
        this.activity = payActivity;
    }

    @Override
    public final void click(View view) {
        // The URL is read at click time, so a config that changes after this listener is built is
        // still used.
        String userAgreement = BusinessConstant.getConfig().standard_conf.agreement_content.func.user_agreement;
        NativeWebActivity.jump(this.activity, "\u7528\u6237\u534f\u8bae", 0, userAgreement);
    }
}
