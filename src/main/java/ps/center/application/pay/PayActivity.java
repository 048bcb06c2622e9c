/*
 * Runs a purchase page. initData reads one WeChat and one optional Alipay price group, plus
 * retain-dialog groups, from the launching Intent. It picks the default price, builds a card or a
 * single/double adapter, and styles the views from LoginPageConfig and the server config.
 * Listeners and callbacks built with this activity read and change the shared selection state
 * (selectedPriceInfo, selectedIndex, isWeChatChecked, agreementChecked). They then call back into
 * updatePriceDisplay, setCheckboxState, payWithWeChat and handleAction. finish is overridden so
 * that the action and the config decide whether the page may close, which can show a retain dialog
 * instead. The activity listens to DataChangeManager from initData until onDestroy, or until a VIP
 * close in change.
 */
package ps.center.application.pay;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ResultCallback;
import app.login.ActionClickListener;
import app.login.ButtonCountDownTimer;
import app.pay.ui.AutoRenewActivityClick;
import app.pay.ui.PayActivityCallback;
import app.pay.ui.PayActivityClickListener;
import app.pay.ui.PayAgreementActivityClick;
import app.pay.ui.PayImageLoadListener;
import app.pay.ui.PayLayoutRunnable;
import app.pay.ui.PayPopupManager;
import app.pay.ui.PrivacyPolicyActivityClick;
import app.pay.ui.RuleSuccessListener;
import app.pay.ui.UserAgreementActivityClick;
import app.pay.ui.VipCheckResult;
import app.wallpaper.NavClickListener;

import c0.AutoPlayHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.gxxy.bizhi.R;

import video.VideoCompletionListener;

import java.util.ArrayList;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.clock.clockReceiveVip.BaseClockPayActivity;
import ps.center.application.config.AppCustomEvent;
import ps.center.application.config.ApplicationConfig;
import ps.center.application.config.LoginPageConfig;
import ps.center.application.databinding.BusinessActivityPayBinding;
import ps.center.application.manager.WeChat;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.PayOrderData;
import ps.center.business.bean.config.AppConfig;
import ps.center.centerinterface.bean.PayPage;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.utils.LogUtils;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.DataChanger.DataChangeCallBack;
import ps.center.views.DataChanger.DataChangeManager;
import ps.center.views.activity.IntentGet;

public class PayActivity extends BaseClockPayActivity<BusinessActivityPayBinding> implements DataChangeCallBack {

    /**
     * Starts as an empty string and is replaced in initData by the "action" Intent extra. It is
     * compared with "前置付费", "后置付费" and "" to choose the return button, retain, login and finish
     * behaviour.
     */
    public String action="";
    public PayPage.GroupsBean payGroup;//微信支付组
    public PayPage.GroupsBean dialogPayGroup;//微信对应的弹窗数据 dilogPayInfo
    /**
     * Filled from the "showRules" string-list extra and handed to CardPayAdapter only.
     */
    public ArrayList showRules;
    /**
     * Rule list passed to PayPopupManager when the retain dialog uses WeChat data.
     */
    public ArrayList dialogShowRules;
    public PayPage.GroupsBean payGroupZfb;//支付宝支付组
    public PayPage.GroupsBean dialogPayGroupZfb;//支付宝对应的弹窗数据
    /**
     * Rule list passed to PayPopupManager when the retain dialog uses Alipay data.
     */
    public ArrayList dialogShowRulesZfb;

    /**
     * Created only in tryShowRetainDialog; handleAction dismisses it on "close" and before paying.
     */
    public PayPopupManager dialog;
    /**
     * Started at most once in initData when the return button stays visible, and cancelled in
     * finish.
     */
    public CountDownTimer countDownTimer;

    /**
     * Size of payGroup.price_info, read before VIP filtering. A value of 3 or more selects the
     * card layout, and anything less selects the single/double layout. It stays 0 when the group
     * or its list is missing.
     */
    public int priceCount=0;

    public PayPage.GroupsBean.PriceInfoBean selectedPriceInfo;
    /**
     * Index into the price list of the selected item. It is the same index whichever pay group is
     * active, so the WeChat and Alipay lists are expected to line up.
     */
    public int selectedIndex=0;
    /**
     * Fallback exit-button delay in milliseconds when return_delay_time does not parse.
     */
    public static final int DEFAULT_VALUE = 0;
    public CardPayAdapter cardAdapter;
    public SingleAndDoubleAdapter singleAdapter;
    /**
     * true means WeChat and false means Alipay. payNativeNew receives it as "0" or "1". It is
     * forced to false when is_double_pay is 4.
     */
    public boolean isWeChatChecked = true;
    /**
     * Changed only when handleAction receives a Boolean; read by isAgreementChecked and
     * updatePopupState.
     */
    public boolean agreementChecked = false;
    /**
     * Set only by the presence of the "payInfoZfb" extra. When true, both pay buttons are always
     * shown.
     */
    public boolean hasZfbGroup=false;

