/*
 * Dialog used when no make-up count is left (num "0") or when clockRemark is "22". Its single
 * submit button passes "lookAd" to the optional callback and then dismisses. initData sets
 * nothing, so all of its text comes from the inflated layout.
 */
package zenrobex;

import ps.center.application.clock.clockReceiveVip.ClockReceiveVipActivity;
import ps.center.application.databinding.BusinessDialogClockNotNumberBinding;
import ps.center.views.dialog.BaseDialogVB2;

public final class ClockNotNumberDialog extends BaseDialogVB2<BusinessDialogClockNotNumberBinding> {
    public BaseDialogVB2.Call callback;

    public ClockNotNumberDialog(ClockReceiveVipActivity mContext) {
        super(mContext);
    }

    @Override
    public void initData() {

    }

    @Override
    public BusinessDialogClockNotNumberBinding getLayout() {
        return BusinessDialogClockNotNumberBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setListener() {
        binding.submit.setOnClickListener(v -> {
            if (callback != null) {
                callback.call("lookAd");
            }
            dismiss();
        });
    }
}
