/*
 * Opens the auto_renew agreement page from the pay activity: each click reads that agreement's URL
 * from the business config and passes it, with a fixed title and 0, to NativeWebActivity.jump.
 */
package app.pay.ui;

import android.view.View;

import ps.center.application.pay.PayActivity;
import ps.center.business.BusinessConstant;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.activity.webview.NativeWebActivity;

public final class AutoRenewActivityClick extends OnClickListener {
    public final PayActivity activity;

    public AutoRenewActivityClick(PayActivity payActivity) {
        super(1000L);
        this.activity = payActivity;
    }

    @Override
    public final void click(View view) {
        // The URL is read at click time, not in the constructor, so a config loaded or replaced
        // after this listener is built is still used.
        String autoRenew = BusinessConstant.getConfig().standard_conf.agreement_content.func.auto_renew;
        NativeWebActivity.jump(this.activity, "\u81ea\u52a8\u7eed\u8d39\u534f\u8bae", 0, autoRenew);
    }
}