    /**
     * From the "hideReturn" extra. When true, the return button is hidden and finish does nothing.
     */
    public boolean hideReturn=false;

    /**
     * Guard so startMainActivity launches the main activity at most once per instance, even if it
     * is reached from both change and finish.
     */
    public boolean returnJumped=false;

    /**
     * Wires click handlers. Each shared listener class receives this activity plus an integer code
     * that tells its handler which control was pressed.
     */
    @Override
    public void setListener() {
        // 初始化关闭按钮
        binding.returnBtn.setOnClickListener(new ActionClickListener(this, 5));

        // 设置用户协议和隐私政策跳转
        binding.leftClick.setOnClickListener(new UserAgreementActivityClick(this));
        binding.centerClick.setOnClickListener(new PrivacyPolicyActivityClick(this));
        binding.rightClick.setOnClickListener(new PayAgreementActivityClick(this));
        binding.lastClick.setOnClickListener(new AutoRenewActivityClick(this));
        binding.payTheLogin.setOnClickListener(new PayActivityClickListener(this,0));
        binding.mdView.setOnClickListener(new NavClickListener(6));

        binding.clockBtn.setOnClickListener(new PayActivityClickListener(this,1));

        //复选框点击
        binding.payCheckBox.setOnClickListener(new PayActivityClickListener(this,2));

        //支付宝支付方式点击
        binding.zfbPayCheckLayout.setOnClickListener(new PayActivityClickListener(this,3));

        //微信支付方式点击
        binding.wxPayCheckLayout.setOnClickListener(new PayActivityClickListener(this,4));
        // Uses the same priceCount >= 3 test that initData uses to decide which adapter to create,
        // so the item callback goes to the adapter that is shown.
        if (this.priceCount >= 3) {
            cardAdapter.itemCallback = new PayActivityCallback(this,0);
        }else {
            singleAdapter.itemCallback = new PayActivityCallback(this,1);
        }

        binding.videoView.setOnCompletionListener(new VideoCompletionListener(2,this));
        findViewById(R.id.pay_btn).setOnClickListener(new PayActivityClickListener(this,5));
    }

