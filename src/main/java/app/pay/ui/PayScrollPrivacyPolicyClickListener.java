package app.pay.ui;

import android.view.View;

import ps.center.application.pay.PayScrollActivity;
import ps.center.business.BusinessConstant;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.activity.webview.NativeWebActivity;

/**
 * Opens the privacy policy page from the scroll pay page, using the URL from config.
 */
public final class PayScrollPrivacyPolicyClickListener extends OnClickListener {
    public final PayScrollActivity activity;

    public PayScrollPrivacyPolicyClickListener(PayScrollActivity activity) {
        super(1000L);
        this.activity = activity;
    }

    @Override
    public final void click(View v) {
        NativeWebActivity.jump(
                activity, "隐私政策", 0,
                BusinessConstant.getConfig().standard_conf.agreement_content.func.privacy_policy
        );
    }
}
