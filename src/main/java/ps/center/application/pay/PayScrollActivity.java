/*
 * Runs a scrollable pay page that follows the list pay flow. initData reads the price groups,
 * retention groups and flags from the intent, resolves the selected price and channel, and builds
 * a card or grid adapter. It also loads a top image, a comma-separated banner and a bottom image,
 * and on a 前置付费 page triggers a RuleManager scene. Taps return through PayScrollCallbacks and
 * PayScrollClickListener into switchGroup, refreshPayInfo and startPay, which share selectedIndex,
 * selectedPrice, mainGroupSelected and checked. finish may show a retention dialog whose events
 * come back through onDialogCall, and onResume queries any order stored in PayOrderData.
 */
package ps.center.application.pay;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners.ResultCallback;
import app.login.ActionClickListener;
import app.login.ButtonCountDownTimer;
import app.pay.ui.AutoRenewClickListener2;
import app.pay.ui.BannerItem;
import app.pay.ui.PayAgreementClickListener2;
import app.pay.ui.PayPopupManager;
import app.pay.ui.PayScrollCallbacks;
import app.pay.ui.PayScrollClickListener;
import app.pay.ui.PayScrollImageCallback;
import app.pay.ui.PayScrollPrivacyPolicyClickListener;
import app.pay.ui.PayScrollRulePlayListener;
import app.pay.ui.PayScrollSuccessResult;
import app.pay.ui.PayScrollUserAgreementClickListener;
import app.pay.ui.ScrollImageLoadListener;

import com.bumptech.glide.Glide;
import com.gxxy.bizhi.R;

import java.util.ArrayList;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.clock.clockReceiveVip.BaseClockPayActivity;
import ps.center.application.config.AppCustomEvent;
import ps.center.application.config.ApplicationConfig;
import ps.center.application.config.LoginPageConfig;
import ps.center.application.databinding.BusinessActivityPayScrollBinding;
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
 * 可滚动支付页（pay_page_switch = 2）：顶部图片与 Banner，价格列表、微信/支付宝、协议勾选、下单、挽留弹窗
 */
public class PayScrollActivity extends BaseClockPayActivity<BusinessActivityPayScrollBinding> implements DataChangeCallBack {

    public static final int initMarker = 0;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Compared with "前置付费" and "后置付费"; an empty value picks extraTextB for firstText.
     */
    public String action = "";
    public PayPage.GroupsBean mainGroup;//微信支付组
    public PayPage.GroupsBean altGroup;//支付宝支付组
    public PayPage.GroupsBean dialogPayGroup;
    public PayPage.GroupsBean dialogPayGroupZfb;
    public ArrayList showRules;
    public ArrayList dialogShowRules;
    public ArrayList dialogShowRulesZfb;
    /**
     * When true, finish is a no-op and the close-button timer never starts.
     */
    public boolean hideReturn = false;

    public boolean dualGroups = false;//同时有支付宝组
    public boolean mainGroupSelected = true;//选中微信
    public boolean checked = false;//已勾选协议
    /**
     * Used against both the mainGroup and altGroup price lists, so with two groups both need an
     * entry at this index.
     */
    public int selectedIndex = 0;
    /**
     * Drawn from the channel active when the price was chosen; startPay sends its id.
     */
    public PayPage.GroupsBean.PriceInfoBean selectedPrice;
    public CardPayAdapter priceAdapter;
    public SingleAndDoubleAdapter altPriceAdapter;
    public PayPopupManager dialog;
    public CountDownTimer countDownTimer;