    /**
     * Reads every Intent extra first, because the later steps (return button, default selection,
     * adapter choice, login entry) all depend on those fields.
     */
    @Override
    public void initData(IntentGet intentGet) {
        AppCustomEvent.get().getPayCustomListener().payPageInitData(getIntent());
        // Paired with unregisterChangCallBack in onDestroy and in the VIP branch of change.
        DataChangeManager.get().registerChangCallBack(this);

        this.action = getIntent().getStringExtra("action");
        this.payGroup = getIntent().getParcelableExtra("payInfo");
        this.dialogPayGroup = getIntent().getParcelableExtra("dialogPayInfo");
        this.showRules = getIntent().getStringArrayListExtra("showRules");
        this.dialogShowRules = getIntent().getStringArrayListExtra("dialogShowRules");

        // The Alipay extras are optional; the WeChat group is read unconditionally below.
        this.payGroupZfb= getIntent().getParcelableExtra("payInfoZfb");
        this.dialogPayGroupZfb = getIntent().getParcelableExtra("dialogPayInfoZfb");
        getIntent().getStringArrayListExtra("showRulesZfb");
        this.dialogShowRulesZfb= getIntent().getStringArrayListExtra("dialogShowRulesZfb");

        this.hideReturn = getIntent().getBooleanExtra("hideReturn",false);

        // Only the Alipay pay group's presence counts; the Alipay dialog group is checked
        // separately in tryShowRetainDialog.
        if (payGroupZfb!=null){
            this.hasZfbGroup=true;
        }

        if (payGroup!=null&&payGroup.price_info!=null){
            this.priceCount=payGroup.price_info.size();
        }

        // Posting puts the runnable on the view's message queue, so it runs after this method
        // returns and the views have been laid out.
        PayLayoutRunnable runnable = new PayLayoutRunnable(this, 0);
        binding.itemTopTips.post(runnable);

        // Must come after action is assigned, because updateLoginView compares it.
        updateLoginView();

        // The return button is hidden when hideReturn is set, or when the action is "前置付费" and
        // exit_btn is not "1". Otherwise it appears after a countdown.
        if (hideReturn||(action.equals("前置付费") && !BusinessConstant.getConfig().standard_conf.pay_page.func.exit_btn.equals("1"))) {
                binding.returnBtn.setVisibility(View.GONE);
        } else {
            // The null check keeps a second initData call from starting a second timer.
            if (countDownTimer == null) {
                //关闭按钮显示的倒计时配置项
                int exit_btn_time = DEFAULT_VALUE;
                try {
                    // Config gives seconds: "3" becomes 3000 ms. A non-integer string leaves the
                    // delay at DEFAULT_VALUE, which is 0.
                    exit_btn_time = Integer.parseInt(BusinessConstant.getConfig().standard_conf.pay_page.func.return_delay_time) * 1000;
                } catch (NumberFormatException e) {
                    LogUtils.e("关闭按钮显示的倒计时配置项配置类型错误， 不是整数");
                    e.printStackTrace();
                }
                countDownTimer = new ButtonCountDownTimer(PayActivity.this, exit_btn_time, 1000L, 5).start();
            }
        }
            // With is_double_pay 4, Alipay is the default payment method.
            if (payGroup.is_double_pay == 4) {
                isWeChatChecked = false;
            }

            //获取top的商品
            for (int i = 0; i < payGroup.price_info.size(); i++) {
                // If several prices are flagged, the last one wins; if none is flagged, index 0
                // stays selected. For example, flags ["0","1","1"] select index 2.
                if (payGroup.price_info.get(i).is_top.equals("1")) {
                    //设置选中
                    selectedPriceInfo = payGroup.price_info.get(i);
                    selectedIndex = i;
                }
            }

            // With Alipay selected, the price at the same index comes from the Alipay list. If
            // that group is missing or its list is shorter, the thrown exception falls back to the
            // WeChat list at that index.
            try {
                if (isWeChatChecked) {
                    selectedPriceInfo = payGroup.price_info.get(selectedIndex);
                } else {
                    selectedPriceInfo = payGroupZfb.price_info.get(selectedIndex);
                }
            }catch (Exception e){
                selectedPriceInfo = payGroup.price_info.get(selectedIndex);
            }

            // Needs selectedPriceInfo set above; it sets the button layout and checkbox icons for
            // that price.
            updatePriceDisplay();

            binding.list.setFocusable(false);
            binding.list.setHasFixedSize(true);
            binding.list.setNestedScrollingEnabled(false);
            // Card layout: exactly 3 prices use a 3-column grid, and more than 3 use a
            // horizontally scrolling list.
            if (this.priceCount>=3){
                //卡片类型
                if(hasZfbGroup){
                    cardAdapter = new CardPayAdapter(PayActivity.this,action,true,isWeChatChecked,payGroup.price_info,showRules,payGroupZfb.price_info);
                }else {
                    cardAdapter = new CardPayAdapter(PayActivity.this, action, false, isWeChatChecked, payGroup.price_info, showRules,null);
                }
                binding.list.setAdapter(cardAdapter);

                if (payGroup.price_info.size()==3){
                    binding.list.setLayoutManager(new GridLayoutManager(this, 3));
                }else if (payGroup.price_info.size()>3){
                    binding.list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                }

                // VIP users do not see renew_type "3" prices. Stepping i back after a removal
                // keeps the element that shifted into slot i from being skipped. For example, with
                // [A, B3, C3, D], B3 is removed at i=1, i returns to 1, and C3 is then removed
                // too.
                if(payGroup!=null&&payGroup.price_info.size()>0){
                    for (int i = 0; i < payGroup.price_info.size(); i++) {
                        if (CenterConstant.getUser().isVip&&payGroup.price_info.get(i).renew_type.equals("3")){
                            payGroup.price_info.remove(i);
                            i--;
                        }
                    }
                }

                // Refreshes the adapter after the filtering above.
                cardAdapter.notifyDataSetChanged();
            }else {
                //单双列类型
                if (hasZfbGroup){
                    singleAdapter = new SingleAndDoubleAdapter(PayActivity.this,true,isWeChatChecked, payGroup.price_info, payGroupZfb.price_info);
                }else {
                    singleAdapter = new SingleAndDoubleAdapter(PayActivity.this,false,isWeChatChecked,payGroup.price_info,null);
                }

                binding.list.setAdapter(singleAdapter);

                //动态配置GridLayoutManager
                int spanCount = payGroup.price_info.size();
                // One column per price, so one or two prices each fill a single row.
                binding.list.setLayoutManager(new GridLayoutManager(this, spanCount));
                singleAdapter.notifyDataSetChanged();
            }

            binding.dingyueshuoming.setText(selectedPriceInfo.dingyueshuoming);
            binding.payBtn.setText(selectedPriceInfo.button);
            if (selectedPriceInfo.free_day.equals("")){
                binding.freeDayTitle.setVisibility(View.GONE);
            }else {
                binding.freeDayTitle.setVisibility(View.VISIBLE);
            }
            binding.freeDayTitle.setText(selectedPriceInfo.free_day);

        if (selectedPriceInfo.spare_label.equals("")){
            binding.beiYong.setVisibility(View.GONE);
        }else {
            binding.beiYong.setVisibility(View.VISIBLE);
        }
        binding.beiYong.setText(selectedPriceInfo.spare_label);

        // Local display config that supplies icons, colours and texts for the rest of the page.
        LoginPageConfig config = ApplicationConfig.getSettingConfig();
        // A closeIconMode of 0 keeps the image defined in the layout.
        if (config.closeIconMode!=0){
            binding.defaultImage.setImageResource(config.closeIconMode);
        }

        // The price list is hidden only when the action is empty and autoDismiss is set.
        if(this.action.equals("") && config.autoDismiss){
            binding.list.setVisibility(View.GONE);
        } else {
            binding.list.setVisibility(View.VISIBLE);
        }

        // Color.parseColor throws IllegalArgumentException for a malformed colour string, so each
        // of these config colours must be a parseable value.
        binding.rootLayout.setBackgroundColor(Color.parseColor(config.popupBgColor));
        binding.payBtn.setTextColor(Color.parseColor(config.popupTitleColor));
        binding.payBtn.setBackgroundResource(config.scoreBtnBg);
        binding.freeDayTitle.setTextColor(Color.parseColor(config.popupBtnTextColor));
        binding.beiYong.setTextColor(Color.parseColor(config.popupLinkColor));
        binding.payTheLogin.setTextColor(Color.parseColor(config.payDialogTextColor));
        binding.payTheLogin.setBackgroundResource(config.payDialogStyle);
        binding.freeDay.setTextColor(Color.parseColor(config.popupContentColor));
        binding.dingyueshuoming.setTextColor(Color.parseColor(config.popupHintColor));
        binding.permissionTipsText.setTextColor(Color.parseColor(config.payTextColor));
        binding.leftClick.setTextColor(Color.parseColor(config.payTextColor));
        binding.centerClick.setTextColor(Color.parseColor(config.payTextColor));
        binding.rightClick.setTextColor(Color.parseColor(config.payTextColor));
        binding.lastClick.setTextColor(Color.parseColor(config.payTextColor));
        binding.payTypeWeChatText.setTextColor(Color.parseColor(config.payDialogBgColor));
        binding.payTypeZFBText.setTextColor(Color.parseColor(config.payDialogTitleColor));

        // The title uses extraTextB when there is no action and extraTextA otherwise. It is
        // cleared and hidden when showCheckbox is off.
        if (config.showCheckbox) {
            if(action.equals("")){
                binding.titleText.setText(config.extraTextB);
            }else {
                binding.titleText.setText(config.extraTextA);
            }
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setTextColor(Color.parseColor(config.checkboxTextColor));
        }else {
            binding.titleText.setVisibility(View.GONE);
            binding.titleText.setText("");
        }

        AppConfig.StandardConfBean.AgreementContentBean agreementContent = BusinessConstant.getConfig().standard_conf.agreement_content;
        // The agreement row appears only when is_active is "1". Each link is then hidden only on
        // "0", and any other value shows it.
        if (agreementContent.comm.is_active.equals("1")) {
            binding.checkboxLayout1.setVisibility(View.VISIBLE);
            binding.leftClick.setVisibility(agreementContent.func.user_agreement.equals("0") ? View.GONE : View.VISIBLE);
            binding.centerClick.setVisibility(agreementContent.func.privacy_policy.equals("0") ? View.GONE : View.VISIBLE);
            binding.rightClick.setVisibility(agreementContent.func.pay_agreement.equals("0") ? View.GONE : View.VISIBLE);
            binding.lastClick.setVisibility(agreementContent.func.auto_renew.equals("0") ? View.GONE : View.VISIBLE);
        }else {
            binding.checkboxLayout1.setVisibility(View.GONE);
        }

        // An empty pay_page1, pay_page2 or pay_page3 skips that slot.
        AppConfig.StandardConfBean.PayPageBean pay = BusinessConstant.getConfig().standard_conf.pay_page;
        if (!pay.func.pay_page1.equals("")){
            // A URL ending in ".mp4" plays in the VideoView. Any other value hides the video and
            // loads an image through Glide instead.
            if (pay.func.pay_page1.endsWith(".mp4")) {
                binding.videoView.setVideoURI(Uri.parse(BusinessConstant.getConfig().standard_conf.pay_page.func.pay_page1));
                binding.videoView.start();
            }else {
                binding.videoView.setVisibility(View.GONE);
                // submit() loads the image without a target view, so the result reaches the page
                // only through PayImageLoadListener with code 1; the other slots use codes 2 and
                // 0.
                Glide.with(Super.getContext()).asBitmap().listener(new PayImageLoadListener(this,1)).load(pay.func.pay_page1).submit();
            }
        }
        if (!pay.func.pay_page2.equals("")){
            Glide.with(Super.getContext()).asBitmap().listener(new PayImageLoadListener(this,2)).load(pay.func.pay_page2).submit();
        }
        if (!pay.func.pay_page3.equals("")){
            Glide.with(Super.getContext()).asBitmap().listener(new PayImageLoadListener(this, 0)).load(pay.func.pay_page3).submit();
        }

        // Starts AutoPlayHolder over the two list views dmList1 and dmList2.
        new AutoPlayHolder(this, new RecyclerView[]{binding.dmList1, binding.dmList2}).start();

        // Applies the agreement checkbox visibility and icon from the current agreementChecked
        // value, which is false on first load.
        updatePopupState();

        // Hands over the binding after all styling above is applied. The Scenes_01 rule that
        // follows runs only for "前置付费".
        AppCustomEvent.get().getPayCustomListener().rootBindingObj(binding);

        //执行前置付费规则
        if(action.equals("前置付费")) {
            // 执行规则
            RuleManager.get().executeRule(this, Scenes.Scenes_01, new RuleSuccessListener(this,1));
        }
    }

