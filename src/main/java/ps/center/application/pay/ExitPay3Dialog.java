/*
 * Shows a payment offer in a dialog opened on exit, filling its texts from the given price info
 * and from remote config read through BusinessConstant.getConfig(). The constructor stores the
 * offer and decides the checkbox icon flag. getLayout inflates and binds the views, and initData
 * and setListener then work on that binding. initData fills the texts, starts a single
 * close-button countdown and shows or hides the agreement links, then calls refreshPayPopUp for
 * the checkbox and its tip. dismiss stops the countdown before closing.
 */
package ps.center.application.pay;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.login.ButtonCountDownTimer;

import com.bumptech.glide.Glide;
import com.gxxy.bizhi.R;

import app.pay.ui.ExitPay3ClickListener;
import app.pay.ui.ExitPay3UserAgreementClickListener;
import app.pay.ui.PrivacyPolicyClickListener2;
import app.pay.ui.PayAgreementClickListener3;
import app.pay.ui.AutoRenewClickListener;

import ps.center.application.config.ApplicationConfig;
import ps.center.application.databinding.BusinessDialogExitPay3Binding;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.centerinterface.bean.PayPage;
import ps.center.utils.LogUtils;
import ps.center.utils.StoreUtils;
import ps.center.utils.Super;
import ps.center.views.dialog.BaseDialogVB2;

/**
 * 退出支付界面
 */
public class ExitPay3Dialog  extends BaseDialogVB2<BusinessDialogExitPay3Binding> {
    /**
     * Picks the checked or unchecked checkbox icon in refreshPayPopUp; it is public and non-final,
     * so it can change after construction, and refreshPayPopUp reads it again on every call.
     */
    public boolean useAltIcon ;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created at most once by initData, thanks to its null check, and cancelled in dismiss; a
     * second initData call reuses the running timer instead of starting another.
     */
    public CountDownTimer countDownTimer;
    public final BaseDialogVB2.Call callback;

    /**
     * Source of every offer text set in initData: button, labels, free days, type name, price and
     * subscription notes.
     */
    public final PayPage.GroupsBean.PriceInfoBean priceInfo;

    public ExitPay3Dialog(Activity ctx, PayPage.GroupsBean.PriceInfoBean priceInfo, boolean useaIcon , BaseDialogVB2.Call run ) {

        super(ctx);
        this.priceInfo=priceInfo;
        callback = run;
        // In a store build the caller's flag is ignored, so passing true still gives false and the
        // unchecked icon is shown.
        if(StoreUtils.isStorePacket()){
            this.useAltIcon = false;
        }else{
            useAltIcon = useaIcon;
        }

    }





