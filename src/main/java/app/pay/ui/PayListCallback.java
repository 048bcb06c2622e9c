package app.pay.ui;

import ps.center.application.pay.ListPayActivity;
import ps.center.views.dialog.BaseDialogVB2;

/**
 * PayListCallback - 支付列表回调实现类
 * <p>
 * 实现 PayListActionListener 和 BaseDialogVB2.Call 接口，
 * 把对话框回调转交给 ListPayActivity 处理
 *
 * @see ListPayActivity
 * @see PayListActionListener
 * @see BaseDialogVB2.Call
 */
public final class PayListCallback implements PayListActionListener, BaseDialogVB2.Call {

    /**
     * The activity that receives every dialog callback routed through this object.
     */
    public final ListPayActivity activity;

    public PayListCallback(ListPayActivity listPayActivity) {
        this.activity = listPayActivity;
    }

    /**
     * Forwards the dialog result unchanged, so the activity decides what each param value means.
     */
    @Override
    public final void call(Object param) {
        // 交给 ListPayActivity 处理回调
        ListPayActivity.onDialogCall(activity, param);
    }
}