    //数据变化回调
    @Override
    public final void change(int type, Object obj) {
        // Handles event types 3, 6 and 5; other types are ignored.
        if(type == 3) {
            // 更新登录视图
            updateLoginView();

            //已是会员时关闭支付页
            if (action.equals("前置付费") && CenterConstant.getUser().isVip) {
                // Becoming VIP on a "前置付费" page sends the user to the main activity and closes
                // this page.
                startMainActivity();
                // Calls super.finish so the overridden finish cannot block the close through
                // hideReturn or exit_btn.
                super.finish();
                AppCustomEvent.get().getPayCustomListener().payPageFinishEnd();
                // Unregisters here as well, so no further events reach a finishing page.
                DataChangeManager.get().unregisterChangCallBack(this);
            }
        } else if(type == 6) {
            // Runs the Scenes_13 rule; the retain dialog is then tried only for "前置付费" with
            // pay_retain_sw set to "1".
            RuleManager.get().executeRule(this, Scenes.Scenes_13, new RuleSuccessListener(this,0));

            //判断是否展示取消挽留弹窗（根据服务器配置开关）
            if (action.equals("前置付费") && BusinessConstant.getConfig().standard_conf.pay_page.func.pay_retain_sw.equals("1")) {
                boolean shown = tryShowRetainDialog();
                if(shown) return;
            }

        } else if(type==5){
            // VipCheckResult receives the refreshed user info.
            CenterHttp.get().getUserInfo(new VipCheckResult(this));
        }
    }