    /**
     * Final so subclasses cannot skip the timer cancel; cancelling before super.dismiss stops
     * further countdown ticks once the dialog is closed.
     */
    @Override
    public final void dismiss() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.dismiss();
    }


    /**
     * Copies priceInfo fields into their views one to one, except the subscription text, whose
     * spaces become line breaks, so "a b" is shown as "a" over "b"; both type name views get the
     * same type_name.
     */
    @Override
    public void initData() {
        // Loads the popup picture through the context returned by Super.getContext() rather than
        // the dialog's activity.
        Glide.with(Super.getContext()).load(BusinessConstant.getConfig().standard_conf.pay_page.func.popup_pic).into(binding.loadImage);
        binding.submit.setText(priceInfo.button);
        //上面标签
        binding.topLabel.setText(priceInfo.top_label);

        //免费标签
        binding.freeDay.setText(priceInfo.free_day);

        //第1个类型
        binding.typeName1.setText(priceInfo.type_name);
      //  第2个类型
        binding.typeName2.setText(priceInfo.type_name);

        //第三个标签的显示
        binding.spareLabel.setText(priceInfo.spare_label);

        // 价格显示
        binding.price.setText(priceInfo.price);

        // 尾巴标签
        binding.bottomLabel.setText(priceInfo.bottom_label);

        //订阅说明的显示
        binding.dingyueshuoming.setText(priceInfo.dingyueshuoming.replace(" ","\n"));

        // --------------------------------------------------------倒计时效果--------------------------------------------------------
        if (countDownTimer == null) {
            // Starts at 0, so a config value that fails to parse leaves a zero-length countdown.
            int countDownTime = 0;
            String timeText = BusinessConstant.getConfig().standard_conf.pay_page.func.return_delay_time;
            try {
                // The config holds seconds and the timer takes milliseconds, so "5" becomes 5000;
                // values above 2147483 seconds overflow int.
                countDownTime = Integer.parseInt(timeText) * 1000;
            } catch (NumberFormatException e) {
                // Reached for text such as "5s" or "2.5"; the error is logged and countDownTime
                // stays 0.
                LogUtils.e("关闭按钮显示的倒计时配置项配置类型错误， 不是整数");
                e.printStackTrace();
            }
            // Runs for countDownTime with a tick every 1000 ms; start() returns the timer, which
            // is stored so dismiss can cancel it.
            countDownTimer = new ButtonCountDownTimer(this, countDownTime, 1000, 3).start();
        }
        //自动续费 等协议的显示
        AppConfig.StandardConfBean.AgreementContentBean agreement_content =  BusinessConstant.getConfig().standard_conf.agreement_content;
            // The whole agreement row appears only when is_active is exactly "1"; within it, each
            // link is hidden only when its own flag is exactly "0", and any other value shows it.
            if (agreement_content.comm.is_active.equals("1")) {
                binding.checkboxLayout1.setVisibility(View.VISIBLE);
                binding.leftClick.setVisibility(agreement_content.func.user_agreement.equals("0") ? View.GONE : View.VISIBLE);
                binding.centerClick.setVisibility(agreement_content.func.privacy_policy.equals("0") ? View.GONE : View.VISIBLE);
                binding.rightClick.setVisibility(agreement_content.func.pay_agreement.equals("0") ? View.GONE : View.VISIBLE);
                binding.lastClick.setVisibility(agreement_content.func.auto_renew.equals("0") ? View.GONE : View.VISIBLE);
            } else {
                binding.checkboxLayout1.setVisibility(View.GONE);
            }

        // Runs last so the checkbox and tip follow the current config after the other views are
        // filled.
        refreshPayPopUp();

    }
    /**
     * Public and final so it can be called again after useAltIcon changes, for example from a
     * click listener, to redraw the checkbox without refilling the other texts.
     */
    public final void refreshPayPopUp(){
        //勾选框和提示文字的显示
        if(BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up.equals("0")){
            // With pay_pop_up set to "0" both the checkbox and its tip are hidden, but the icon
            // below is still set.
            binding.payCheckBox.setVisibility(View.GONE);
            binding.permissionTipsText.setVisibility(View.GONE);
        }else{
            binding.payCheckBox.setVisibility(View.VISIBLE);
            binding.permissionTipsText.setVisibility(View.VISIBLE);
            // The tip text is only set when shown, so a hidden tip keeps whatever text the layout
            // gave it.
            binding.permissionTipsText.setText( BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up_txt);
        }
        //勾选框的图标
        if(useAltIcon){
                // Both icon resources come from ApplicationConfig's setting config, so the dialog
                // has no icons of its own.
                binding.payCheckBox.setImageResource(ApplicationConfig.getSettingConfig().checkedIcon);
        }else{
            binding.payCheckBox.setImageResource(ApplicationConfig.getSettingConfig().uncheckedIcon);
        }


    }
    @Override
    public BusinessDialogExitPay3Binding getLayout() {
        // Inflated with no parent and not attached; the root is later cast to RelativeLayout, so
        // the layout's root must be one.
        View view = getLayoutInflater().inflate(R.layout.business_dialog_exit_pay3, null, false);
        // 记录当前查找的控件id，找不到时用于报错
        int id = R.id.bottomLabel;
        // Each lookup first stores its ID in id, so when a view is missing the nesting falls
        // through with id naming the first missing view; if closeBtn is absent, id is
        // R.id.closeBtn and the error names it.
        TextView bottomLabel = ViewBindings.findChildViewById(view, R.id.bottomLabel);
        if (bottomLabel != null) {
            id = R.id.center_click;
            TextView centerClick = ViewBindings.findChildViewById(view, R.id.center_click);
            if (centerClick != null) {
                id = R.id.checkboxLayout1;
                LinearLayout checkboxLayout1 = ViewBindings.findChildViewById(view, R.id.checkboxLayout1);
                if (checkboxLayout1 != null) {
                    id = R.id.closeBtn;
                    ImageView closeBtn = ViewBindings.findChildViewById(view, R.id.closeBtn);
                    if (closeBtn != null) {
                        id = R.id.dingyueshuoming;
                        TextView dingyueshuoming = ViewBindings.findChildViewById(view, R.id.dingyueshuoming);
                        if (dingyueshuoming != null) {
                            id = R.id.freeDay;
                            TextView freeDay = ViewBindings.findChildViewById(view, R.id.freeDay);
                            if (freeDay != null) {
                                id = R.id.last_click;
                                TextView lastClick = ViewBindings.findChildViewById(view, R.id.last_click);
                                if (lastClick != null) {
                                    id = R.id.left_click;
                                    TextView leftClick = ViewBindings.findChildViewById(view, R.id.left_click);
                                    if (leftClick != null) {
                                        id = R.id.loadImage;
                                        ImageView loadImage = ViewBindings.findChildViewById(view, R.id.loadImage);
                                        if (loadImage != null) {
                                            id = R.id.outRootLayout;
                                            // outRootLayout must exist, but it is only checked and
                                            // is not handed to the binding.
                                            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.outRootLayout) != null) {
                                                id = R.id.payCheckBox;
                                                ImageView payCheckBox = ViewBindings.findChildViewById(view, R.id.payCheckBox);
                                                if (payCheckBox != null) {
                                                    id = R.id.permissionTipsText;
                                                    TextView permissionTipsText = ViewBindings.findChildViewById(view, R.id.permissionTipsText);
                                                    if (permissionTipsText != null) {
                                                        id = R.id.price;
                                                        TextView price = ViewBindings.findChildViewById(view, R.id.price);
                                                        if (price != null) {
                                                            id = R.id.right_click;
                                                            TextView rightClick = ViewBindings.findChildViewById(view, R.id.right_click);
                                                            if (rightClick != null) {
                                                                id = R.id.rootLayout;
                                                                // rootLayout is likewise only checked for presence
                                                                // and not passed on.
                                                                if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.rootLayout) != null) {
                                                                    id = R.id.spareLabel;
                                                                    TextView spareLabel = ViewBindings.findChildViewById(view, R.id.spareLabel);
                                                                    if (spareLabel != null) {
                                                                        id = R.id.submit;
                                                                        TextView submit = ViewBindings.findChildViewById(view, R.id.submit);
                                                                        if (submit != null) {
                                                                            id = R.id.topLabel;
                                                                            TextView topLabel = ViewBindings.findChildViewById(view, R.id.topLabel);
                                                                            if (topLabel != null) {
                                                                                id = R.id.typeName1;
                                                                                TextView typeName1 = ViewBindings.findChildViewById(view, R.id.typeName1);
                                                                                if (typeName1 != null) {
                                                                                    id = R.id.typeName2;
                                                                                    TextView typeName2 = ViewBindings.findChildViewById(view, R.id.typeName2);
                                                                                    if (typeName2 != null) {
                                                                                        // The arguments must keep the order of the binding
                                                                                        // constructor's parameters; since most are
                                                                                        // TextViews, a swap would still compile but bind the
                                                                                        // wrong views.
                                                                                        return new BusinessDialogExitPay3Binding((RelativeLayout) view,
                                                                                                bottomLabel, centerClick, checkboxLayout1, closeBtn, dingyueshuoming,
                                                                                                freeDay, lastClick, leftClick, loadImage, payCheckBox,
                                                                                                permissionTipsText, price, rightClick, spareLabel, submit,
                                                                                                topLabel, typeName1, typeName2);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, making the message point at the
        // exact missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Final so its listeners cannot be replaced by a subclass; each listener gets this dialog so
     * it can reach the binding and fields.
     */
    @Override
    public final void setListener() {
        //关闭按钮
        binding.closeBtn.setOnClickListener(new ExitPay3ClickListener(this,0));
        //按钮
        binding.submit.setOnClickListener(new ExitPay3ClickListener(this,1));
        //勾选框
        binding.payCheckBox.setOnClickListener(new ExitPay3ClickListener(this,2));
        //用户协议
        binding.leftClick.setOnClickListener(new ExitPay3UserAgreementClickListener(this));
        //隐私政策
        binding.centerClick.setOnClickListener(new PrivacyPolicyClickListener2(this));
        //支付协议
        binding.rightClick.setOnClickListener(new PayAgreementClickListener3(this));
        //自动续费
        binding.lastClick.setOnClickListener(new AutoRenewClickListener(this));

    }

}
