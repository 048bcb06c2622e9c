/*
 * Click handler for the check-in screen: action 0 drives the submit button, and any other action
 * just closes the activity. Action 0 maps the button tag left by the last status load to
 * clockRemark ("0" to "1", "-1" to "2", anything else to "0"). ZenroBexStatusResult later reads
 * that remark to pick its dialog. Remark "2" queries the make-up count, while remark "1" opens
 * ZenroBexPayDialog directly with ZenroBexDialogCallback action 0.
 */
package zenrobex;

import android.view.View;

import ps.center.application.clock.clockReceiveVip.ClockReceiveVipActivity;
import ps.center.business.http.base.BusHttp;
import ps.center.utils.ToastUtils;

public final class ZenroBexClickListener implements View.OnClickListener {
    public final int action;
    public final ClockReceiveVipActivity activity;

    public ZenroBexClickListener(ClockReceiveVipActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                // 按钮的 tag 保存当前打卡状态，据此决定本次操作
                String initial = (String) activity.binding.submitButton.getTag();
                if (initial.equals("0")) {
                    activity.clockRemark = "1";
                } else if (initial.equals("-1")) {
                    activity.clockRemark = "2";
                } else {
                    activity.clockRemark = "0";
                }
                // is_show "-1" means the VIP was already claimed through check-in, so only the
                // toast is shown.
                if (activity.clockStatus != null && activity.clockStatus.is_show.equals("-1")) {
                    ToastUtils.show("您已经通过打卡方式领取过会员啦，如需使用请购买我们的会员~");
                    return;
                }
                // Remark "0" means there is nothing to submit, and a null clockStatus means no
                // status has loaded yet.
                if (activity.clockRemark.equals("0") || activity.clockStatus == null) {
                    return;
                }
                if (activity.clockRemark.equals("2")) {
                    // A make-up first asks the server for the remaining count;
                    // ZenroBexResponseResult then picks the dialog.
                    BusHttp.common().queryBuNumber(activity.clockConfig.clock_in.clocked.func.clock_in_config_id, new ZenroBexResponseResult(activity));
                } else {
                    String signDays = activity.clockStatus.sign_days;
                    // When sign_days is "0", days is shown instead and true is passed as the last
                    // argument; for example, sign_days "0" with days "7" passes "7" and true.
                    if (activity.clockStatus.sign_days.equals("0")) {
                        signDays = activity.clockStatus.days;
                    }
                    ZenroBexPayDialog dialog = new ZenroBexPayDialog(activity, signDays, ClockReceiveVipActivity.getUnitLabel(activity.clockStatus.vip_type), activity.clockRemark, activity.clockStatus.sign_days.equals("0"));
                    dialog.callback = new ZenroBexDialogCallback(activity, 0);
                    dialog.show();
                }
            }
            break;
            default: {
                activity.finish();
            }
        }
    }
}