    // 更新按钮可见性
    public final void updateButtonVisibility(int buttonType) {
        //如果存在微信和支付宝支付组，总是显示2个支付按钮
        if (hasZfbGroup) {
            // When an Alipay group exists, any requested type becomes 0, so both buttons show.
            buttonType = 0;
        }

        // With is_double_pay 4, a layout runnable is posted to the WeChat row whatever the type.
        if(payGroup!=null&&payGroup.is_double_pay==4){
            binding.wxPayCheckLayout.post(new PayLayoutRunnable(this,1));
        }

        // Cases 0 and 4 give the same visibility. Case 3 returns early so freeDay stays visible.
        // An unknown type returns without changing anything. Every other case hides freeDay below.
        switch (buttonType) {
            case 0: // 显示微信和支付宝支付按钮
                binding.wxPayCheckLayout.setVisibility(View.VISIBLE);
                binding.zfbPayCheckLayout.setVisibility(View.VISIBLE);
                break;
            case 1: // 只显示微信支付按钮
                binding.wxPayCheckLayout.setVisibility(View.VISIBLE);
                binding.zfbPayCheckLayout.setVisibility(View.GONE);
                break;
            case 2: // 只显示支付宝支付按钮
                binding.wxPayCheckLayout.setVisibility(View.GONE);
                binding.zfbPayCheckLayout.setVisibility(View.VISIBLE);
                break;
            case 3: // 不显示支付按钮
                binding.wxPayCheckLayout.setVisibility(View.GONE);
                binding.zfbPayCheckLayout.setVisibility(View.GONE);
                binding.freeDay.setVisibility(View.VISIBLE);
                return;
            case 4:
                binding.wxPayCheckLayout.setVisibility(View.VISIBLE);
                binding.zfbPayCheckLayout.setVisibility(View.VISIBLE);
                break;
            default:
                return;
        }
        binding.freeDay.setVisibility(View.GONE);
    }

