/*
 * Confirmation dialog shown before paying: its text comes from the pay page config, and its two
 * buttons share one listener class told apart by an index.
 */
package ps.center.application.pay;

import android.app.Activity;

import app.pay.ui.SurePayButtonClick;
import ps.center.application.databinding.BusinessDialogSurePayBinding;
import ps.center.business.BusinessConstant;
import ps.center.views.dialog.BaseDialogVB2;

/**
 * 支付前确认弹窗：显示 pay_pop_up_txt，取消只关闭，确认后回调 "submit" 发起支付。
 */
public class SurePayDialog extends BaseDialogVB2<BusinessDialogSurePayBinding> {
    public static final int initMarker = 0;
    public final BaseDialogVB2.Call callback;

    public SurePayDialog(Activity activity, BaseDialogVB2.Call callback) {
        super(activity);
        this.callback = callback;
    }

    @Override
    public BusinessDialogSurePayBinding getLayout() {
        return BusinessDialogSurePayBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // Needs the app config loaded first; getAppConfig stores it through
        // BusinessConstant.setConfig.
        binding.content.setText(BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up_txt);
    }

    @Override
    public void setListener() {
        // Index 0 marks the cancel button and 1 the submit button.
        binding.cancel.setOnClickListener(new SurePayButtonClick(this, 0));
        binding.submit.setOnClickListener(new SurePayButtonClick(this, 1));
    }
}
