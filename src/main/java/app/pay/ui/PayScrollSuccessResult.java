/*
 * Handles a successful User response for PayScrollActivity. For a VIP it drops one renewing price
 * option and refreshes the list. It then clears hideReturn and broadcasts a data change. Finally
 * it hands off to the phone-binding check, whose callback runs the Scenes_14 rule, unless a login
 * dialog is shown first on the pre-payment path.
 */
package app.pay.ui;

import ps.center.application.login.LoginManager;
import ps.center.application.pay.PayScrollActivity;
import ps.center.business.BusinessConstant;
import ps.center.centerinterface.bean.PayPage;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.library.http.base.Result;
import ps.center.views.DataChanger.DataChangeManager;

public final class PayScrollSuccessResult extends Result<User> {
    public final PayScrollActivity activity;

    public PayScrollSuccessResult(PayScrollActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void success(User data) {
        if (data.isVip) {
            // Removes only the first entry whose renew_type is not "0". For example, types
            // "0","1","2" become "0","2". The break is needed because continuing a for-each loop
            // after remove can throw ConcurrentModificationException.
            for (PayPage.GroupsBean.PriceInfoBean priceInfoBean : activity.mainGroup.price_info) {
                if (!priceInfoBean.renew_type.equals("0")) {
                    activity.mainGroup.price_info.remove(priceInfoBean);
                    break;
                }
            }
            // Only refreshes the card list, which is shown for three or more prices.
            if (activity.priceAdapter != null) {
                activity.priceAdapter.notifyDataSetChanged();
            }
        }
        if (activity.hideReturn) {
            activity.hideReturn = false;
        }
        DataChangeManager.get().change(1, "");

        // This is an exact string match; any other action goes straight to onSuccess(1).
        if (activity.action.equals("前置付费")) {
            boolean show = false;
            // The empty branches mean no login is needed: an inactive login mode, pay_login_pop
            // "0" or a signed-in user all skip the dialog.
            if (BusinessConstant.getConfig().standard_conf.login_mode.comm.is_active.equals("0")) {
            } else if (BusinessConstant.getConfig().standard_conf.login_mode.func.pay_login_pop.equals("0")) {

            } else if (!CenterConstant.getUser().isSign) {
                LoginManager.dialogLogin(activity, true);
                show = true;
            }
            // After the login dialog is shown, nothing here calls onSuccess, so the rule chain
            // does not start from this call.
            if (show) {
                return;
            }
            onSuccess(0);
        } else {
            onSuccess(1);
        }
    }

    private void onSuccess(int mode) {
        // The mode goes to PayScrollRuleCallback, which uses it to choose the argument for
        // PayScrollCallbacks.
        LoginManager.checkUploadBindPhone(activity, new PayScrollRuleCallback(PayScrollSuccessResult.this, mode));
    }
}
