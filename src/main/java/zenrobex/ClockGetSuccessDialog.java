/*
 * Dialog that ZenroBexStatusResult opens when clockRemark is "11", naming the VIP unit label
 * granted for a completed streak. Cancel by touch outside or by back is turned off, so the submit
 * button is the expected exit; it passes "lookAd" to the optional callback and then dismisses.
 */
package zenrobex;

import android.view.KeyEvent;

import ps.center.application.clock.clockReceiveVip.ClockReceiveVipActivity;
import ps.center.application.databinding.BusinessDialogClockGetSuccessBinding;
import ps.center.views.dialog.BaseDialogVB2;

public final class ClockGetSuccessDialog extends BaseDialogVB2<BusinessDialogClockGetSuccessBinding> {
    /**
     * Optional; set by the caller after construction, for example ZenroBexStatusResult assigns
     * ZenroBexDialogCallback with action 1.
     */
    public BaseDialogVB2.Call callback;
    public final String vipLabel;

    public ClockGetSuccessDialog(ClockReceiveVipActivity mContext, String vipLabel) {
        super(mContext);
        this.vipLabel = vipLabel;
    }

    @Override
    public void initData() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        binding.tipsText.setText(String.format("连续打卡完成\n恭喜您领取%s会员", vipLabel));
    }

    @Override
    public BusinessDialogClockGetSuccessBinding getLayout() {
        return BusinessDialogClockGetSuccessBinding.inflate(getLayoutInflater());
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key presses are not passed to the base handler; every other key is.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
