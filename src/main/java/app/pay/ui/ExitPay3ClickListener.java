/*
 * Serves all of ExitPay3Dialog's buttons from one class, with deFSeat picking the role. 0 closes
 * the dialog. 1 submits after an agreement check that differs between store and non-store
 * packages. Any other value toggles the dialog's useAltIcon state. Results go out through
 * dialog.callback, as strings for close and submit and as a Boolean for the toggle.
 */
package app.pay.ui;

import android.view.View;

import ps.center.application.pay.ExitPay3Dialog;
import ps.center.business.BusinessConstant;
import ps.center.utils.StoreUtils;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;

/**
 * 自定义点击监听器
 */
public final class ExitPay3ClickListener implements View.OnClickListener {
    public final ExitPay3Dialog dialog;
    /**
     * Fixed per instance. Every value other than 0 and 1 acts as the toggle.
     */
    public final int deFSeat;

    public ExitPay3ClickListener(ExitPay3Dialog dialog, int deFSeat) {
        this.dialog = dialog;
        this.deFSeat = deFSeat;
    }

    @Override
    public final void onClick(View v) {
        switch (deFSeat) {
            case 0:
                // 关闭按钮
                dialog.callback.call("close");
                break;

            case 1:
                if (!StoreUtils.isStorePacket()) {
                    // 非商店包：协议复选框逻辑
                    boolean isAgreeOrShowAgreement = BusinessConstant.getConfig().standard_conf.pay_page
                            .func.pay_pop_up.equals("0") || dialog.useAltIcon;

                    if (!isAgreeOrShowAgreement) {
                        ToastUtils.show(Super.getContext(), "请先阅读同意并勾选协议");
                        return;
                    }
                    dialog.callback.call("submit");

                } else {
                    // Store builds ignore pay_pop_up and always require useAltIcon to be true.
                    if (!dialog.useAltIcon) {
                        ToastUtils.show(Super.getContext(), "请先阅读同意并勾选协议");
                        return;
                    }

                    // 商店包协议检查
                    dialog.callback.call("submit_now");
                }
                break;

            default:
                // 切换图标状态
                dialog.useAltIcon = !dialog.useAltIcon;
                // The flip happens before the refresh, so the dialog redraws with the new state.
                dialog.refreshPayPopUp();

                // Store builds change the state silently; only non-store builds report the new
                // value.
                if (!StoreUtils.isStorePacket()) {
                    dialog.callback.call(dialog.useAltIcon);
                }
                break;
        }
    }
}
