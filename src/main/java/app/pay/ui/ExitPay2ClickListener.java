/*
 * Handles the three clickable parts of the second exit-pay dialog, with the mode choosing which
 * one. The handler reports results to the dialog's callback as strings or a Boolean. It also reads
 * and flips the dialog's shared agreed flag. Submission depends on whether the app is a store
 * package and on the pay_pop_up config value.
 */
package app.pay.ui;

import android.view.View;

import ps.center.application.pay.ExitPay2Dialog;
import ps.center.business.BusinessConstant;
import ps.center.utils.StoreUtils;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;

/**
 * ExitPay2ClickListener - 退出支付弹窗2的点击事件监听器
 * <p>
 * 处理退出支付弹窗2中的用户点击操作
 * <ul>
 *     <li>mode 0: 关闭按钮点击</li>
 *     <li>mode 1: 提交按钮点击</li>
 *     <li>其他 mode: 复选框点击</li>
 * </ul>
 *
 * @see ExitPay2Dialog
 */
public final class ExitPay2ClickListener implements View.OnClickListener {

    public final int mode;

    /** 退出支付弹窗2 */
    public final ExitPay2Dialog owner;

    public ExitPay2ClickListener(ExitPay2Dialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int kk = mode;
        ExitPay2Dialog exitPay2Dialog = owner;
        // The callback receives "close", "submit", "submit_now" or a Boolean, so the receiver must
        // tell these apart by type and value.
        switch (kk) {
            case 0:
                // 关闭按钮
                exitPay2Dialog.callback.call("close");
                break;
            case 1:
                // 提交按钮
                int i = ExitPay2Dialog.initMarker;
                exitPay2Dialog.getClass();

                boolean isStorePacket = StoreUtils.isStorePacket();

                // Outside store packages, submit is allowed when pay_pop_up is "0" or the user
                // agreed. In store packages, agreement alone decides, and the event is
                // "submit_now".
                if (!isStorePacket) {
                    if (BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up.equals("0")
                            || exitPay2Dialog.agreed) {
                        exitPay2Dialog.callback.call("submit");
                        return;
                    }
                } else if (exitPay2Dialog.agreed) {
                    exitPay2Dialog.callback.call("submit_now");
                    return;
                }
                // Reached only when neither submit branch returned, so the user is asked to tick
                // the agreement first.
                ToastUtils.show(Super.getContext(), "请先阅读同意并勾选协议");
                break;
            default:
                // 复选框
                exitPay2Dialog.agreed = !exitPay2Dialog.agreed;
                exitPay2Dialog.updateCheckView();

                // The checkbox toggles and redraws in every build, but only non-store packages
                // report the new state to the callback.
                boolean isStorePacket2 = StoreUtils.isStorePacket();
                if (!isStorePacket2) {
                    Boolean selected = exitPay2Dialog.agreed;
                    exitPay2Dialog.callback.call(selected);
                }
        }
    }
}
