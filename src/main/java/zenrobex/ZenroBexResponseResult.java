/*
 * Handles the make-up count query that ZenroBexClickListener starts. A num of "0" opens
 * ClockNotNumberDialog with ClockNotNumberCallback action 0, which closes the activity. Any other
 * count opens ZenroBexPayDialog with action 1, which closes on "unlock" or runs the ad rule.
 * Errors go to the base Result handling unchanged.
 */
package zenrobex;

import ps.center.application.clock.clockReceiveVip.ClockReceiveVipActivity;
import ps.center.business.bean.ClockRecvVipResponse;
import ps.center.library.http.base.Result;
import ps.center.views.dialog.BaseDialogVB2;

public final class ZenroBexResponseResult extends Result {
    public final ClockReceiveVipActivity activity;

    public ZenroBexResponseResult(ClockReceiveVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void err(int code, String message) {
        super.err(code, message);
    }

    @Override
    public void success(Object data) {
        ClockRecvVipResponse clockRecvVipResponse = (ClockRecvVipResponse) data;
        BaseDialogVB2 dialog;
        // Only the exact string "0" counts as no count left; "00" would open the pay dialog.
        if (clockRecvVipResponse.num.equals("0")) {
            ClockNotNumberDialog numberDialog = new ClockNotNumberDialog(activity);
            numberDialog.callback = new ClockNotNumberCallback(this, 0);
            dialog = numberDialog;
        } else {
            // sign_days is passed as is, with false, unlike ZenroBexClickListener, which swaps in
            // days when it is "0".
            ZenroBexPayDialog payDialog = new ZenroBexPayDialog(activity, activity.clockStatus.sign_days, ClockReceiveVipActivity.getUnitLabel(activity.clockStatus.vip_type), activity.clockRemark, false);
            payDialog.callback = new ClockNotNumberCallback(this, 1);
            dialog = payDialog;
        }
        dialog.show();
    }
}
