/*
 * Routes clicks on the scroll pay screen to the owning PayScrollActivity, with the mode choosing
 * the action. The actions cover login, a VIP-reward page, the agreement checkbox, switching
 * between the two price groups, and the pay button. The group-switch and pay paths read and update
 * the activity's selectedIndex, selectedPrice and checked fields. Those fields are shared with
 * PayScrollCallbacks.
 */
package app.pay.ui;

import android.content.Intent;
import android.view.View;

import ps.center.application.clock.clockReceiveVip.ClockReceiveVipActivity;
import ps.center.application.login.LoginManager;
import ps.center.application.pay.PayScrollActivity;
import ps.center.application.pay.SurePayDialog;
import ps.center.business.BusinessConstant;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;

/**
 * PayScrollClickListener - PayScrollActivity点击事件处理类
 * <p>
 * 合并了PayScrollActivity中的多个点击事件
 * <ul>
 *     <li>mode 0: 未登录时弹出登录</li>
 *     <li>mode 1: 打开 ClockReceiveVipActivity</li>
 *     <li>mode 2: 切换勾选状态</li>
 *     <li>mode 3: switchGroup(false) 并刷新订阅说明</li>
 *     <li>mode 4: switchGroup(true) 并刷新订阅说明</li>
 *     <li>其他 mode: 支付按钮</li>
 * </ul>
 *
 * @see View.OnClickListener
 */
public final class PayScrollClickListener implements View.OnClickListener {

    public final int mode;
    public final PayScrollActivity owner;

    public PayScrollClickListener(PayScrollActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        int kk = mode;
        PayScrollActivity act = owner;
        switch (kk) {
            case 0:
                int i = PayScrollActivity.initMarker;
                act.getClass();
                // The login dialog opens only for a user who has not signed in; signed-in users
                // get no response.
                if (!CenterConstant.getUser().isSign) {
                    LoginManager.dialogLogin(act, false);
                }
                break;
            case 1:
                int j = PayScrollActivity.initMarker;
                act.getClass();
                act.startActivity(new Intent(act, ClockReceiveVipActivity.class));
                break;
            case 2:
                // Toggles the shared checked flag; updateCheckState redraws the checkbox from it.
                act.checked = !act.checked;
                act.updateCheckState();
                break;
            case 3:
                int k = PayScrollActivity.initMarker;
                // After switchGroup, selectedPrice is re-read at the unchanged selectedIndex from
                // whichever group mainGroupSelected now names. selectedIndex must therefore be
                // valid in both groups.
                act.switchGroup(false);
                if (act.dualGroups) {
                    act.selectedPrice = (act.mainGroupSelected ? act.mainGroup : act.altGroup).price_info.get(act.selectedIndex);
                }
                // With a single group, selectedPrice is not re-read, so the previous selection's
                // description is shown.
                act.binding.subscribeDesc.setText(act.selectedPrice.dingyueshuoming);
                break;
            case 4:
                int l = PayScrollActivity.initMarker;
                act.switchGroup(true);
                if (act.dualGroups) {
                    act.selectedPrice = (act.mainGroupSelected ? act.mainGroup : act.altGroup).price_info.get(act.selectedIndex);
                }
                act.binding.subscribeDesc.setText(act.selectedPrice.dingyueshuoming);
                break;
            default:
                int m = PayScrollActivity.initMarker;
                // Payment proceeds only with the agreement checked. The confirm dialog appears
                // when pay_pop_up is "1" and pay_pop_up_txt is neither "" nor "0"; otherwise
                // startPay(false) runs directly.
                if (act.isAgreementChecked()) {
                    if (BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up.equals("1") &&
                            !BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up_txt.equals("") &&
                            !BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up_txt.equals("0")) {
                        SurePayDialog dialog = new SurePayDialog(act, new PayScrollDialogCallback(act));
                        dialog.show();
                    } else {
                        act.startPay(false);
                    }
                } else {
                    ToastUtils.show(Super.getContext(), "请选阅读并同意协议");
                    // Scrolls by a large offset; ScrollView clamps the position to its content, so
                    // this reaches the bottom.
                    act.binding.scrollView.scrollBy(0, 9999);
                }
        }
    }
}
