/*
 * Opens the user agreement page from PayScrollActivity. It starts NativeWebActivity with the
 * activity as Context and the user_agreement entry of the business config.
 */
package app.pay.ui;

import android.view.View;

import ps.center.application.pay.PayScrollActivity;
import ps.center.business.BusinessConstant;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.activity.webview.NativeWebActivity;

public final class PayScrollUserAgreementClickListener extends OnClickListener {
    /**
     * The activity is the Context that starts the web page.
     */
    public final PayScrollActivity activity;

    public PayScrollUserAgreementClickListener(PayScrollActivity activity) {
        super(1000L);
        this.activity = activity;
    }

    @Override
    public final void click(View v) {
        // The config entry is read on each click, so it follows whatever config is currently
        // loaded.
        NativeWebActivity.jump(
                activity, "用户协议", 0,
                BusinessConstant.getConfig().standard_conf.agreement_content.func.user_agreement
        );
    }
}
