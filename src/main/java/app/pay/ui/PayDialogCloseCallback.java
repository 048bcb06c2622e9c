/*
 * Dialog callback that ignores the action it receives and always calls payWithWeChat(false) on the
 * PayActivity.
 */
package app.pay.ui;

import ps.center.application.pay.PayActivity;
import ps.center.views.dialog.BaseDialogVB2;

public final class PayDialogCloseCallback implements BaseDialogVB2.Call {

    public final PayActivity activity;

    public PayDialogCloseCallback(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object action) {
        activity.payWithWeChat(false);
    }
}
