/*
 * Drives a pay page built around a price list. initData reads the WeChat and Alipay price groups,
 * the retention-dialog groups and the flags from the intent. It then picks the initially selected
 * price, builds a card or grid adapter, and loads media and agreement links from config. Taps come
 * back through selectPrice, updateSelection and payWithWeChat, which share selectedIndex,
 * selectedPriceInfo, useRenewGroup and expanded. finish can be intercepted to show a retention
 * dialog whose events return through onDialogCall, and onResume queries any order stored in
 * PayOrderData after returning from payment.
 */
package ps.center.application.pay;

import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners.ResultCallback;
import app.login.ActionClickListener;
import app.login.ButtonCountDownTimer;
import app.pay.ui.AutoRenewAgreementClickListener;
import app.pay.ui.ListPayClickListener;
import app.pay.ui.ListPayImageCallback;
import app.pay.ui.ListPayLayoutTask;
import app.pay.ui.PayAgreementClickListener;
import app.pay.ui.PayListCallback;
import app.pay.ui.PayPopupManager;
import app.pay.ui.PayResultHandler;
import app.pay.ui.PrivacyPolicyClickListener;
import app.pay.ui.UserAgreementClickListener;

import com.bumptech.glide.Glide;
import com.gxxy.bizhi.R;

import java.util.ArrayList;

import ps.center.application.clock.clockReceiveVip.BaseClockPayActivity;
import ps.center.application.config.AppCustomEvent;
import ps.center.application.config.ApplicationConfig;
import ps.center.application.config.LoginPageConfig;
import ps.center.application.databinding.BusinessActivityListPayBinding;
import ps.center.application.manager.WeChat;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.PayOrderData;
import ps.center.business.bean.config.AppConfig;
import ps.center.centerinterface.bean.PayPage;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.utils.LogUtils;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.DataChanger.DataChangeCallBack;
import ps.center.views.DataChanger.DataChangeManager;
import ps.center.views.activity.IntentGet;

/**
 * 列表支付页（pay_page_switch = 3）：价格列表、微信/支付宝、协议勾选、下单、挽留弹窗
 */
public class ListPayActivity extends BaseClockPayActivity<BusinessActivityListPayBinding> implements DataChangeCallBack {

    public static final int initMarker = 0;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Compared against "前置付费" and "后置付费" to choose the close-button, login-entry and retention
     * behaviour; an empty value picks extraTextB for the top text.
     */
    public String payType = "";//前置付费 / 后置付费
    public String topText = "";
    public PayPage.GroupsBean payGroup;//微信支付组
    public PayPage.GroupsBean payGroupZfb;//支付宝支付组
    /**
     * Only the first price of a dialog group is ever used, both for the popup and for its payment.
     */
    public PayPage.GroupsBean dialogPayGroup;
    public PayPage.GroupsBean dialogPayGroupZfb;
    public ArrayList showRules;
    public ArrayList dialogShowRules;
    public ArrayList dialogShowRulesZfb;
    /**
     * When true, finish does nothing and the close-button timer is never started.
     */
    public boolean hideReturn = false;

    public boolean hasSelection = false;//同时有支付宝组
    public boolean useRenewGroup = true;//选中微信
    public boolean expanded = false;//已勾选协议
    public boolean needRefresh = false;
    public int pageStyle = 0;//价格数量
    /**
     * Indexes both the payGroup and payGroupZfb price lists, so when an Alipay group exists both
     * lists need an entry at this index.
     */
    public int selectedIndex = 0;
    /**
     * Taken from the channel active when the price was chosen; payment sends its id.
     */
    public PayPage.GroupsBean.PriceInfoBean selectedPriceInfo;
    public CardPayAdapter priceAdapter;
    public SingleAndDoubleAdapter singleAdapter;
    public PayPopupManager dialog;
    public CountDownTimer countDownTimer;

