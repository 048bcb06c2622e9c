/*
 * Chooses, builds and tracks the exit-pay dialog selected by the popup_switch config value ("1",
 * "2" or "3"). The constructor only stores the arguments. showPopup creates a new dialog of the
 * matching type, keeps it in that type's field and shows it. dismissPopup re-reads popup_switch
 * and dismisses only the dialog stored for the current value. Other values show nothing.
 */
package app.pay.ui;

import android.app.Activity;

import java.util.ArrayList;

import ps.center.application.pay.ExitPay2Dialog;
import ps.center.application.pay.ExitPay3Dialog;
import ps.center.application.pay.ExitPayDialog;
import ps.center.business.BusinessConstant;
import ps.center.centerinterface.bean.PayPage;
import ps.center.views.dialog.BaseDialogVB2;

/**
 * PayPopupManager - 退出支付弹窗管理类
 * <p>
 * 功能说明：
 * 1. 根据配置显示不同样式的退出弹窗（方案1、方案2、方案3）
 * 2. 管理弹窗的显示和关闭
 * <p>
 * 弹窗方案说明：
 * - popup_switch = "1"：ExitPayDialog
 * - popup_switch = "2"：ExitPay2Dialog
 * - popup_switch = "3"：ExitPay3Dialog
 *
 * @see ExitPayDialog
 * @see ExitPay2Dialog
 * @see ExitPay3Dialog
 * @see BaseDialogVB2
 */
public final class PayPopupManager {

    /** 退出支付弹窗方案1 */
    public ExitPayDialog exitPayDialog;

    /** 退出支付弹窗方案2 */
    public ExitPay2Dialog exitPay2Dialog;

    /** 退出支付弹窗方案3 */
    public ExitPay3Dialog exitPay3Dialog;

    public final Activity activity;

    /** 传给弹窗的来源字符串 */
    public final String source;

    /** 传给弹窗的开关 */
    public final boolean flag;

    /** 价格信息 */
    public final PayPage.GroupsBean.PriceInfoBean priceInfo;

    /** 弹窗回调 */
    public final BaseDialogVB2.Call callback;

    /** 套餐列表 */
    public final ArrayList list;

    public PayPopupManager(Activity activity,
                           String source,
                           PayPage.GroupsBean.PriceInfoBean bean,
                           ArrayList arrayList,
                           boolean flag,
                           BaseDialogVB2.Call call) {
        this.activity   = activity;
        this.priceInfo  = bean;
        this.callback    = call;
        this.list       = arrayList;
        this.source     = source;
        this.flag       = flag;
    }

    /**
     * 关闭弹窗
     * <p>
     * 根据配置关闭对应的弹窗实例
     */
    public final void dismissPopup() {
        // popup_switch is read again here rather than remembered from showPopup, so dismissal
        // targets whichever type the config names now.
        String popup_switch = BusinessConstant.getConfig().standard_conf.pay_page.func.popup_switch;
        if (popup_switch.equals("1")) {
            ExitPayDialog dialog = this.exitPayDialog;
            if (dialog != null) {
                dialog.dismiss();
                // The values are exclusive, so this return only skips the remaining string
                // comparisons.
                return;
            }
        }
        if (popup_switch.equals("2")) {
            ExitPay2Dialog dialog2 = this.exitPay2Dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
                return;
            }
        }
        if (popup_switch.equals("3")) {
            ExitPay3Dialog dialog3 = this.exitPay3Dialog;
            if (dialog3 != null) {
                dialog3.dismiss();
            }
        }
    }

    /**
     * 显示弹窗
     * <p>
     * 根据配置显示对应的弹窗方案
     */
    public final void showPopup() {
        // Each call builds a fresh dialog and overwrites the stored field, so dismissPopup can
        // reach only the most recently shown one.
        String popup_switch = BusinessConstant.getConfig().standard_conf.pay_page.func.popup_switch;
        BaseDialogVB2 dialog;
        if (popup_switch.equals("1")) {
            dialog = new ExitPayDialog(activity, source, priceInfo, list, flag, callback);
            exitPayDialog = (ExitPayDialog) dialog;
        }
        else if (popup_switch.equals("2")) {
            dialog = new ExitPay2Dialog(activity, source, priceInfo, list, flag, callback);
            exitPay2Dialog = (ExitPay2Dialog) dialog;
        }
        else if (popup_switch.equals("3")) {
            // Scheme 3 takes neither source nor the package list; only price info, flag and
            // callback are passed.
            dialog = new ExitPay3Dialog(activity, priceInfo, flag, callback);
            exitPay3Dialog = (ExitPay3Dialog) dialog;
        } else {
            // Any value other than "1", "2" or "3" creates and shows no dialog and leaves all
            // three fields unchanged.
            return;
        }
        dialog.show();
    }
}