    // 设置支付方式复选框状态（true:微信支付, false:支付宝支付）
    public final void setCheckboxState(boolean isWeChat) {
        // Swaps the on/off icons so that exactly one method appears checked.
        if (isWeChat) {
            binding.zfbPayCheckBox.setImageResource(R.mipmap.business_pay_checkbox_off);
            binding.wxPayCheckBox.setImageResource(R.mipmap.business_pay_checkbox_on);
        } else {
            binding.zfbPayCheckBox.setImageResource(R.mipmap.business_pay_checkbox_on);
            binding.wxPayCheckBox.setImageResource(R.mipmap.business_pay_checkbox_off);
        }

        // Stored before the adapters are told, so later reads of isWeChatChecked match the icons.
        isWeChatChecked=isWeChat;

        // Only one adapter is created in initData, so both are null-checked. The adapter that
        // exists redraws for the new method.
        if (cardAdapter!=null){
            cardAdapter.isWeChatPay = isWeChat;
            cardAdapter.notifyDataSetChanged();
        }

        if (singleAdapter!=null){
            singleAdapter.isWeChatPay = isWeChat;
            singleAdapter.notifyDataSetChanged();
        }
    }

    // 是否已同意协议（未开启协议勾选时视为已同意）
    public final boolean isAgreementChecked() {
            // When pay_pop_up is "0", no agreement checkbox is shown, so agreement counts as
            // given.
            return BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up.equals("0")||agreementChecked;
    }

    // 更新协议复选框状态
    public final void updatePopupState() {
        // The variable is true when pay_pop_up is "0", which hides the checkbox and tip. The icon
        // is set either way.
        boolean popShow = BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up.equals("0");
        binding.payCheckBox.setVisibility(popShow? View.GONE : View.VISIBLE);
        binding.permissionTipsText.setVisibility(popShow? View.GONE : View.VISIBLE);
        if (!agreementChecked) {
            binding.payCheckBox.setImageResource(ApplicationConfig.getSettingConfig().uncheckedIcon);
        } else {
            binding.payCheckBox.setImageResource(ApplicationConfig.getSettingConfig().checkedIcon);
        }
    }