    @Override
    public BusinessActivityPayScrollBinding getLayout() {
        return BusinessActivityPayScrollBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setListener() {
        binding.fifthImage.setOnClickListener(new ActionClickListener(this, 6));
        binding.secondText.setOnClickListener(new PayScrollClickListener(this, 0));
        binding.clockIcon.setOnClickListener(new PayScrollClickListener(this, 1));
        binding.fourthImage.setOnClickListener(new PayScrollClickListener(this, 2));
        binding.fourthLayout.setOnClickListener(new PayScrollClickListener(this, 3));
        binding.thirdLayout.setOnClickListener(new PayScrollClickListener(this, 4));
        binding.payButton.setOnClickListener(new PayScrollClickListener(this, 5));
        binding.ninthText.setOnClickListener(new PayScrollUserAgreementClickListener(this));
        binding.tenthText.setOnClickListener(new PayScrollPrivacyPolicyClickListener(this));
        binding.eleventhText.setOnClickListener(new PayAgreementClickListener2(this));
        binding.twelfthText.setOnClickListener(new AutoRenewClickListener2(this));
    }

    @Override
    public void initData(IntentGet intentGet) {
        AppCustomEvent.get().getPayCustomListener().payPageInitData(getIntent());
        DataChangeManager.get().registerChangCallBack(this);

        action = getIntent().getStringExtra("action");
        mainGroup = getIntent().getParcelableExtra("payInfo");
        dialogPayGroup = getIntent().getParcelableExtra("dialogPayInfo");
        showRules = getIntent().getStringArrayListExtra("showRules");
        dialogShowRules = getIntent().getStringArrayListExtra("dialogShowRules");
        altGroup = getIntent().getParcelableExtra("payInfoZfb");
        dialogPayGroupZfb = getIntent().getParcelableExtra("dialogPayInfoZfb");
        dialogShowRulesZfb = getIntent().getStringArrayListExtra("dialogShowRulesZfb");
        hideReturn = getIntent().getBooleanExtra("hideReturn", false);
        dualGroups = altGroup != null;
        // mainGroup must be in the intent; a missing extra throws here.
        int count = mainGroup.price_info.size();

        LoginPageConfig config = ApplicationConfig.getSettingConfig();
        if (config.showCheckbox) {
            // When showCheckbox is false, firstText is hidden outright instead of being filled.
            binding.firstText.setText(action.equals("") ? config.extraTextB : config.extraTextA);
            binding.firstText.setTextColor(Color.parseColor(config.checkboxTextColor));
        } else {
            binding.firstText.setVisibility(View.GONE);
        }
        if (config.closeIconMode != 0) {
            binding.fifthImage.setImageResource(config.closeIconMode);
        }

        //关闭按钮：前置付费且未开启退出开关时不显示，否则按配置延时显示
        if (!hideReturn && !(action.equals("前置付费") && !BusinessConstant.getConfig().standard_conf.pay_page.func.exit_btn.equals("1"))) {
            // With return_delay_time "2" the timer runs 2000 ms, while a non-integer or missing
            // value is logged and leaves 0. A 前置付费 page whose exit_btn is not "1" skips the timer.
            int exitBtnTime = DEFAULT_VALUE;
            try {
                exitBtnTime = Integer.parseInt(BusinessConstant.getConfig().standard_conf.pay_page.func.return_delay_time) * 1000;
            } catch (NumberFormatException e) {
                LogUtils.e("关闭按钮显示的倒计时配置项配置类型错误， 不是整数");
            }
            // Held in countDownTimer so both finish and finishDirectly can cancel it.
            countDownTimer = new ButtonCountDownTimer(this, exitBtnTime, 1000L, 6).start();
        }

        if (mainGroup.is_double_pay == 4) {
            // Only the default channel changes here; no layout task is posted.
            mainGroupSelected = false;
        }
        // The last entry flagged is_top "1" wins: flags "1","0","1" give index 2, and with no flag
        // the index stays 0.
        for (int i = 0; i < count; i++) {
            if ("1".equals(mainGroup.price_info.get(i).is_top)) selectedIndex = i;
        }
        // An empty mainGroup price list throws on this get.
        selectedPrice = (dualGroups && !mainGroupSelected ? altGroup : mainGroup).price_info.get(selectedIndex);

        //三个及以上用卡片，否则单双列
        if (count >= 3) {
            priceAdapter = new CardPayAdapter(this, action, dualGroups, mainGroupSelected, mainGroup.price_info, showRules, dualGroups ? altGroup.price_info : null);
            priceAdapter.itemCallback = new PayScrollCallbacks(this, 1);
            binding.thirdList.setAdapter(priceAdapter);
            // 3 prices fill a 3-column grid; 4 or more scroll horizontally in one row.
            binding.thirdList.setLayoutManager(count == 3 ? new GridLayoutManager(this, 3) : new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        } else {
            altPriceAdapter = new SingleAndDoubleAdapter(this, dualGroups, mainGroupSelected, mainGroup.price_info, dualGroups ? altGroup.price_info : null);
            // PayScrollCallbacks gets this activity with 0 for the grid adapter, 1 for the card
            // adapter and 2 for the retention dialog.
            altPriceAdapter.itemCallback = new PayScrollCallbacks(this, 0);
            binding.thirdList.setAdapter(altPriceAdapter);
            // Math.max keeps at least one span, which GridLayoutManager requires.
            binding.thirdList.setLayoutManager(new GridLayoutManager(this, Math.max(count, 1)));
        }
        binding.thirdList.setNestedScrollingEnabled(false);

        //只有微信组时按 is_double_pay 决定显示的支付方式：0 微信，1 支付宝，其它两者
        if (!dualGroups && mainGroup.is_double_pay == 0) {
            // With no Alipay group, selectedPrice already came from mainGroup, so these branches
            // only change which channel is sent.
            binding.fourthLayout.setVisibility(View.GONE);
            mainGroupSelected = true;
        } else if (!dualGroups && mainGroup.is_double_pay == 1) {
            binding.thirdLayout.setVisibility(View.GONE);
            mainGroupSelected = false;
        }
        switchGroup(mainGroupSelected);
        // Button text and description are set here because refreshPayInfo updates only the
        // free_day and spare_label labels.
        binding.payButton.setText(selectedPrice.button);
        binding.subscribeDesc.setText(selectedPrice.dingyueshuoming);
        refreshPayInfo();
        binding.payButton.setBackgroundResource(config.scoreBtnBg);

        AppConfig.StandardConfBean.AgreementContentBean agreement = BusinessConstant.getConfig().standard_conf.agreement_content;
        binding.ninthText.setVisibility(agreement.func.user_agreement.equals("0") ? View.GONE : View.VISIBLE);
        binding.tenthText.setVisibility(agreement.func.privacy_policy.equals("0") ? View.GONE : View.VISIBLE);
        binding.eleventhText.setVisibility(agreement.func.pay_agreement.equals("0") ? View.GONE : View.VISIBLE);
        binding.twelfthText.setVisibility(agreement.func.auto_renew.equals("0") ? View.GONE : View.VISIBLE);

        //pay_page1 顶图，pay_page2 轮播图（逗号分隔），pay_page3 底图
        AppConfig.StandardConfBean.PayPageBean pay = BusinessConstant.getConfig().standard_conf.pay_page;
        // Fetched as a bitmap with no view target; the listener receives it with index 0, and the
        // bottom image uses 2.
        if (!pay.func.pay_page1.equals("")) Glide.with(Super.getContext()).asBitmap().listener(new PayScrollImageCallback(this, 0)).load(pay.func.pay_page1).submit();
        if (!pay.func.pay_page2.equals("")) {
            ArrayList<BannerItem> items = new ArrayList<>();
            // "a.jpg, b.jpg" becomes two items, "a.jpg" and "b.jpg"; only the first url is fetched
            // here, and the listener receives the whole list.
            for (String url : pay.func.pay_page2.split(",")) items.add(new BannerItem(url.trim()));
            Glide.with(Super.getContext()).asBitmap().listener(new ScrollImageLoadListener(this, items)).load(items.get(0).url).submit();
        }
        if (!pay.func.pay_page3.equals("")) Glide.with(Super.getContext()).asBitmap().listener(new PayScrollImageCallback(this, 2)).load(pay.func.pay_page3).submit();

        updateLoginView();
        updateCheckState();
        if (action.equals("前置付费")) {
            // Scene Scenes_01 runs only on 前置付费 pages, after the rest of the page is set up.
            RuleManager.get().executeRule(this, Scenes.Scenes_01, new PayScrollRulePlayListener(this, 1));
        }
    }

    // 显示选中价格的标签
    public final void refreshPayInfo() {
        binding.fourthText.setText(selectedPrice.free_day);
        // Each label hides on its own empty value, so both, one or neither may show.
        binding.fourthText.setVisibility(selectedPrice.free_day.equals("") ? View.GONE : View.VISIBLE);
        binding.thirteenthText.setText(selectedPrice.spare_label);
        binding.thirteenthText.setVisibility(selectedPrice.spare_label.equals("") ? View.GONE : View.VISIBLE);
    }

    // 切换支付方式（true:微信支付, false:支付宝支付）
    public final void switchGroup(boolean isWeChat) {
        // Only the flag, the radio icons and the adapters change; selectedPrice keeps the entry
        // chosen earlier.
        mainGroupSelected = isWeChat;
        binding.sixthImage.setImageResource(isWeChat ? R.mipmap.business_pay_checkbox_on : R.mipmap.business_pay_checkbox_off);
        binding.seventhImage.setImageResource(isWeChat ? R.mipmap.business_pay_checkbox_off : R.mipmap.business_pay_checkbox_on);
        if (priceAdapter != null) {
            priceAdapter.isWeChatPay = isWeChat;
            priceAdapter.notifyDataSetChanged();
        }
        if (altPriceAdapter != null) {
            altPriceAdapter.isWeChatPay = isWeChat;
            altPriceAdapter.notifyDataSetChanged();
        }
    }

    // 是否已同意协议（未开启协议勾选时视为已同意）
    public final boolean isAgreementChecked() {
        // pay_pop_up "0" hides the checkbox, so the agreement then counts as accepted whatever
        // checked holds.
        return BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up.equals("0") || checked;
    }

    // 更新协议复选框
    public final void updateCheckState() {
        boolean popShow = BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up.equals("0");
        // popShow is true when pay_pop_up is "0", which hides the checkbox and its tip; the icon
        // follows checked.
        binding.fourthImage.setVisibility(popShow ? View.GONE : View.VISIBLE);
        binding.eighthText.setVisibility(popShow ? View.GONE : View.VISIBLE);
        binding.fourthImage.setImageResource(checked ? ApplicationConfig.getSettingConfig().checkedIcon : ApplicationConfig.getSettingConfig().uncheckedIcon);
    }

    // 按选中的价格和支付方式下单
    public final void startPay(boolean fromDialog) {
        // altGroup is used only when it exists and is selected. The channel flag is "0" for WeChat
        // and "1" otherwise, so a page without altGroup can send mainGroup with "1".
        PayPage.GroupsBean group = dualGroups && !mainGroupSelected ? altGroup : mainGroup;
        WeChat.getInstance().payNativeNew(this, selectedPrice.id + "", group.id + "", mainGroupSelected ? "0" : "1", group.pay_type);
    }

    //根据登录配置显示或隐藏支付页登录入口
    public final void updateLoginView() {
        // Visible only for a user who is not signed in, on a 前置付费 page, with login mode active and
        // pay_login "1".
        boolean show = BusinessConstant.getConfig().standard_conf.login_mode.comm.is_active.equals("1") && action.equals("前置付费")
                && BusinessConstant.getConfig().standard_conf.login_mode.func.pay_login.equals("1") && !CenterConstant.getUser().isSign;
        binding.secondText.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    // 尝试显示挽留弹窗
    public final boolean tryShowRetainDialog() {
        try {
            // Needs a non-empty dialog price list and both switches at "1"; exceptions are caught
            // and yield false so finish continues closing.
            if (dialogPayGroup.price_info.size() > 0 && BusinessConstant.getConfig().standard_conf.pay_page.comm.is_active.equals("1")
                    && BusinessConstant.getConfig().standard_conf.pay_page.func.retain_sw.equals("1")) {
                boolean zfb = dialogPayGroupZfb != null && !mainGroupSelected;
                // Seeds the popup with the first dialog price and the current checked state; the
                // Alipay dialog group is used only when it exists and Alipay is selected.
                dialog = new PayPopupManager(this, action, (zfb ? dialogPayGroupZfb : dialogPayGroup).price_info.get(0), zfb ? dialogShowRulesZfb : dialogShowRules, checked, new PayScrollCallbacks(this, 2));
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
        if (type == 3) {
            updateLoginView();
        } else if (type == 5) {
            CenterHttp.get().getUserInfo(new PayScrollSuccessResult(this));
        } else if (type == 6) {
            // Type 6 always runs scene Scenes_13, then also offers the retention dialog on 前置付费
            // pages with pay_retain_sw "1".
            RuleManager.get().executeRule(this, Scenes.Scenes_13, new PayScrollRulePlayListener(this, 0));
            if (action.equals("前置付费") && BusinessConstant.getConfig().standard_conf.pay_page.func.pay_retain_sw.equals("1")) {
                tryShowRetainDialog();
            }
        }
    }

    @Override
    public final void finish() {
        if (hideReturn) return;
        // Non-VIP users on 后置付费 pages see the retention dialog instead of leaving. Its close
        // action exits through finishDirectly, which does not come back through this check.
        if (action.equals("后置付费") && !CenterConstant.getUser().isVip && tryShowRetainDialog()) return;
        // Cancelled first so the close-button timer stops ticking against a finished page.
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
        // Cleared even when already empty, so each stored order is checked once.
        PayOrderData.orderId = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData so change is no longer called on a destroyed
        // activity.
        DataChangeManager.get().unregisterChangCallBack(this);
    }

    @Override
    public final void onPayResult(String url, boolean isAllowed) {
        // A failed load of url falls back to the bundled clock image.
        binding.clockIcon.setVisibility(isAllowed ? View.VISIBLE : View.GONE);
        if (isAllowed) {
            Glide.with(Super.getContext()).load(url).error(R.mipmap.business_pay_page_clock_btn_image).into(binding.clockIcon);
        }
    }

    // 处理挽留弹窗的回调事件：Boolean 为协议勾选，字符串为按钮动作
    public static void onDialogCall(PayScrollActivity activity, Object obj) {
        // A plain "submit" with the agreement unchecked stops at the toast branch and keeps the
        // popup open; "submit_now" pays without that check.
        if (obj instanceof Boolean) {
            activity.checked = (Boolean) obj;
            activity.updateCheckState();
        } else if (obj.equals("close")) {
            activity.dialog.dismissPopup();
            if (activity.action.equals("后置付费")) activity.finishDirectly();
        } else if (obj.equals("submit") && !activity.isAgreementChecked()) {
            ToastUtils.show(Super.getContext(), "请选阅读并同意协议");
            // After the toast, moves the scroll view 9999 pixels down toward the bottom of the
            // page.
            activity.binding.scrollView.scrollBy(0, 9999);
        } else if (obj.equals("submit_now") || obj.equals("submit")) {
            activity.dialog.dismissPopup();
            PayPage.GroupsBean group = activity.dialogPayGroupZfb != null && !activity.mainGroupSelected ? activity.dialogPayGroupZfb : activity.dialogPayGroup;
            // Pays with the dialog group's first price, not selectedPrice; the channel follows
            // mainGroupSelected.
            WeChat.getInstance().payNativeNew(activity, group.price_info.get(0).id + "", group.id + "", activity.mainGroupSelected ? "0" : "1", group.pay_type);
        }
    }

    // 跳过挽留直接关闭
    private void finishDirectly() {
        // Performs the same steps as finish, without the hideReturn and retention checks.
        if (countDownTimer != null) countDownTimer.cancel();
        super.finish();
        AppCustomEvent.get().getPayCustomListener().payPageFinishEnd();
    }
}
