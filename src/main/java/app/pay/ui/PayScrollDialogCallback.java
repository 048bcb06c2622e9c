/*
 * A dialog callback for PayScrollActivity that starts payment whenever the dialog calls back.
 */
package app.pay.ui;

import ps.center.application.pay.PayScrollActivity;
import ps.center.views.dialog.BaseDialogVB2;

public final class PayScrollDialogCallback implements BaseDialogVB2.Call {
    public final PayScrollActivity activity;

    public PayScrollDialogCallback(PayScrollActivity activity) {
        this.activity = activity;
    }

    /**
     * o is never read, so every result value reaches startPay(false).
     */
    @Override
    public final void call(Object o) {
        // 无论是确认还是取消都执行支付
        activity.startPay(false);
    }
}
