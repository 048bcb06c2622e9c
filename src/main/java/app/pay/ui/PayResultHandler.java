/*
 * Handles a successful user-info response for the list pay screen. A VIP user causes every package
 * with renew_type "3" to be removed from the activity's payGroup, and the price list to be
 * refreshed. Every success then clears needRefresh and runs the Scenes_14 ad rule.
 */
package app.pay.ui;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.pay.ListPayActivity;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.library.http.base.Result;
import app.ads.dispatch.RuleActionListener;

/**
 * PayResultHandler - 用户信息结果处理器
 * <p>
 * 继承自 Result，处理返回的 User 数据
 * <p>
 * 功能说明：
 * 1. 判断用户是否已经是VIP
 * 2. 如果已是VIP，按 renew_type 移除套餐项并刷新列表
 * 3. 执行 Scenes_14 场景的广告规则
 *
 * @see Result
 * @see ListPayActivity
 * @see User
 */
public final class PayResultHandler extends Result {

    public final ListPayActivity activity;

    public PayResultHandler(ListPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void success(Object result) {
        boolean isVip = ((User) result).isVip;
        ListPayActivity activity = this.activity;
        if (isVip) {
            if (activity.payGroup != null && activity.payGroup.price_info.size() > 0) {
                int i = 0;
                // Removal inside the loop also requires the globally cached user
                // (CenterConstant.getUser) to be VIP, not just the response object.
                while (i < activity.payGroup.price_info.size()) {
                    if (CenterConstant.getUser().isVip) {
                        if (activity.payGroup.price_info.get(i).renew_type.equals("3")) {
                            activity.payGroup.price_info.remove(i);
                            // Decrementing after remove makes the next i++ revisit the same index:
                            // for [A(3), B(1)], A goes at i=0, i returns to 0, and B is then
                            // checked.
                            i--;
                        }
                    }
                    i++;
                }
            }
            // The adapter is refreshed only when pageStyle is 3 or more; lower styles keep their
            // list unrefreshed here.
            if (activity.pageStyle >= 3) {
                activity.priceAdapter.notifyDataSetChanged();
            }
        }
        if (activity.needRefresh) {
            activity.needRefresh = false;
        }
        // This runs for VIP and non-VIP responses alike, after the list has been updated.
        RuleManager.get().executeRule(activity,
                Scenes.Scenes_14, new RuleActionListener(11, this));
    }
}
