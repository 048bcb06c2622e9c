/*
 * Delivers the results of many asynchronous requests to the screen, dialog or manager that started
 * them. An integer kind, fixed at construction, picks the branch, and an owner object is cast to
 * whatever type that branch expects. success(Object) passes list payloads to handleList, user
 * payloads to success(User) and order payloads to handleOrderStatus, and handles status polling,
 * agreement HTML, check-in and pay-page setup inline. err applies error handling per kind and
 * otherwise defers to the base Result. Login flows chain: kinds 13, 15 and 17 call
 * requestUserInfo, which sends a new callback whose owner is this callback, so the next step
 * reaches the original owner through owner.owner.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.webkit.WebSettings;

import androidx.recyclerview.widget.RecyclerView;

import com.elvazo.alphawallpaper.model.http.ResultBean;
import com.elvazo.alphawallpaper.ui.activity.FaceAllActivity;
import com.elvazo.alphawallpaper.ui.activity.FaceDetailsActivity;
import com.elvazo.alphawallpaper.ui.activity.FaceHotActivity;
import com.elvazo.alphawallpaper.ui.activity.JustListActivity;
import com.elvazo.alphawallpaper.ui.activity.LoadingStatusActivity;
import com.elvazo.alphawallpaper.ui.activity.ResultActivity;
import com.elvazo.alphawallpaper.ui.fragment.AiFragment;
import com.elvazo.alphawallpaper.ui.fragment.HomeGoodFragment1;
import com.elvazo.alphawallpaper.ui.fragment.HomeGoodFragment2;
import com.elvazo.alphawallpaper.ui.fragment.QQDefaultWallpaperFragment;
import com.elvazo.alphawallpaper.ui.fragment.WallpaperListFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import agreement.AgreementWebClient;
import agreement.LongClickBlocker;
import c0.AutoPlayHolder;
import app.callbacks.RuleDoneCallback;
import app.callbacks.TypedCallback;
import app.login.BindPhoneResult;
import app.login.BindStatusResult;
import app.login.ButtonCountDownTimer;
import app.login.LoginDialog;
import app.login.LoginNumberDialog;
import app.login.LoginResult;
import app.login.OpenUnUserDialogListener;
import app.login.SmsLoginResult;
import app.login.UserInfoLogoutListener;
import app.pay.ui.BannerUrlItem;
import app.pay.ui.H5WebViewClient;
import app.task.MainThreadJob;
import ps.center.application.agreement.AgreementActivity;
import ps.center.application.clock.clockReceiveVip.ClockReceiveVipActivity;
import ps.center.application.config.AppCustomEvent;
import ps.center.application.config.LoginPageConfig;
import ps.center.application.databinding.BusinessActivityAgreementBinding;
import ps.center.application.login.LoginActivity;
import ps.center.application.login.LoginManager;
import ps.center.application.login.LogoutDialog;
import ps.center.application.login.UnUserDialog;
import ps.center.application.manager.PayManager;
import ps.center.application.manager.payInfo.PayItemCallback;
import ps.center.application.pay.ListPayActivity;
import ps.center.application.pay.PayActivity;
import ps.center.application.pay.PayScrollActivity;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.ClockRecvVipResponse;
import ps.center.business.bean.PayOrderData;
import ps.center.business.bean.config.AgreementUrl;
import ps.center.business.bean.config.Bots;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.bean.CreateApp;
import ps.center.centerinterface.bean.IsBind;
import ps.center.centerinterface.bean.OrderStatus;
import ps.center.centerinterface.bean.PayPage;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.LogUtils;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.DataChanger.DataChangeManager;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.layout.recycleAutoPlay.RecycleViewAutoPlay;

/**
 * Unchecked warnings are suppressed because payloads arrive as a raw Object and are cast to raw
 * List, or to List<Bots> in the barrage branch of handleList. Most branches cast owner without a
 * type check, so a kind paired with the wrong owner type fails with ClassCastException when the
 * result arrives.
 */
@SuppressWarnings("unchecked")
public final class ResultCallback extends Result {

    /**
     * Shared selector for success, err, handleList, requestUserInfo, success(User) and
     * handleOrderStatus, so one number means related work in each method. For example, kind 8 is
     * the QQDefaultWallpaperFragment list in handleList and also toasts its error in err. Several
     * branches end in a default case, so an unlisted kind silently takes that default path rather
     * than failing.
     */
    public final int kind;
    /**
     * Receiver of the result. Its runtime type depends on kind: LoadingStatusActivity for 4,
     * AgreementActivity for 10, PayManager for 24, H5WebViewClient for 26, and another
     * ResultCallback for 12, 14 and 16. It is never null-checked.
     */
    public final Object owner;

