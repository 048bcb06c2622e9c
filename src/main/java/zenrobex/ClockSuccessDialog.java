/*
 * Dialog that ZenroBexStatusResult opens when clockRemark is "1", showing the streak day count;
 * submit only dismisses it.
 */
package zenrobex;

import ps.center.application.clock.clockReceiveVip.ClockReceiveVipActivity;
import ps.center.application.databinding.BusinessDialogClockSuccessBinding;
import ps.center.views.dialog.BaseDialogVB2;

public final class ClockSuccessDialog extends BaseDialogVB2<BusinessDialogClockSuccessBinding> {
    /**
     * Inserted as is through %s; a null prints as the text null.
     */
    public final String days;

    public ClockSuccessDialog(ClockReceiveVipActivity mContext, String days) {
        super(mContext);
        this.days = days;
    }

    @Override
    public void initData() {
        binding.tipsText.setText(String.format("你已成功连续打卡 %s 天了\n继续加油奥～", days));
    }

    @Override
    public BusinessDialogClockSuccessBinding getLayout() {
        return BusinessDialogClockSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setListener() {
        binding.submit.setOnClickListener(v -> dismiss());
    }
}
