/*
 * Opens the privacy_policy page from the pay activity, reading its URL from the business config on
 * each click and passing it with a fixed title and 0 to NativeWebActivity.jump.
 */
package app.pay.ui;

import android.view.View;

import ps.center.application.pay.PayActivity;
import ps.center.business.BusinessConstant;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.activity.webview.NativeWebActivity;

public final class PrivacyPolicyActivityClick extends OnClickListener {
    public final PayActivity activity;

    public PrivacyPolicyActivityClick(PayActivity payActivity) {
        super(1000L);
        this.activity = payActivity;
    }

    @Override
    public final void click(View view) {
        // The URL is read at click time, so a config that changes after this listener is built is
        // still used.
        String privacyPolicy = BusinessConstant.getConfig().standard_conf.agreement_content.func.privacy_policy;
        NativeWebActivity.jump(this.activity, "\u9690\u79c1\u653f\u7b56", 0, privacyPolicy);
    }
}