    /**
     * Both fields are final, so one instance serves a single request type for a single owner;
     * chained requests build fresh instances instead of reusing this one.
     */
    public ResultCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void success(Object o) {
        // Only kinds 4, 10, 11, 18, 19 and 24 are handled inline. Every other kind only casts the
        // payload and forwards it, so the cast type must match what the request actually returns.
        switch (kind) {
            // Kinds 0 to 3, 5 to 9 and 25 all forward a list. handleList then chooses the adapter
            // or barrage logic by the same kind.
            case 0: {
                List list = (List) o;
                handleList(list);
                break;
            }
            case 1: {
                List list = (List) o;
                handleList(list);
                break;
            }
            case 2: {
                List list = (List) o;
                handleList(list);
                break;
            }
            case 3: {
                List list = (List) o;
                handleList(list);
                break;
            }
            case 4: {
                // Kind 4 polls a processing status. Status values other than "0" and "1" fall
                // through both cases and stop the polling with no feedback.
                ResultBean listBean = (ResultBean) o;
                switch (listBean.status) {
                    case "0":
                        // Status "0" means the result is not ready yet. A MainThreadJob of kind
                        // 11, holding this callback, is posted to the main looper after 3000 ms,
                        // so the check repeats at about three-second intervals until another
                        // status arrives.
                        new Handler(Looper.getMainLooper()).postDelayed(new MainThreadJob(11, this), 3000);
                        break;
                    case "1":
                        // Status "1" opens ResultActivity with the describe and image fields as
                        // extras. The loading screen is then finished, so pressing back does not
                        // return to the spinner.
                        LoadingStatusActivity activity = (LoadingStatusActivity) owner;
                        Intent intent = new Intent(activity, ResultActivity.class);
                        intent.putExtra("describe", listBean.describe);
                        intent.putExtra("image", listBean.image);
                        activity.startActivity(intent);
                        activity.finish();
                        break;
                }
                break;
            }
            case 5: {
                List list = (List) o;
                handleList(list);
                break;
            }
            case 6: {
                List list = (List) o;
                handleList(list);
                break;
            }
            case 7: {
                List list = (List) o;
                handleList(list);
                break;
            }
            case 8: {
                List list = (List) o;
                handleList(list);
                break;
            }
            case 9: {
                List list = (List) o;
                handleList(list);
                break;
            }
            case 10: {
                // Kind 10 renders the agreement HTML text from AgreementUrl.content inside the
                // agreement activity's WebView. The content is loaded with a null base URL as
                // UTF-8 text/html.
                AgreementUrl bean = (AgreementUrl) o;
                BaseActivityVB activity = (AgreementActivity) owner;
                String content = bean.content;
                try {
                    // Cache mode 2 is WebSettings.LOAD_NO_CACHE, so every load ignores cached
                    // resources. JavaScript and DOM storage are enabled so scripted agreement
                    // pages can run.
                    WebSettings settings = ((BusinessActivityAgreementBinding) activity.binding).wvContent.getSettings();
                    settings.setDomStorageEnabled(true);
                    settings.setCacheMode(2);
                    settings.setJavaScriptCanOpenWindowsAutomatically(true);
                    settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
                    settings.setLoadWithOverviewMode(true);
                    settings.setDisplayZoomControls(true);
                    settings.setDefaultFontSize(12);
                    settings.setJavaScriptCanOpenWindowsAutomatically(true);
                    settings.setJavaScriptEnabled(true);
                    ((BusinessActivityAgreementBinding) activity.binding).wvContent.setWebViewClient(new AgreementWebClient(0, activity));
                    ((BusinessActivityAgreementBinding) activity.binding).wvContent.setOnLongClickListener(new LongClickBlocker());
                    ((BusinessActivityAgreementBinding) activity.binding).wvContent
                            .loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                } catch (Exception e) {
                    // Any failure in this block, including a binding that is not the agreement
                    // layout, is only printed, and the page stays blank.
                    e.printStackTrace();
                }
                break;
            }
            case 11: {
                // Kind 11 is a check-in success. The status is reloaded with true first, then the
                // response status sets clockRemark: "-1" gives "22" and "1" gives "11". Any other
                // value leaves the previous remark in place.
                ClockRecvVipResponse response = (ClockRecvVipResponse) o;
                ClockReceiveVipActivity activity = (ClockReceiveVipActivity) owner;
                activity.loadClockStatus(true);
                if (response.status.equals("-1")) {
                    activity.clockRemark = "22";
                } else if (response.status.equals("1")) {
                    activity.clockRemark = "11";
                }
                break;
            }
            case 12: {
                User user = (User) o;
                // Because the local variable is typed User, Java picks the success(User) overload
                // at compile time, so this does not recurse into success(Object). The same holds
                // for kinds 14, 16 and 20 to 23.
                success(user);
                break;
            }
            case 13: {
                // The CreateApp content is not read. Its arrival only triggers a user-info fetch
                // through requestUserInfo, whose callback kind depends on this kind.
                CreateApp createApp = (CreateApp) o;
                requestUserInfo();
                break;
            }
            case 14: {
                User user = (User) o;
                success(user);
                break;
            }
            case 15: {
                CreateApp createApp = (CreateApp) o;
                requestUserInfo();
                break;
            }
            case 16: {
                User user = (User) o;
                success(user);
                break;
            }
            case 17: {
                CreateApp createApp = (CreateApp) o;
                requestUserInfo();
                break;
            }
            case 18: {
                // Kind 18 ignores the IsBind payload. err also calls the same callback for kind
                // 18, so the owner's onResult runs whether the bind check succeeds or fails.
                IsBind isBind = (IsBind) o;
                ((BindPhoneResult) owner).callback.onResult();
                break;
            }
            case 19: {
                // Kind 19 starts a 60 000 ms countdown ticking every 1000 ms on the number-login
                // dialog. The timer is stored on the dialog so it can later be cancelled or
                // replaced.
                LoginNumberDialog dialog = (((LoginNumberDialog) owner));
                dialog.timer = new ButtonCountDownTimer(this, 60000, 1000, 0).start();
                break;
            }
            case 20: {
                User user = (User) o;
                success(user);
                break;
            }
            case 21: {
                User user = (User) o;
                success(user);
                break;
            }
            case 22: {
                User user = (User) o;
                success(user);
                break;
            }
            case 23: {
                User user = (User) o;
                success(user);
                break;
            }

            case 24: {
                // Kind 24 receives pay-page templates. It either hands one chosen template to a
                // payItemCallback or builds the extras for one of three pay activities.
                PayPage page = (PayPage) o;
                PayManager payManager = (PayManager) owner;

                // The loading dialog is dismissed and its field cleared, so a later request can
                // create a new one without touching a stale instance.
                if (payManager.loadingDialog != null) {
                    payManager.loadingDialog.dismiss();
                    payManager.loadingDialog = null;
                }
                // A custom listener can veto the pay page for the current action. When it returns
                // false, nothing else in this branch runs.
                boolean readyDataOpenPayActivityBefore = AppCustomEvent.get().getPayCustomListener().readyDataOpenPayActivityBefore(((PayManager) owner).action, page);
                if (readyDataOpenPayActivityBefore) {
                    // remember when the pay page was first opened
                    if (Save.instance.getLong(payManager.firstOpenTimeKey, 0L) == 0L) {
                        Save.instance.put(payManager.firstOpenTimeKey, System.currentTimeMillis());
                    }
                    // When a payItemCallback is registered, only the chosen template is returned
                    // to it and no activity is opened. The return after the callback skips all the
                    // later validation.
                    PayItemCallback callback = ((PayManager) owner).payItemCallback;
                    if (callback != null) {
                        ArrayList<String> showRules;
                        PayPage.GroupsBean payInfo;
                        // For example, 5 groups with 5 rules uses rule 3, and 7 groups with 8
                        // rules uses rule 6. 5 groups with 8 rules matches neither range, so it
                        // toasts and returns. The 4 to 6 condition needs both counts in that
                        // range.
                        if (page.groups.size() >= 4 && page.groups.size() <= 6 && page.show_rules.size() >= 4 && page.show_rules.size() <= 6) {
                            showRules = page.show_rules.get(3);
                        } else if (page.groups.size() > 6 && page.show_rules.size() > 6) {
                            showRules = page.show_rules.get(6);
                        } else {
                            ToastUtils.show(Super.getContext(), "模版数必须大于3或大于6");
                            return;
                        }
                        payInfo = ((PayManager) owner).findGroupsBean(page, showRules);

                        try {
                            // Entries are placed by their 1-based sort string, so sort values "3",
                            // "1", "2" reorder the list into positions 1, 2, 3. A non-numeric or
                            // out-of-range sort throws before clear runs, which leaves the list in
                            // its original order; duplicate sorts overwrite a slot and leave
                            // another one null.
                            PayPage.GroupsBean.PriceInfoBean[] priceInfoBeans = new PayPage.GroupsBean.PriceInfoBean[payInfo.price_info.size()];
                            for (int i = 0; i < payInfo.price_info.size(); i++) {
                                priceInfoBeans[Integer.parseInt(payInfo.price_info.get(i).sort) - 1] = payInfo.price_info.get(i);
                            }
                            payInfo.price_info.clear();
                            payInfo.price_info.addAll(Arrays.asList(priceInfoBeans));
                        } catch (Exception e) {
                            Log.e("PAY_MANAGER", "排序参数错误，放弃排序");
                        }
                        //回调结果
                        callback.result(payInfo, showRules);
                        return;
                    }
                    // From here on only the activity path runs. Fewer than three groups is
                    // rejected with a toast before any rule index is read.
                    if (page != null && page.groups != null) {
                        if (page.groups.size() < 3) {
                            ToastUtils.show(Super.getContext(), "模板数量设置异常");
                            return;
                        }
                    } else {
                        ToastUtils.show(Super.getContext(), "请配置付费模板，当前付费模板为空");
                        return;
                    }

                    {
                        ArrayList<String> sRules;//展示规则
                        PayPage.GroupsBean groupsBean = null;//展示数据
                        // The first listed action reads rule 0 and the second reads rule 1, each
                        // checking the rule count before the get. Any other action leaves sRules
                        // and groupsBean null, which still reach the intent extras below.
                        switch (((PayManager) owner).action) {
                            case "前置付费":
                                if (page.show_rules.size() == 0) {
                                    ToastUtils.show("请检查before and show_rules位数");
                                    return;
                                }
                                sRules = page.show_rules.get(0);
                                groupsBean = ((PayManager) owner).findGroupsBean(page, sRules);
                                break;
                            case "后置付费":
                                if (page.show_rules.size() < 2) {
                                    ToastUtils.show("请检查last and show_rules位数");
                                    return;
                                }
                                sRules = page.show_rules.get(1);
                                groupsBean = ((PayManager) owner).findGroupsBean(page, sRules);
                                break;
                            default:
                                sRules = null;
                                break;
                        }

                        ArrayList<String> showRulesZfb = null;//展示规则-支付宝
                        PayPage.GroupsBean groupsBeanZfb = null;//展示数据-支付宝

                        ArrayList<String> dialogShowRules;//弹窗展示规则
                        PayPage.GroupsBean dialogGroupsBean = null;//弹窗展示数据
                        // The dialog rule at index 2 is required for every action, so a page with
                        // only two rules always stops here.
                        if (page.show_rules.size() < 3) {
                            ToastUtils.show("请检查dialog and show_rules位数");
                            return;
                        }
                        dialogShowRules = page.show_rules.get(2);
                        dialogGroupsBean = ((PayManager) owner).findGroupsBean(page, dialogShowRules);

                        ArrayList<String> dialogShowRulesZfb = null;//弹窗展示规则-支付宝
                        PayPage.GroupsBean dialogGroupsBeanZfb = null;//弹窗展示数据-支付宝

                        // With 6 or more groups, a second set, the Zfb variables, is read from
                        // rule 3 or 4 according to action, and its dialog set from rule 5. For
                        // example, 6 groups with only 5 rules passes the action check for the
                        // second action but returns on the dialog check.
                        if (page.groups.size() >= 6) {
                            switch (((PayManager) owner).action) {
                                case "前置付费":
                                    if (page.show_rules.size() < 4) {
                                        ToastUtils.show("请检查>6 before and show_rules位数");
                                        return;
                                    }
                                    showRulesZfb = page.show_rules.get(3);
                                    groupsBeanZfb = ((PayManager) owner).findGroupsBean(page, showRulesZfb);
                                    break;
                                case "后置付费":
                                    if (page.show_rules.size() < 5) {
                                        ToastUtils.show("请检查>6 last and show_rules位数");
                                        return;
                                    }
                                    showRulesZfb = page.show_rules.get(4);
                                    groupsBeanZfb = ((PayManager) owner).findGroupsBean(page, showRulesZfb);
                                    break;
                            }
                            if (page.show_rules.size() < 6) {
                                ToastUtils.show("请检查>6 dialog and show_rules位数");
                                return;
                            }
                            dialogShowRulesZfb = page.show_rules.get(5);
                            dialogGroupsBeanZfb = ((PayManager) owner).findGroupsBean(page, dialogShowRulesZfb);
                        }

                        try {
                            // This uses the same sort-by-position reorder as above. If groupsBean
                            // is null because the action matched neither case, the resulting
                            // exception is caught here, a toast is shown, and the flow still
                            // continues to open the page.
                            PayPage.GroupsBean.PriceInfoBean[] info = new PayPage.GroupsBean.PriceInfoBean[groupsBean.price_info.size()];
                            for (int i = 0; i < groupsBean.price_info.size(); i++) {
                                info[Integer.parseInt(groupsBean.price_info.get(i).sort) - 1] = groupsBean.price_info.get(i);
                            }
                            groupsBean.price_info.clear();
                            groupsBean.price_info.addAll(Arrays.asList(info));

                        } catch (Exception e) {
                            ToastUtils.show(Super.getContext(), "排序参数错误");
                        }
                        //处理支付宝的排序
                        if (groupsBeanZfb != null) {
                            // The Zfb set is reordered separately, so a bad sort in one set does
                            // not undo the ordering of the other.
                            try {
                                PayPage.GroupsBean.PriceInfoBean[] info = new PayPage.GroupsBean.PriceInfoBean[groupsBeanZfb.price_info.size()];
                                for (int i = 0; i < groupsBeanZfb.price_info.size(); i++) {
                                    info[Integer.parseInt(groupsBeanZfb.price_info.get(i).sort) - 1] = groupsBeanZfb.price_info.get(i);
                                }
                                groupsBeanZfb.price_info.clear();
                                groupsBeanZfb.price_info.addAll(Arrays.asList(info));

                            } catch (Exception e) {
                                ToastUtils.show(Super.getContext(), "支付宝排序参数错误");
                            }
                        }
                        // The host activity is checked only after all parsing is done. If it is
                        // gone or finishing, the prepared data is discarded without opening
                        // anything.
                        if (payManager.activity == null || payManager.activity.isFinishing()) {
                            return;
                        }

                        // The remote config picks the page layout: "1" opens PayActivity, "2"
                        // opens PayScrollActivity and "3" opens ListPayActivity, all with the same
                        // extras. Any other value opens nothing and reports the config problem
                        // through the bot channel.
                        String pay_page_switch = BusinessConstant.getConfig().standard_conf.pay_page.func.pay_page_switch;
                        if (pay_page_switch.equals("1")) {
                            Intent intent = new Intent(payManager.activity, PayActivity.class);
                            intent.putExtra("action", payManager.action);
                            intent.putExtra("payInfo", groupsBean);
                            intent.putExtra("dialogPayInfo", dialogGroupsBean);
                            intent.putStringArrayListExtra("showRules", sRules);
                            intent.putStringArrayListExtra("dialogShowRules", dialogShowRules);
                            intent.putExtra("payInfoZfb", groupsBeanZfb);
                            intent.putExtra("dialogPayInfoZfb", dialogGroupsBeanZfb);
                            intent.putStringArrayListExtra("showRulesZfb", showRulesZfb);
                            intent.putStringArrayListExtra("dialogShowRulesZfb", dialogShowRulesZfb);
                            intent.putExtra("hideReturn", payManager.hideReturn);
                            intent.putExtra("requestCode", payManager.requestCode);
                            // A requestCode of 0 means the caller expects no result, so a plain
                            // startActivity is used. Any other code is passed to
                            // startActivityForResult so the caller's onActivityResult receives it.
                            if (payManager.requestCode == 0) {
                                payManager.activity.startActivity(intent);
                            } else {
                                payManager.activity.startActivityForResult(intent, payManager.requestCode);
                            }
                        } else if (pay_page_switch.equals("2")) {
                            Intent intent = new Intent(payManager.activity, PayScrollActivity.class);
                            intent.putExtra("action", payManager.action);
                            intent.putExtra("payInfo", groupsBean);
                            intent.putExtra("dialogPayInfo", dialogGroupsBean);
                            intent.putStringArrayListExtra("showRules", sRules);
                            intent.putStringArrayListExtra("dialogShowRules", dialogShowRules);
                            intent.putExtra("payInfoZfb", groupsBeanZfb);
                            intent.putExtra("dialogPayInfoZfb", dialogGroupsBeanZfb);
                            intent.putStringArrayListExtra("showRulesZfb", showRulesZfb);
                            intent.putStringArrayListExtra("dialogShowRulesZfb", dialogShowRulesZfb);
                            intent.putExtra("hideReturn", payManager.hideReturn);
                            intent.putExtra("requestCode", payManager.requestCode);
                            if (payManager.requestCode == 0) {
                                payManager.activity.startActivity(intent);
                            } else {
                                payManager.activity.startActivityForResult(intent, payManager.requestCode);
                            }
                        } else if (pay_page_switch.equals("3")) {
                            Intent intent = new Intent(payManager.activity, ListPayActivity.class);
                            intent.putExtra("action", payManager.action);
                            intent.putExtra("payInfo", groupsBean);
                            intent.putExtra("dialogPayInfo", dialogGroupsBean);
                            intent.putStringArrayListExtra("showRules", sRules);
                            intent.putStringArrayListExtra("dialogShowRules", dialogShowRules);
                            intent.putExtra("payInfoZfb", groupsBeanZfb);
                            intent.putExtra("dialogPayInfoZfb", dialogGroupsBeanZfb);
                            intent.putStringArrayListExtra("showRulesZfb", showRulesZfb);
                            intent.putStringArrayListExtra("dialogShowRulesZfb", dialogShowRulesZfb);
                            intent.putExtra("hideReturn", payManager.hideReturn);
                            intent.putExtra("requestCode", payManager.requestCode);
                            if (payManager.requestCode == 0) {
                                payManager.activity.startActivity(intent);
                            } else {
                                payManager.activity.startActivityForResult(intent, payManager.requestCode);
                            }
                        } else {
                            BusHttp.bot().dingBotErr("请检查付费页配置字段 pay_page_switch 是否有效", null);
                        }
                    }
                }
                break;
            }

            case 25: {
                // Kind 25 has no case of its own in handleList, so its list reaches the default
                // barrage branch there.
                List list = (List) o;
                handleList(list);
                break;
            }

            case 26: {
                // Kinds 26 to 28 and every unlisted kind cast the payload to OrderStatus. A new
                // kind added without its own case is therefore treated as an order-status result.
                OrderStatus orderStatus = (OrderStatus) o;
                handleOrderStatus(orderStatus);
                break;
            }

            case 27: {
                OrderStatus orderStatus = (OrderStatus) o;
                handleOrderStatus(orderStatus);
                break;
            }
            case 28: {
                OrderStatus orderStatus = (OrderStatus) o;
                handleOrderStatus(orderStatus);
                break;
            }
            default: {
                OrderStatus orderStatus = (OrderStatus) o;
                handleOrderStatus(orderStatus);
                break;
            }

        }
    }