    // 尝试显示挽留弹窗
    public final boolean tryShowRetainDialog() {
        // Shows the dialog only when the WeChat dialog group has prices, pay_page is active, and
        // retain_sw is "1". A null dialog group throws here; the exception is caught and false is
        // returned. The dialog always offers the first price of the chosen dialog group. Without
        // an Alipay dialog group, WeChat data is used whatever the selection.
        try {
            //弹窗数据已准备好且挽留开关开启
            if (dialogPayGroup.price_info!=null&&dialogPayGroup.price_info.size()>0&& BusinessConstant.getConfig().standard_conf.pay_page.comm.is_active.equals("1")
                    &&BusinessConstant.getConfig().standard_conf.pay_page.func.retain_sw.equals("1")) {
                if (dialogPayGroupZfb == null) {
                    //只有微信
                    dialog = new PayPopupManager(this, action, dialogPayGroup.price_info.get(0), dialogShowRules, agreementChecked, new PayActivityCallback(this,2));
                } else {
                    //既有微信又有支付宝
                    if (isWeChatChecked) {
                        dialog = new PayPopupManager(this, action, dialogPayGroup.price_info.get(0), dialogShowRules, agreementChecked, new PayActivityCallback(this,2));
                    } else {
                        dialog = new PayPopupManager(this, action, dialogPayGroupZfb.price_info.get(0), dialogShowRulesZfb, agreementChecked, new PayActivityCallback(this,2));
                    }
                }
                dialog.showPopup();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    //根据登录配置显示或隐藏支付页登录入口
    public final void updateLoginView() {
        // The login entry shows only when login mode is active, the action is "前置付费", pay_login is
        // "1", and the user is not signed in; every other case hides it.
        if (BusinessConstant.getConfig().standard_conf.login_mode.comm.is_active.equals("1")&&action.equals("前置付费")) {
            if (BusinessConstant.getConfig().standard_conf.login_mode.func.pay_login.equals("1")&&!CenterConstant.getUser().isSign) {
                //显示登录
                binding.payTheLogin.setVisibility(View.VISIBLE);
                return;
            }
        }
        //隐藏登录
        binding.payTheLogin.setVisibility(View.GONE);
    }

    // 更新价格信息显示
    public final void updatePriceDisplay() {
        // With an Alipay group, both buttons show, and the icons are synced only for is_double_pay
        // 4.
        if (hasZfbGroup){
            //微信和支付宝都配置了 显示所有支付类型
            updateButtonVisibility(0);
            if (payGroup.is_double_pay==4){
                setCheckboxState(isWeChatChecked);
            }
        }else {
            // A renew_type of "0" follows is_double_pay: 0 shows WeChat only, 1 shows Alipay only,
            // 4 uses type 4, and other values show both and keep the current choice.
            if (this.selectedPriceInfo.renew_type.equals("0")) {
                int payType = payGroup.is_double_pay;
                if (payType == 0) {
                    updateButtonVisibility(1);
                    setCheckboxState(true);
                } else if (payType == 1) {
                    updateButtonVisibility(2);
                    setCheckboxState(false);
                } else {
                    if (payType==4){
                        updateButtonVisibility(4);
                    }else {
                        updateButtonVisibility(0);
                    }
                    setCheckboxState(isWeChatChecked);
                }
            } else {
                // Any other renew type forces Alipay. Without free_day, only the Alipay button
                // shows. With free_day, spare_label2 goes into freeDay and both buttons are hidden
                // (type 3). For example, renew_type "2" with free_day "" gives type 2.
                setCheckboxState(false);
                if (this.selectedPriceInfo.free_day.equals("")) {
                    updateButtonVisibility(2);
                } else {
                    binding.freeDay.setText(selectedPriceInfo.spare_label2);
                    updateButtonVisibility(3);
                }
            }
        }

        //价格信息
        if (this.selectedPriceInfo.free_day.equals("")){
            binding.freeDayTitle.setVisibility(View.GONE);
        }else {
            binding.freeDayTitle.setVisibility(View.VISIBLE);
        }
        binding.freeDayTitle.setText(selectedPriceInfo.free_day);

        //标签文案信息
        if (this.selectedPriceInfo.spare_label.equals("")){
            binding.beiYong.setVisibility(View.GONE);
        }else {
            binding.beiYong.setVisibility(View.VISIBLE);
        }
        binding.beiYong.setText(selectedPriceInfo.spare_label);
    }

    // 按当前选中的价格和支付方式发起支付
    public final void payWithWeChat(boolean hasZfbGroup) {
        // The field this.hasZfbGroup decides the branch. With an Alipay group and Alipay chosen,
        // that group's id and pay_type are sent; otherwise the WeChat group's are. The price id
        // always comes from selectedPriceInfo, and the fourth argument is "0" for WeChat and "1"
        // for Alipay.
        if (this.hasZfbGroup) {
            if (!isWeChatChecked) {
                WeChat.getInstance().payNativeNew(PayActivity.this, selectedPriceInfo.id+"", payGroupZfb.id+"", isWeChatChecked? "0":"1", payGroupZfb.pay_type);
            } else {
                WeChat.getInstance().payNativeNew(PayActivity.this, selectedPriceInfo.id+"", payGroup.id+"", isWeChatChecked? "0":"1", payGroup.pay_type);
            }
        } else {
            WeChat.getInstance().payNativeNew(PayActivity.this, selectedPriceInfo.id+"", payGroup.id+"", isWeChatChecked? "0":"1", payGroup.pay_type);
        }
    }

    // 启动主活动
    public final synchronized void startMainActivity() {
        // The flag is set before the launch attempt and the method is synchronized, so concurrent
        // or repeated calls return at once.
        if (returnJumped) return;
        returnJumped=true;
        // If the saved name is empty or names no class, Class.forName throws. The error is only
        // printed, and returnJumped stays true, so no retry happens.
        String mainActivityName = Save.instance.getString("mainActivityClassName", "");
        try {
            Intent intent = new Intent(PayActivity.this, Class.forName(mainActivityName));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every close through finish passes these gates; finishDirectly and direct super.finish calls
     * skip them.
     */
    @Override
    public final void finish() {
        // 隐藏返回按钮时不允许关闭
        if (hideReturn){
            // Also skips cancelling the timer and the payPageFinishEnd notice.
            return;
        }

        // The timer is cancelled even when one of the branches below keeps the page open.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // A "前置付费" page closes only when exit_btn is "1" or the user is VIP, and it opens the main
        // activity first. Otherwise the call is ignored.
        if(this.action.equals("前置付费")) {
            if(BusinessConstant.getConfig().standard_conf.pay_page.func.exit_btn.equals("1")||CenterConstant.getUser().isVip) {
                startMainActivity();
            } else {
                return;
            }
        } else if (this.action.equals("后置付费") && !CenterConstant.getUser().isVip) {
            // A non-VIP "后置付费" page shows the retain dialog instead of closing; if the dialog
            // cannot be shown, the page closes.
            if(tryShowRetainDialog()) {
                //需要挽留不关闭直接返回
                return;
            }
        }

        // The notice goes out only after a real close.
        super.finish();
        AppCustomEvent.get().getPayCustomListener().payPageFinishEnd();
    }

    @Override
    public BusinessActivityPayBinding getLayout() {
        // 填充布局并绑定视图
        BusinessActivityPayBinding binding = BusinessActivityPayBinding.inflate(getLayoutInflater());

        return binding;
    }

    @Override
    public void onResume() {
        // The video restarts every time the page returns to the foreground.
        super.onResume();
        try {
            binding.videoView.start();
            // A pending order id is checked once through ResultCallback with code 28.
            if (!TextUtils.isEmpty(PayOrderData.orderId)){
                CenterHttp.get().checkOrderStatus(PayOrderData.orderId, new ResultCallback(28,this));
            }

            // Cleared even when empty, so the same order is never checked twice.
            PayOrderData.orderId = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initData.
        DataChangeManager.get().unregisterChangCallBack(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // Pauses only when the VideoView reports it can be paused.
            if(binding.videoView.canPause()) {
                binding.videoView.pause();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public final void onPayResult(String url, boolean isAllowed) {
        // The clock button shows only when allowed. Its image comes from the URL, with the bundled
        // image used on load error.
        binding.clockBtn.setVisibility(isAllowed ? View.VISIBLE : View.GONE);
        if(isAllowed) {
            // 加载闹钟按钮图片
            ((RequestBuilder) Glide.with(Super.getContext())
                    .load(url)
                    .error(R.mipmap.business_pay_page_clock_btn_image))
                    .into(binding.clockBtn);
        }
    }

    // 处理挽留弹窗的回调事件
    public static void handleAction(PayActivity activity, Object obj){
        // Handles popup events. A Boolean updates the agreement state; "close", "submit" and
        // "submit_now" drive the dialog. A null obj throws on equals, which the catch absorbs.
        try {
            if (obj instanceof Boolean){
                activity.agreementChecked=(Boolean) obj;
                activity.updatePopupState();
            }else if (obj.equals("close")){
                // A "后置付费" page closes through finishDirectly, because finish would show the
                // retain dialog again. Other actions only dismiss the dialog.
                activity.dialog.dismissPopup();
                if (activity.action.equals("后置付费")){
                    activity.finishDirectly();
                    AppCustomEvent.get().getPayCustomListener().payPageFinishEnd();
                }
            } else if (obj.equals("submit")&& !activity.isAgreementChecked()) {
                // "submit" requires agreement, while "submit_now" skips the check.
                ToastUtils.show(Super.getContext(), "请选阅读并同意协议");
                // Scrolls far down so the agreement checkbox comes into view; the dialog stays
                // open.
                activity.binding.scrollView.scrollBy(0, 9999);
                return;
            }else if (obj.equals("submit_now")||obj.equals("submit")){
                activity.dialog.dismissPopup();
                // Pays with the first dialog price of the group that matches the selected method.
                if (activity.isWeChatChecked) {
                    //    说明用户选择了微信支付
                    WeChat.getInstance().payNativeNew(activity, activity.dialogPayGroup.price_info.get(0).id+"", activity.dialogPayGroup.id+"", activity.isWeChatChecked? "0":"1", activity.dialogPayGroup.pay_type);
                } else {
                    // 既存在支付宝支付组，用户又选择的是支付宝支付
                    // 如果支付宝支付组不存在，那么走微信支付组的弹窗数据
                    if (activity.dialogPayGroupZfb != null) {
                        // With no Alipay dialog group, payment falls back to the WeChat dialog
                        // data but still sends "1" as the method.
                        WeChat.getInstance().payNativeNew(activity, activity.dialogPayGroupZfb.price_info.get(0).id+"", activity.dialogPayGroupZfb.id+"", activity.isWeChatChecked? "0":"1", activity.dialogPayGroupZfb.pay_type);
                    } else {
                        WeChat.getInstance().payNativeNew(activity, activity.dialogPayGroup.price_info.get(0).id+"", activity.dialogPayGroup.id+"", activity.isWeChatChecked? "0":"1", activity.dialogPayGroup.pay_type);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 跳过本类 finish 中的拦截逻辑直接关闭
    private void finishDirectly() {
        // Closes through the parent chain, skipping the hideReturn, action and retain checks, and
        // the timer cancel in finish.
        super.finish();
    }
}