    @Override
    public BusinessActivityListPayBinding getLayout() {
        return BusinessActivityListPayBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setListener() {
        binding.eleventhText.setOnClickListener(new ActionClickListener(this, 4));
        binding.secondText.setOnClickListener(new ListPayClickListener(this, 0));
        binding.clockIcon.setOnClickListener(new ListPayClickListener(this, 1));
        binding.fifthImage.setOnClickListener(new ListPayClickListener(this, 2));
        binding.fourthLayout.setOnClickListener(new ListPayClickListener(this, 3));
        binding.thirdLayout.setOnClickListener(new ListPayClickListener(this, 4));
        binding.actionButton.setOnClickListener(new ListPayClickListener(this, 5));
        binding.ninthText.setOnClickListener(new UserAgreementClickListener(this));
        binding.tenthText.setOnClickListener(new PrivacyPolicyClickListener(this));
        binding.twelfthText.setOnClickListener(new PayAgreementClickListener(this));
        binding.fourthText.setOnClickListener(new AutoRenewAgreementClickListener(this));
    }

    @Override
    public void initData(IntentGet intentGet) {
        AppCustomEvent.get().getPayCustomListener().payPageInitData(getIntent());
        DataChangeManager.get().registerChangCallBack(this);

        payType = getIntent().getStringExtra("action");
        payGroup = getIntent().getParcelableExtra("payInfo");
        dialogPayGroup = getIntent().getParcelableExtra("dialogPayInfo");
        showRules = getIntent().getStringArrayListExtra("showRules");
        dialogShowRules = getIntent().getStringArrayListExtra("dialogShowRules");
        payGroupZfb = getIntent().getParcelableExtra("payInfoZfb");
        dialogPayGroupZfb = getIntent().getParcelableExtra("dialogPayInfoZfb");
        dialogShowRulesZfb = getIntent().getStringArrayListExtra("dialogShowRulesZfb");
        hideReturn = getIntent().getBooleanExtra("hideReturn", false);
        hasSelection = payGroupZfb != null;
        // Counts the WeChat group's prices; payGroup must be in the intent or this throws.
        pageStyle = payGroup.price_info.size();

        LoginPageConfig config = ApplicationConfig.getSettingConfig();
        if (config.showCheckbox) {
            // topText stays empty when showCheckbox is false, so firstText is hidden below.
            topText = payType.equals("") ? config.extraTextB : config.extraTextA;
            binding.firstText.setTextColor(Color.parseColor(config.checkboxTextColor));
        }
        binding.firstText.setText(topText);
        binding.firstText.setVisibility(topText.equals("") ? View.GONE : View.VISIBLE);
        binding.sixthImage.post(new ListPayLayoutTask(this, 1));
        if (config.closeIconMode != 0) {
            binding.fourthImage.setImageResource(config.closeIconMode);
        }

        //关闭按钮：前置付费且未开启退出开关时不显示，否则按配置延时显示
        if (!hideReturn && !(payType.equals("前置付费") && !BusinessConstant.getConfig().standard_conf.pay_page.func.exit_btn.equals("1"))) {
            // A 前置付费 page whose exit_btn is not "1" never reaches here; a 后置付费 page always does
            // unless hideReturn is set. For example, a return_delay_time of "3" gives 3000 ms,
            // while a non-integer is logged and leaves 0.
            int exitBtnTime = DEFAULT_VALUE;
            try {
                exitBtnTime = Integer.parseInt(BusinessConstant.getConfig().standard_conf.pay_page.func.return_delay_time) * 1000;
            } catch (NumberFormatException e) {
                LogUtils.e("关闭按钮显示的倒计时配置项配置类型错误， 不是整数");
            }
            // Kept in countDownTimer so both finish and finishDirectly can cancel it.
            countDownTimer = new ButtonCountDownTimer(this, exitBtnTime, 1000L, 4).start();
        }

        //is_double_pay 为 4 时默认支付宝，并把支付宝排在前面
        if (payGroup.is_double_pay == 4) {
            // Alipay becomes the default before the selection is resolved below, so
            // selectedPriceInfo comes from payGroupZfb when that group exists.
            useRenewGroup = false;
            // Posted to the view's message queue instead of running inline during initData.
            binding.thirdLayout.post(new ListPayLayoutTask(this, 0));
        }
        // The last price flagged is_top "1" wins: flags "0","1","1" give index 2, and with no flag
        // the index stays 0.
        for (int i = 0; i < pageStyle; i++) {
            if ("1".equals(payGroup.price_info.get(i).is_top)) selectedIndex = i;
        }
        // An empty payGroup price list throws on this get.
        selectedPriceInfo = (hasSelection && !useRenewGroup ? payGroupZfb : payGroup).price_info.get(selectedIndex);

        //三个及以上用卡片，否则单双列
        if (pageStyle >= 3) {
            // Three or more prices use cards; fewer use the single/double grid in the else branch.
            priceAdapter = new CardPayAdapter(this, payType, hasSelection, useRenewGroup, payGroup.price_info, showRules, hasSelection ? payGroupZfb.price_info : null);
            priceAdapter.itemCallback = this::selectPrice;
            binding.thirdList.setAdapter(priceAdapter);
            // Exactly 3 prices sit in a 3-column grid; 4 or more scroll horizontally in one row.
            binding.thirdList.setLayoutManager(pageStyle == 3 ? new GridLayoutManager(this, 3) : new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        } else {
            singleAdapter = new SingleAndDoubleAdapter(this, hasSelection, useRenewGroup, payGroup.price_info, hasSelection ? payGroupZfb.price_info : null);
            singleAdapter.itemCallback = this::selectPrice;
            binding.thirdList.setAdapter(singleAdapter);
            // Math.max keeps the span count at least 1, which GridLayoutManager requires.
            binding.thirdList.setLayoutManager(new GridLayoutManager(this, Math.max(pageStyle, 1)));
        }
        binding.thirdList.setNestedScrollingEnabled(false);

        //只有微信组时按 is_double_pay 决定显示的支付方式：0 微信，1 支付宝，其它两者
        if (!hasSelection && payGroup.is_double_pay == 0) {
            // hasSelection is false in both branches, so selectedPriceInfo already came from
            // payGroup. Changing useRenewGroup here only changes the pay channel sent with the
            // order.
            binding.fourthLayout.setVisibility(View.GONE);
            useRenewGroup = true;
        } else if (!hasSelection && payGroup.is_double_pay == 1) {
            binding.thirdLayout.setVisibility(View.GONE);
            useRenewGroup = false;
        }
        // Syncs the radio icons and adapters with the channel resolved above, then shows the
        // selected price's button and labels.
        updateSelection(useRenewGroup);
        showPrice();

        binding.actionButton.setBackgroundResource(config.scoreBtnBg);
        AppConfig.StandardConfBean.AgreementContentBean agreement = BusinessConstant.getConfig().standard_conf.agreement_content;
        // Each agreement link is hidden only by the exact value "0".
        binding.ninthText.setVisibility(agreement.func.user_agreement.equals("0") ? View.GONE : View.VISIBLE);
        binding.tenthText.setVisibility(agreement.func.privacy_policy.equals("0") ? View.GONE : View.VISIBLE);
        binding.twelfthText.setVisibility(agreement.func.pay_agreement.equals("0") ? View.GONE : View.VISIBLE);
        binding.fourthText.setVisibility(agreement.func.auto_renew.equals("0") ? View.GONE : View.VISIBLE);

        AppConfig.StandardConfBean.PayPageBean pay = BusinessConstant.getConfig().standard_conf.pay_page;
        // A pay_page1 ending in .mp4 plays in videoView. Anything else hides the video and, when
        // non-empty, is fetched as a bitmap that ListPayImageCallback receives with index 0;
        // pay_page2 and pay_page3 use indices 1 and 2.
        if (pay.func.pay_page1.endsWith(".mp4")) {
            binding.videoView.setVideoURI(Uri.parse(pay.func.pay_page1));
            binding.videoView.start();
        } else {
            binding.videoView.setVisibility(View.GONE);
            if (!pay.func.pay_page1.equals("")) Glide.with(Super.getContext()).asBitmap().listener(new ListPayImageCallback(this, 0)).load(pay.func.pay_page1).submit();
        }
        if (!pay.func.pay_page2.equals("")) Glide.with(Super.getContext()).asBitmap().listener(new ListPayImageCallback(this, 1)).load(pay.func.pay_page2).submit();
        if (!pay.func.pay_page3.equals("")) Glide.with(Super.getContext()).asBitmap().listener(new ListPayImageCallback(this, 2)).load(pay.func.pay_page3).submit();

        // The login entry and the agreement checkbox are drawn from payType and the starting
        // expanded value of false.
        updateLoginView();
        refreshLayout();
    }

    // 选中价格
    public final void selectPrice(int index) {
        selectedIndex = index;
        // is_top is rewritten in both groups so the adapters, which hold these same lists, mark
        // the same index. For example, choosing 1 after 0 clears index 0 and flags index 1 in each
        // list. index must also exist in payGroupZfb or get throws.
        for (PayPage.GroupsBean.PriceInfoBean p : payGroup.price_info) p.is_top = "0";
        payGroup.price_info.get(index).is_top = "1";
        if (hasSelection) {
            for (PayPage.GroupsBean.PriceInfoBean p : payGroupZfb.price_info) p.is_top = "0";
            payGroupZfb.price_info.get(index).is_top = "1";
        }
        // Takes the price from the channel active at the time of the tap.
        selectedPriceInfo = (hasSelection && !useRenewGroup ? payGroupZfb : payGroup).price_info.get(index);
        if (priceAdapter != null) priceAdapter.notifyDataSetChanged();
        if (singleAdapter != null) singleAdapter.notifyDataSetChanged();
        showPrice();
    }

    // 显示选中价格的按钮、订阅说明和标签
    public final void showPrice() {
        binding.actionButton.setText(selectedPriceInfo.button);
        binding.thirdText.setText(selectedPriceInfo.dingyueshuoming);
        // free_day takes priority: with free_day "" and spare_label "X" the label shows X, and
        // when both are empty it is hidden.
        String label = selectedPriceInfo.free_day.equals("") ? selectedPriceInfo.spare_label : selectedPriceInfo.free_day;
        binding.fifthText.setText(label);
        binding.fifthText.setVisibility(label.equals("") ? View.GONE : View.VISIBLE);
    }

    // 设置支付方式（true:微信支付, false:支付宝支付）
    public final void updateSelection(boolean isWeChat) {
        // Only the flag, the radio icons and the adapters change here; selectedPriceInfo keeps the
        // entry chosen earlier.
        useRenewGroup = isWeChat;
        binding.seventhImage.setImageResource(isWeChat ? R.mipmap.business_pay_checkbox_on : R.mipmap.business_pay_checkbox_off);
        binding.eighthImage.setImageResource(isWeChat ? R.mipmap.business_pay_checkbox_off : R.mipmap.business_pay_checkbox_on);
        if (priceAdapter != null) {
            priceAdapter.isWeChatPay = isWeChat;
            priceAdapter.notifyDataSetChanged();
        }
        if (singleAdapter != null) {
            singleAdapter.isWeChatPay = isWeChat;
            singleAdapter.notifyDataSetChanged();
        }
    }

    // 是否已同意协议（未开启协议勾选时视为已同意）
    public final boolean isAgreementChecked() {
        // pay_pop_up "0" means no checkbox is shown, so the agreement counts as accepted whatever
        // expanded holds.
        return BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up.equals("0") || expanded;
    }

    // 更新协议复选框
    public final void refreshLayout() {
        boolean popShow = BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up.equals("0");
        // popShow is true when pay_pop_up is "0", which hides the checkbox and its tip; the icon
        // still follows expanded.
        binding.fifthImage.setVisibility(popShow ? View.GONE : View.VISIBLE);
        binding.eighthText.setVisibility(popShow ? View.GONE : View.VISIBLE);
        binding.fifthImage.setImageResource(expanded ? ApplicationConfig.getSettingConfig().checkedIcon : ApplicationConfig.getSettingConfig().uncheckedIcon);
    }

    // 按选中的价格和支付方式下单
    public final void payWithWeChat(boolean fromDialog) {
        // Group and channel flag both follow useRenewGroup: "0" for WeChat, "1" otherwise. Without
        // an Alipay group, payGroup is sent even with "1". Ids become strings by concatenation
        // with "".
        PayPage.GroupsBean group = hasSelection && !useRenewGroup ? payGroupZfb : payGroup;
        needRefresh = true;
        WeChat.getInstance().payNativeNew(this, selectedPriceInfo.id + "", group.id + "", useRenewGroup ? "0" : "1", group.pay_type);
    }

    //根据登录配置显示或隐藏支付页登录入口
    public final void updateLoginView() {
        // Shown only when login mode is active, the page is 前置付费, pay_login is "1" and the user is
        // not signed in; change type 3 re-runs this check.
        boolean show = BusinessConstant.getConfig().standard_conf.login_mode.comm.is_active.equals("1") && payType.equals("前置付费")
                && BusinessConstant.getConfig().standard_conf.login_mode.func.pay_login.equals("1") && !CenterConstant.getUser().isSign;
        binding.secondText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    // 尝试显示挽留弹窗
    public final boolean tryShowRetainDialog() {
        try {
            // Requires a non-empty dialog price list and both switches at "1". Any exception, such
            // as a missing dialogPayGroup, is caught and reported as false, so finish goes on
            // closing.
            if (dialogPayGroup.price_info.size() > 0 && BusinessConstant.getConfig().standard_conf.pay_page.comm.is_active.equals("1")
                    && BusinessConstant.getConfig().standard_conf.pay_page.func.retain_sw.equals("1")) {
                // The Alipay dialog group is used only when it exists and Alipay is the current
                // channel; the current expanded value seeds the popup's checkbox.
                boolean zfb = dialogPayGroupZfb != null && !useRenewGroup;
                dialog = new PayPopupManager(this, payType, (zfb ? dialogPayGroupZfb : dialogPayGroup).price_info.get(0), zfb ? dialogShowRulesZfb : dialogShowRules, expanded, new PayListCallback(this));
                dialog.showPopup();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public final void change(int type, Object obj) {
        // Type 6 opens the retention dialog only on a 前置付费 page with pay_retain_sw "1"; other type
        // values do nothing.
        if (type == 3) {
            updateLoginView();
        } else if (type == 5) {
            CenterHttp.get().getUserInfo(new PayResultHandler(this));
        } else if (type == 6 && payType.equals("前置付费") && BusinessConstant.getConfig().standard_conf.pay_page.func.pay_retain_sw.equals("1")) {
            tryShowRetainDialog();
        }
    }

    @Override
    public final void finish() {
        // While hideReturn is true every finish call is ignored, whoever makes it.
        if (hideReturn) return;
        // A non-VIP user on a 后置付费 page gets the retention dialog instead of leaving when it can
        // be shown. The dialog's close action later leaves through finishDirectly, which skips
        // this check and so does not reopen the dialog.
        if (payType.equals("后置付费") && !CenterConstant.getUser().isVip && tryShowRetainDialog()) return;
        // Cancelled before finishing so the close-button timer stops ticking against a finished
        // page.
        if (countDownTimer != null) countDownTimer.cancel();
        super.finish();
        AppCustomEvent.get().getPayCustomListener().payPageFinishEnd();
    }

    @Override
    public void onResume() {
        super.onResume();
        //支付返回后查询一次订单
        if (!TextUtils.isEmpty(PayOrderData.orderId)) {
            CenterHttp.get().checkOrderStatus(PayOrderData.orderId, new ResultCallback(28, this));
        }
        // Cleared even when already empty, so each stored order is queried at most once across
        // resumes.
        PayOrderData.orderId = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so DataChangeManager stops calling change on
        // this destroyed activity.
        DataChangeManager.get().unregisterChangCallBack(this);
    }

    @Override
    public final void onPayResult(String url, boolean isAllowed) {
        // The clock icon shows only when allowed; a failed load of url falls back to the bundled
        // clock image.
        binding.clockIcon.setVisibility(isAllowed ? View.VISIBLE : View.GONE);
        if (isAllowed) {
            Glide.with(Super.getContext()).load(url).error(R.mipmap.business_pay_page_clock_btn_image).into(binding.clockIcon);
        }
    }

    // 处理挽留弹窗的回调事件：Boolean 为协议勾选，字符串为按钮动作
    public static void onDialogCall(ListPayActivity activity, Object obj) {
        // Branch order matters: a plain "submit" with the agreement unchecked stops at the toast
        // and leaves the popup open, while "submit_now" skips the agreement check entirely.
        if (obj instanceof Boolean) {
            // Copies the popup's checkbox into the page so both share one agreement state.
            activity.expanded = (Boolean) obj;
            activity.refreshLayout();
        } else if (obj.equals("close")) {
            activity.dialog.dismissPopup();
            // On a 后置付费 page the close action leaves through finishDirectly; on other pages only
            // the popup closes.
            if (activity.payType.equals("后置付费")) activity.finishDirectly();
        } else if (obj.equals("submit") && !activity.isAgreementChecked()) {
            ToastUtils.show(Super.getContext(), "请选阅读并同意协议");
        } else if (obj.equals("submit_now") || obj.equals("submit")) {
            activity.dialog.dismissPopup();
            // Pays with the dialog group's first price, not selectedPriceInfo; the channel follows
            // useRenewGroup as in payWithWeChat.
            PayPage.GroupsBean group = activity.dialogPayGroupZfb != null && !activity.useRenewGroup ? activity.dialogPayGroupZfb : activity.dialogPayGroup;
            WeChat.getInstance().payNativeNew(activity, group.price_info.get(0).id + "", group.id + "", activity.useRenewGroup ? "0" : "1", group.pay_type);
        }
    }

    // 跳过挽留直接关闭
    private void finishDirectly() {
        // Performs the same steps as finish, minus the hideReturn and retention checks.
        if (countDownTimer != null) countDownTimer.cancel();
        super.finish();
        AppCustomEvent.get().getPayCustomListener().payPageFinishEnd();
    }
}