    @Override
    public void err(int code, String message) {
        // Kinds not listed here fall to the base Result handling. Kinds 10, 15, 18, 19, 24 and 26
        // do not call super.err.
        switch (kind) {
            // The wallpaper list kinds 8 and 9 run the base handling and also toast the server
            // message.
            case 8:
                super.err(code, message);
                ToastUtils.show(message);
                break;
            case 9:
                super.err(code, message);
                ToastUtils.show(message);
                break;
            case 10:
                ToastUtils.show(message);
                break;
            case 11:
                // A code of 200 that still reaches err for the check-in request reloads the status
                // with false. Any other code shows a check-in failure toast and logs the code and
                // message.
                if (code == 200) {
                    ClockReceiveVipActivity activity = (ClockReceiveVipActivity) owner;
                    activity.loadClockStatus(false);
                } else {
                    ToastUtils.show("签到失败");
                    LogUtils.e("签到接口请求失败, code=%s, message=%s", code, message);
                }
                break;
            case 15:
                // For kind 15 a code of 200 is not shown to the user; every other code shows the
                // server message.
                if (code != 200) {
                    ToastUtils.show(message);
                }
                break;
            // The bind-status callback runs on failure too, so the flow that waits on it continues
            // either way.
            case 18:
                ((BindPhoneResult) owner).callback.onResult();
                break;
            case 19:
                // Codes 200 and 0 stay silent for the SMS request. Only other codes toast the
                // message in the dialog's context.
                if (code != 200 && code != 0) {
                    ToastUtils.show(((LoginNumberDialog) owner).getContext(), message);
                }
                break;
            case 24: {
                // A pay-template fetch failure shows a generic network toast and reports the code
                // and message through the bot channel. The loading dialog set up for this request
                // is not dismissed in this branch.
                ToastUtils.show(Super.getContext(), "网络状态不佳，请重试");
                BusHttp.bot().dingBotErr(String.format("获取价格列表错误, code=%s, message=%s", code, message), null);
                break;
            }

            case 26: {
                // A failed order query ends the same way as an unpaid order in handleOrderStatus:
                // the loading dialog closes, the H5 activity finishes and change 6 is broadcast.
                LogUtils.e(message);
                H5WebViewClient w = (H5WebViewClient) owner;
                w.activity.loadingDialog.dismiss();
                w.activity.finish();
                DataChangeManager.get().change(6, "");
                break;
            }
            default:
                super.err(code, message);
                break;
        }

    }

