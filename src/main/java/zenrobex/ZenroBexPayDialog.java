/*
 * Dialog offering membership for daily check-ins. initData fills the title, the message and the ad
 * button label from the constructor values. setListener attaches a separate
 * ZenroBexDialogClickListener to each button, told apart by the codes 0, 1 and 2. callback is not
 * set here; the creator assigns it.
 */
package zenrobex;

import android.app.Activity;

import ps.center.application.databinding.BusinessDialogZenroBexPayBinding;
import ps.center.views.dialog.BaseDialogVB2;

/**
 * 打卡领会员：看视频打卡 / 补卡（remark "2"）或直接开通会员。callback 收到 "lookAd" 或 "unlock"。
 * isFirst 时 days 为总天数（尚未打卡），否则为已打卡天数。
 */
public class ZenroBexPayDialog extends BaseDialogVB2<BusinessDialogZenroBexPayBinding> {
    private final String days, unit, remark;
    private final boolean isFirst;
    public BaseDialogVB2.Call callback;

    public ZenroBexPayDialog(Activity activity, String days, String unit, String remark, boolean isFirst) {
        super(activity);
        this.days = days;
        this.unit = unit;
        this.remark = remark;
        this.isFirst = isFirst;
    }

    @Override
    public BusinessDialogZenroBexPayBinding getLayout() {
        return BusinessDialogZenroBexPayBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Only remark "2" selects 补卡; every other value gives 打卡.
        String action = remark.equals("2") ? "补卡" : "打卡";
        binding.title.setText(action + "领会员");
        // isFirst picks the goal sentence, filled with days and unit, or the progress sentence,
        // filled with days and action. For example, days "3", remark "2" and isFirst false give
        // 您已连续打卡3天，看视频完成补卡.
        binding.content.setText(isFirst ? String.format("连续打卡%s天，即可免费领取%s会员", days, unit)
                : String.format("您已连续打卡%s天，看视频完成%s", days, action));
        binding.lookAdBtn.setText("看视频" + action);
    }

    @Override
    public void setListener() {
        // Code 0 goes to the close button, 1 to unlock and 2 to the watch-video button.
        binding.closeBtn.setOnClickListener(new ZenroBexDialogClickListener(this, 0));
        binding.unlockBtn.setOnClickListener(new ZenroBexDialogClickListener(this, 1));
        binding.lookAdBtn.setOnClickListener(new ZenroBexDialogClickListener(this, 2));
    }
}
