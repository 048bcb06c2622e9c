/*
 * Builds a retention dialog around one price entry. initData fills the labels from priceInfo,
 * starts two countdown timers that both report back to this dialog, and shows agreement links
 * according to the agreement_content config. setListener routes the close view, the submit button
 * and the checkbox through one listener class, and the four agreement links through their own
 * listeners. The checkbox state lives in the public isAgreed field, and refreshAgreementState
 * redraws the checkbox from it. dismiss cancels both timers before the dialog closes.
 */
package ps.center.application.pay;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;

import java.util.ArrayList;

import app.pay.ui.AutoRenewDialogClick;
import app.pay.ui.ExitPayCountdownTimer;
import app.pay.ui.ExitPayDialogClickListener;
import app.pay.ui.PayAgreementDialogClick;
import app.pay.ui.PrivacyPolicyDialogClick;
import app.pay.ui.UserAgreementDialogClick;
import ps.center.application.config.ApplicationConfig;
import ps.center.application.databinding.BusinessDialogExitPayBinding;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.centerinterface.bean.PayPage;
import ps.center.utils.LogUtils;
import ps.center.views.dialog.BaseDialogVB2;

/**
 * 退出支付挽留弹窗（方案1）：限时倒计时 + 单个价格，关闭按钮在 return_delay_time 秒后出现。
 * callback 收到 "close" / "submit" / "submit_now" 或勾选状态 Boolean。
 */
public class ExitPayDialog extends BaseDialogVB2<BusinessDialogExitPayBinding> {
    public static final int DEFAULT_VALUE = 0;
    /** 限时优惠倒计时 10 分钟 */
    private static final long LIMIT_TIME = 10 * 60 * 1000L;
    public final Activity activity;
    public final PayPage.GroupsBean.PriceInfoBean priceInfo;
    public final BaseDialogVB2.Call callback;
    /**
     * Starts from the constructor argument and stays public and mutable; only
     * refreshAgreementState turns it into the checkbox icon.
     */
    public boolean isAgreed;
    /**
     * Both timers are created in initData and are null until then, which is why dismiss checks
     * them before cancelling.
     */
    private CountDownTimer limitTimer, closeTimer;

    public ExitPayDialog(Activity activity, String action, PayPage.GroupsBean.PriceInfoBean priceInfo, ArrayList showRules, boolean isAgreed, BaseDialogVB2.Call callback) {
        super(activity);
        this.activity = activity;
        this.priceInfo = priceInfo;
        this.isAgreed = isAgreed;
        this.callback = callback;
    }

    @Override
    public BusinessDialogExitPayBinding getLayout() {
        return BusinessDialogExitPayBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        binding.topLabel.setText(priceInfo.top_label);
        binding.typeName.setText(priceInfo.type_name);
        binding.price.setText(priceInfo.price);
        binding.bottomLabel.setText(priceInfo.bottom_label);
        binding.submit.setText(priceInfo.button);
        // Every space becomes a line break, so "a b c" shows as three lines; dingyueshuoming must
        // be non-null or replace throws.
        binding.dingyueshuoming.setText(priceInfo.dingyueshuoming.replace(" ", "\n"));

        // The limit timer is tagged 0 and the close timer below is tagged 1; both are handed this
        // dialog.
        limitTimer = new ExitPayCountdownTimer(this, LIMIT_TIME, 0).start();
        int delay = 0;
        try {
            // A value of "5" gives 5000 ms. A non-integer or missing value makes parseInt throw
            // NumberFormatException, so delay stays 0 and the close timer starts with no wait. The
            // product is an int, so the seconds value must stay below Integer.MAX_VALUE / 1000.
            delay = Integer.parseInt(BusinessConstant.getConfig().standard_conf.pay_page.func.return_delay_time) * 1000;
        } catch (NumberFormatException e) {
            LogUtils.e("关闭按钮显示的倒计时配置项配置类型错误， 不是整数");
        }
        closeTimer = new ExitPayCountdownTimer(this, delay, 1).start();

        AppConfig.StandardConfBean.AgreementContentBean agreement = BusinessConstant.getConfig().standard_conf.agreement_content;
        // Only the exact string "1" enables the agreement row. Each link is hidden only by "0", so
        // any other value, including an empty string, leaves it visible.
        if (agreement.comm.is_active.equals("1")) {
            binding.checkboxLayout1.setVisibility(View.VISIBLE);
            binding.leftClick.setVisibility(agreement.func.user_agreement.equals("0") ? View.GONE : View.VISIBLE);
            binding.centerClick.setVisibility(agreement.func.privacy_policy.equals("0") ? View.GONE : View.VISIBLE);
            binding.rightClick.setVisibility(agreement.func.pay_agreement.equals("0") ? View.GONE : View.VISIBLE);
            binding.lastClick.setVisibility(agreement.func.auto_renew.equals("0") ? View.GONE : View.VISIBLE);
        } else {
            binding.checkboxLayout1.setVisibility(View.GONE);
        }
        // Called last so the checkbox reflects the isAgreed value given to the constructor.
        refreshAgreementState();
    }

    /** 勾选框和提示文字：pay_pop_up 为 "0" 时不需要勾选 */
    public final void refreshAgreementState() {
        // Config is read again on every call, so a changed pay_pop_up takes effect at the next
        // refresh. The icon follows isAgreed, so callers that change isAgreed must call this
        // afterwards to redraw it.
        boolean noCheck = BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up.equals("0");
        binding.payCheckBox.setVisibility(noCheck ? View.GONE : View.VISIBLE);
        binding.permissionTipsText.setVisibility(noCheck ? View.GONE : View.VISIBLE);
        binding.permissionTipsText.setText(BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up_txt);
        binding.payCheckBox.setImageResource(isAgreed ? ApplicationConfig.getSettingConfig().checkedIcon : ApplicationConfig.getSettingConfig().uncheckedIcon);
    }

    @Override
    public void setListener() {
        // These three views share ExitPayDialogClickListener, and each instance gets a different
        // int.
        binding.delayedView.setOnClickListener(new ExitPayDialogClickListener(this, 0));
        binding.submit.setOnClickListener(new ExitPayDialogClickListener(this, 1));
        binding.payCheckBox.setOnClickListener(new ExitPayDialogClickListener(this, 2));
        binding.leftClick.setOnClickListener(new UserAgreementDialogClick(this));
        binding.centerClick.setOnClickListener(new PrivacyPolicyDialogClick(this));
        binding.rightClick.setOnClickListener(new PayAgreementDialogClick(this));
        binding.lastClick.setOnClickListener(new AutoRenewDialogClick(this));
    }

    @Override
    public void dismiss() {
        // Cancelling first stops further ticks from reaching a dismissed dialog; the null checks
        // cover a dismiss that happens before initData ran.
        if (limitTimer != null) limitTimer.cancel();
        if (closeTimer != null) closeTimer.cancel();
        super.dismiss();
    }
}