    /**
     * Applies a list payload to the owner's adapter. Most list branches treat page 1 as a fresh
     * load that replaces the data and later pages as appends.
     */
    public final void handleList(List list) {
        switch (kind) {
            case 0: {
                // Logs the received item count under the deletelog tag before updating the
                // all-faces adapter.
                Log.e("deletelog", list.size() + "====");
                if (((FaceAllActivity) owner).page == 1) {
                    ((FaceAllActivity) owner).adapter.setList(list);
                } else {
                    ((FaceAllActivity) owner).adapter.addData(list);
                }
                break;
            }
            // The detail screen's hot list is always replaced, with no paging.
            case 1: {
                ((FaceDetailsActivity) owner).hotAdapter.setList(list);
                break;
            }
            case 2: {
                if (((FaceHotActivity) owner).page == 1) {
                    ((FaceHotActivity) owner).adapter.setList(list);
                } else {
                    ((FaceHotActivity) owner).adapter.addData(list);
                }
                break;
            }
            case 3: {
                if (((JustListActivity) owner).page == 1) {
                    ((JustListActivity) owner).adapter.setList(list);
                } else {
                    ((JustListActivity) owner).adapter.addData(list);
                }
                break;
            }
            case 5: {
                // After setList or addData the whole AI adapter is also notified, which redraws
                // every row.
                if (((AiFragment) owner).page == 1) {
                    ((AiFragment) owner).adapter.setList(list);
                } else {
                    ((AiFragment) owner).adapter.addData(list);
                }
                ((AiFragment) owner).adapter.notifyDataSetChanged();
                break;
            }
            case 6: {
                // Only page 1 is ever shown for HomeGoodFragment1. Any later page is cleared from
                // the received list and the refresh layout is marked as having no more data.
                if (((HomeGoodFragment1) owner).page == 1) {
                    ((HomeGoodFragment1) owner).adapter.setList(list);
                } else {
                    list.clear();
                    ((HomeGoodFragment1) owner).binding.refreshLayout.setNoMoreData(true);
                }
                break;
            }
            case 7: {
                // HomeGoodFragment2 follows the same single-page rule as HomeGoodFragment1,
                // clearing later pages and ending load-more.
                if (((HomeGoodFragment2) owner).page == 1) {
                    ((HomeGoodFragment2) owner).adapter.setList(list);
                } else {
                    list.clear();
                    ((HomeGoodFragment2) owner).binding.refreshLayout.setNoMoreData(true);
                }
                break;
            }
            case 8: {
                // Both finishRefresh and finishLoadMore are called, since the same callback serves
                // pull-to-refresh and load-more.
                if (((QQDefaultWallpaperFragment) owner).page == 1) {
                    ((QQDefaultWallpaperFragment) owner).adapter.setList(list);
                } else {
                    ((QQDefaultWallpaperFragment) owner).adapter.addData(list);
                }
                ((QQDefaultWallpaperFragment) owner).binding.refresh.finishRefresh();
                ((QQDefaultWallpaperFragment) owner).binding.refresh.finishLoadMore();
                break;
            }
            case 9: {
                // Like the QQ wallpaper branch, both refresh and load-more indicators are stopped
                // whatever started the request.
                if (((WallpaperListFragment) owner).page == 1) {
                    ((WallpaperListFragment) owner).adapter.setList(list);
                } else {
                    ((WallpaperListFragment) owner).adapter.addData(list);
                }
                ((WallpaperListFragment) owner).binding.refreshLayout.finishRefresh();
                ((WallpaperListFragment) owner).binding.refreshLayout.finishLoadMore();
                break;
            }
            default: {
                // Builds one barrage row for each speed level, up to danmuSpeedLevel. Each row
                // gets its own shuffled copy of the items, whose text is nickname followed by
                // good_name and whose image is headimgurl, so every row shows the same entries in
                // a different order. Levels beyond the length of recyclerViews are skipped.
                for (int i = 0; i < ((LoginPageConfig) ((AutoPlayHolder) owner).owner).danmuSpeedLevel; i++) {
                    ArrayList<BannerUrlItem> beans = new ArrayList<>();
                    List<Bots> barrage = (List<Bots>) list;
                    for (Bots bot : barrage) {
                        beans.add(new BannerUrlItem(bot.nickname + bot.good_name, bot.headimgurl));
                    }
                    Collections.shuffle(beans);
                    try {
                        if ((RecyclerView[]) ((AutoPlayHolder) owner).recyclerViews != null
                                && ((RecyclerView[]) ((AutoPlayHolder) owner).recyclerViews).length > i) {
                            RecyclerView view = ((RecyclerView[]) ((AutoPlayHolder) owner).recyclerViews)[i];
                            // Each row gets its own autoplay runner and a TypedCallback of kind 27
                            // tied to the same holder.
                            RecycleViewAutoPlay autoPlay = new RecycleViewAutoPlay((Activity) ((AutoPlayHolder) owner).activity,
                                    view,
                                    beans,
                                    new TypedCallback(27, (AutoPlayHolder) owner),
                                    1000 * 1000,
                                    100 * 1000);
                            autoPlay.run();
                        }

                    } catch (Exception e) {
                        // A failure on one row is printed and the loop goes on to the next row.
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }

    /**
     * Maps the registration kind to the user-info kind: 13 becomes 12, 15 becomes 14, and anything
     * else (17 in practice) becomes 16. Passing this as owner lets the next step reach the
     * original screen or dialog through owner.owner.
     */
    public final void requestUserInfo() {
        switch (kind) {
            case 13:
                CenterHttp.get().getUserInfo(new ResultCallback(12, this));
                break;
            case 15:
                CenterHttp.get().getUserInfo(new ResultCallback(14, this));
                break;
            default:
                CenterHttp.get().getUserInfo(new ResultCallback(16, this));
                break;
        }
    }

    /**
     * Finishes a login, logout or cancellation once user data arrives. The User argument itself is
     * not read in any branch.
     */
    public final void success(User user) {
        switch (kind) {
            case 12:
                // Kind 12 broadcasts changes 3 and 1, then finishes the LoginActivity that started
                // the chain two callbacks back.
                DataChangeManager.get().change(3, "");
                DataChangeManager.get().change(1, "");
                ((LoginActivity) ((ResultCallback) owner).owner).finish();
                break;
            case 14:
                // Kind 14 goes on to the bind-phone check for the login dialog's activity instead
                // of closing anything itself.
                LoginManager.checkUploadBindPhone(((LoginDialog) ((ResultCallback) owner).owner).activity,
                        new RuleDoneCallback(12));
                break;
            case 16:
                // Kind 16 broadcasts changes 1 and 3. It dismisses the shared LoginManager loading
                // dialog only if that dialog exists and is showing, then leaves the login page.
                DataChangeManager.get().change(1, "login success");
                DataChangeManager.get().change(3, "login success");
                if (LoginManager.loadingDialog != null && LoginManager.loadingDialog.isShowing()) {
                    LoginManager.loadingDialog.dismiss();
                }
                LoginManager.instance.quitLoginPage();
                break;
            // Kind 20 re-enables the login button before dismissing the dialog. The dismiss is
            // skipped when the activity is finishing, because showing or dismissing a dialog on a
            // finishing activity can throw.
            case 20:
                ((LoginResult) owner).dialog.binding.loginBtn.setEnabled(true);
                LoginNumberDialog dialog = ((LoginResult) owner).dialog;
                if (!dialog.activity.isFinishing()) {
                    dialog.dismiss();
                }
                DataChangeManager.get().change(1, "login success");
                DataChangeManager.get().change(3, "login success");
                ToastUtils.show(dialog.getContext(), "登录成功");
                break;
            case 21:
                // Kind 21 broadcasts the login change, shows the success toast, then finishes the
                // SMS login activity.
                DataChangeManager.get().change(1, "login success");
                DataChangeManager.get().change(3, "login success");
                SmsLoginResult loginResult = (SmsLoginResult) owner;
                ToastUtils.show(loginResult.activity, "登录成功");
                loginResult.activity.finish();
                break;
            case 22: {
                // Kind 22 ends an account cancellation. It broadcasts change 1, closes the
                // UnUserDialog, and finishes the opening activity with result code 201 so the
                // caller can tell this outcome apart.
                BindStatusResult result = (BindStatusResult) owner;
                DataChangeManager.get().change(1, "");
                ((UnUserDialog) result.owner).dismiss();

                ToastUtils.show(Super.getContext(), "注销成功");
                ((OpenUnUserDialogListener) result.callback).activity.setResult(201);
                ((OpenUnUserDialogListener) result.callback).activity.finish();
                break;
            }
            default: {
                // The default branch, reached by kind 23, handles logout. It broadcasts change 1,
                // closes the LogoutDialog and finishes the user-info activity without setting a
                // result.
                BindStatusResult result = (BindStatusResult) owner;
                DataChangeManager.get().change(1, "");

                ((LogoutDialog) result.owner).dismiss();

                ToastUtils.show(Super.getContext(), "退出成功");
                ((UserInfoLogoutListener) result.callback).activity.finish();
                break;
            }
        }
    }


    //处理订单状态
    public final void handleOrderStatus(OrderStatus orderStatus) {
        // Kind 26 always closes the H5 payment activity and its loading dialog. It broadcasts
        // change 5 for a paid order and change 6 otherwise, so listeners learn the outcome either
        // way.
        switch (kind) {
            case 26: {
                //1为成功
                H5WebViewClient w = (H5WebViewClient) owner;
                if (orderStatus.status == 1) {
                    w.activity.loadingDialog.dismiss();
                    ToastUtils.show("支付成功");
                    w.activity.finish();
                    DataChangeManager.get().change(5, "");
                } else {
                    ToastUtils.show("订单未支付成功");
                    w.activity.loadingDialog.dismiss();
                    w.activity.finish();
                    DataChangeManager.get().change(6, "");
                }
                break;
            }

            // Kinds 27 and 28 and the default only react to a paid order. They clear the static
            // PayOrderData.orderId and broadcast change 5; any other status changes nothing and
            // leaves the stored order id in place.
            case 27: {
                if (orderStatus.status == 1) {
                    PayOrderData.orderId = null;
                    DataChangeManager.get().change(5, "");
                }
                break;
            }

            case 28: {
                if (orderStatus.status == 1) {
                    PayOrderData.orderId = null;
                    DataChangeManager.get().change(5, "");
                }
                break;
            }

            default: {
                if (orderStatus.status == 1) {
                    PayOrderData.orderId = null;
                    DataChangeManager.get().change(5, "");
                }
                break;
            }
        }
    }
}
