/*
 * Serves every clickable control on PayActivity from one class, with deFSeat choosing the action.
 * 0 logs in, 1 opens the VIP-claim screen, 2 toggles the agreement box, and 3 and 4 select a price
 * option. Any other value runs the pay button. That path enforces the agreement check and then
 * either shows a confirmation dialog or pays directly. The listener reads and writes fields that
 * PayActivity shares with its own code.
 */
package app.pay.ui;

import android.content.Intent;
import android.view.View;

import ps.center.application.clock.clockReceiveVip.ClockReceiveVipActivity;
import ps.center.application.login.LoginManager;
import ps.center.application.pay.PayActivity;
import ps.center.application.pay.SurePayDialog;
import ps.center.business.BusinessConstant;
import ps.center.centerinterface.bean.PayPage;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;

public final class PayActivityClickListener implements View.OnClickListener {

    public final PayActivity activity;
    /**
     * Fixed per instance. Any value outside 0–4 is treated as the pay button.
     */
    public final int deFSeat;

    public PayActivityClickListener(PayActivity activity, int deFSeat) {
        this.activity = activity;
        this.deFSeat = deFSeat;
    }

    @Override
    public final void onClick(View v) {
        switch (deFSeat) {
            case 0:
                // 点击了登录按钮
                if (!CenterConstant.getUser().isSign) {
                    LoginManager.dialogLogin(activity, false);
                }

                break;
            case 1:
                // 点击了领取 VIP 的按钮
                Intent intent = new Intent(activity, ClockReceiveVipActivity.class);
                activity.startActivity(intent);

                break;
            case 2:
                // 点击了协议复选框图标
                // 反转协议勾选状态
                activity.agreementChecked = !activity.agreementChecked;
                activity.updatePopupState();

                break;
            // default is written before cases 3 and 4, but case order does not affect matching.
            // Every branch ends with break, so none falls through.
            default:
                // 检查协议是否被勾选，如果没有勾选，则引导用户勾选，否则继续
                if (activity.isAgreementChecked()) {
                    // The dialog appears only when pay_pop_up is "1" and pay_pop_up_txt is neither
                    // "" nor "0". For example, "1" with "0" goes straight to payWithWeChat(false).
                    if (BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up.equals("1") &&
                            !BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up_txt.equals("") &&
                            !BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up_txt.equals("0")) {
                        SurePayDialog dialog = new SurePayDialog(activity, new PayDialogCloseCallback(activity));
                        dialog.show();
                    } else {
                        // 进行支付流程
                        activity.payWithWeChat(false);
                    }
                } else {
                    ToastUtils.show(Super.getContext(), "请选阅读并同意协议");
                    // 滚动到底部
                    activity.binding.scrollView.scrollBy(0, 9999);
                }

                break;
            case 4:
                // 更新选中的价格并显示其订阅说明
                activity.setCheckboxState(true);
                if (activity.hasZfbGroup) {
                    // isWeChatChecked is read after setCheckboxState, so it sees any change that
                    // call makes. selectedIndex must be within the chosen group's price_info, or
                    // get throws.
                    PayPage.GroupsBean tempGroup = activity.isWeChatChecked ? activity.payGroup : activity.payGroupZfb;
                    activity.selectedPriceInfo = tempGroup.price_info.get(activity.selectedIndex);
                }
                // When hasZfbGroup is false, selectedPriceInfo keeps its earlier value and only
                // its text is shown again.
                activity.binding.dingyueshuoming.setText(activity.selectedPriceInfo.dingyueshuoming);

                break;
            case 3:
                // 更新选中的价格并显示其订阅说明
                activity.setCheckboxState(false);
                if (activity.hasZfbGroup) {
                    PayPage.GroupsBean tempGroup = activity.isWeChatChecked ? activity.payGroup : activity.payGroupZfb;
                    activity.selectedPriceInfo = tempGroup.price_info.get(activity.selectedIndex);
                }
                activity.binding.dingyueshuoming.setText(activity.selectedPriceInfo.dingyueshuoming);

                break;
        }
    }
}
