/*
 * Same auto-renewal agreement link as the dialog variant, but bound to a PayScrollActivity, which
 * is passed directly as the context for NativeWebActivity.jump; the config value is looked up anew
 * on each click.
 */
package app.pay.ui;

import android.view.View;

import ps.center.application.pay.PayScrollActivity;
import ps.center.business.BusinessConstant;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.activity.webview.NativeWebActivity;

// 自动续费协议点击
public final class AutoRenewClickListener2 extends OnClickListener {

    public final PayScrollActivity activity;

    public AutoRenewClickListener2(PayScrollActivity activity) {
        super(1000L);
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        NativeWebActivity.jump(activity, "自动续费协议", 0, BusinessConstant.getConfig().standard_conf.agreement_content.func.auto_renew);
    }
}
