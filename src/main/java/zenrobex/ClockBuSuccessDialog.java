/*
 * Dialog that ZenroBexStatusResult opens when clockRemark is "2", the remark ZenroBexClickListener
 * sets for a make-up; it shows the streak day count, and submit only dismisses it.
 */
package zenrobex;

import ps.center.application.clock.clockReceiveVip.ClockReceiveVipActivity;
import ps.center.application.databinding.BusinessDialogClockBuSuccessBinding;
import ps.center.views.dialog.BaseDialogVB2;

public final class ClockBuSuccessDialog extends BaseDialogVB2<BusinessDialogClockBuSuccessBinding> {
    /**
     * Inserted as is through %s, so a null value prints as the text null.
     */
    public final String days;

    public ClockBuSuccessDialog(ClockReceiveVipActivity mContext, String days) {
        super(mContext);
        this.days = days;
    }

    @Override
    public void initData() {
        binding.tipsText.setText(String.format("你已成功连续打卡 %s 天了\n继续加油奥～", days));
    }

    @Override
    public BusinessDialogClockBuSuccessBinding getLayout() {
        return BusinessDialogClockBuSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setListener() {
        binding.submit.setOnClickListener(v -> dismiss());
    }
}
