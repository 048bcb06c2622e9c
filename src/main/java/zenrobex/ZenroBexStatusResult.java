/*
 * Applies a check-in status response to ClockReceiveVipActivity. It stores the status in
 * clockStatus, hides loading, fills the streak, days and VIP label texts, and tags and skins the
 * submit button. It then loads the day list into the adapter with today's entry as
 * currentPosition. When autoShowDialog is set, it opens the follow-up dialog chosen by the
 * clockRemark set before this response arrived. A failed request shows a toast, logs and closes
 * the activity.
 */
package zenrobex;

import com.gxxy.bizhi.R;

import ps.center.application.clock.clockReceiveVip.ClockReceiveVipActivity;
import ps.center.business.bean.common.ClockRecvVipStatus;
import ps.center.library.http.base.Result;
import ps.center.utils.LogUtils;
import ps.center.utils.ToastUtils;
import ps.center.views.dialog.BaseDialogVB2;

public final class ZenroBexStatusResult extends Result {
    /**
     * When false, only the screen is refreshed and no dialog opens.
     */
    public final boolean autoShowDialog;
    public final ClockReceiveVipActivity activity;

    public ZenroBexStatusResult(ClockReceiveVipActivity activity, boolean autoShowDialog) {
        this.activity = activity;
        this.autoShowDialog = autoShowDialog;
    }

    @Override
    public void err(int code, String message) {
        ToastUtils.show("打卡数据获取异常");
        LogUtils.e("code=%s, message=%s", code, message);
        activity.finish();
    }

    @Override
    public void success(Object data) {
        ClockRecvVipStatus clockRecvVipStatus = (ClockRecvVipStatus) data;
        // Stored before the null and empty checks, so clockStatus can become null or hold an empty
        // list while the screen keeps its old content.
        activity.clockStatus = clockRecvVipStatus;
        activity.dismissLoading();

        if (clockRecvVipStatus == null) {
            return;
        }

        // An empty list stops here: texts, tag and adapter stay as they were, and no dialog opens
        // even with autoShowDialog true.
        if (clockRecvVipStatus.list == null || clockRecvVipStatus.list.size() <= 0) {
            return;
        }

        // 打卡配置
        activity.binding.signDaysText.setText(clockRecvVipStatus.sign_days);

        activity.binding.daysText.setText(String.format("%s天", clockRecvVipStatus.days));

        activity.binding.vipTypeText.setText(ClockReceiveVipActivity.getUnitLabel(clockRecvVipStatus.vip_type));

        // This tag drives the branch in ZenroBexClickListener, so it must keep the same "0", "-1"
        // and "1" values.
        activity.binding.submitButton.setTag(clockRecvVipStatus.sign_status);

        // is_show "-1" takes priority over sign_status for the button image; an unknown
        // sign_status leaves the current background.
        if (clockRecvVipStatus.is_show.equals("-1")) {
            activity.binding.submitButton.setBackgroundResource(R.mipmap.business_clock_receive_vip_submit_btn_4);
        } else {
            switch (clockRecvVipStatus.sign_status) {
                case "0": {
                    activity.binding.submitButton.setBackgroundResource(R.mipmap.business_clock_receive_vip_submit_btn_1);
                }
                break;
                case "1": {
                    activity.binding.submitButton.setBackgroundResource(R.mipmap.business_clock_receive_vip_submit_btn_3);
                }
                break;
                case "-1": {
                    activity.binding.submitButton.setBackgroundResource(R.mipmap.business_clock_receive_vip_submit_btn_2);
                }
                break;
                default:
                    break;
            }
        }

        // 列表
        for (int i = 0; i < clockRecvVipStatus.list.size(); i++) {
            // There is no break, so the last matching date wins; for example, dates A, B, A with
            // date A give index 2. If nothing matches, currentPosition keeps its old value.
            if (clockRecvVipStatus.date.equals(clockRecvVipStatus.list.get(i).date)) {
                activity.clockAdapter.currentPosition = i;
            }
        }
        // The adapter takes the response's own list and is refreshed in full.
        activity.clockAdapter.items = clockRecvVipStatus.list;
        activity.clockAdapter.notifyDataSetChanged();

        if (autoShowDialog) {
            BaseDialogVB2 dialog;
            // 弹窗
            switch (activity.clockRemark) {
                case "1": {
                    // 打卡成功弹窗
                    dialog = new ClockSuccessDialog(activity, clockRecvVipStatus.sign_days);
                }
                break;
                case "2": {
                    dialog = new ClockBuSuccessDialog(activity, clockRecvVipStatus.sign_days);
                }
                break;
                case "11": {
                    // 领会员
                    ClockGetSuccessDialog buSuccessDialog = new ClockGetSuccessDialog(activity, ClockReceiveVipActivity.getUnitLabel(clockRecvVipStatus.vip_type));
                    // Action 1 closes the activity and posts data change 5 once submit is tapped.
                    buSuccessDialog.callback = new ZenroBexDialogCallback(activity, 1);
                    dialog = buSuccessDialog;
                }
                break;
                case "22": {
                    ClockNotNumberDialog clockNotNumberDialog = new ClockNotNumberDialog(activity);
                    // Action 2 falls to the default branch, so submit only closes the activity.
                    clockNotNumberDialog.callback = new ZenroBexDialogCallback(activity, 2);
                    clockNotNumberDialog.show();
                    return;
                }
                default: {
                    return;
                }
            }
            dialog.show();
        }
    }

}
