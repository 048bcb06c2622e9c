/*
 * Handles the user record returned by a VIP check on the pay screen. For a VIP user it trims the
 * activity's price list; it then clears hideReturn, signals DataChangeManager with key 1, and
 * chooses between a login dialog and the bind-phone check. The action string and two login config
 * flags pick the path, and each non-login path hands LoginManager.checkUploadBindPhone a
 * PayCallbackListener tagged 1 or 0.
 */
package app.pay.ui;

import ps.center.application.login.LoginManager;
import ps.center.application.pay.PayActivity;
import ps.center.business.BusinessConstant;
import ps.center.centerinterface.bean.PayPage;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.library.http.base.Result;
import ps.center.views.DataChanger.DataChangeManager;

public final class VipCheckResult extends Result {
    public final PayActivity activity;

    public VipCheckResult(PayActivity payActivity) {
        this.activity = payActivity;
    }

    @Override
    public final void success(Object object) {
        // The result is cast to User without a check, so success has to be delivered a User
        // object.
        if (((User)object).isVip) {
            // a VIP loses the first renewing price option
            for (PayPage.GroupsBean.PriceInfoBean bean : this.activity.payGroup.price_info) {
                if (bean.renew_type.equals("0")) continue;
                this.activity.payGroup.price_info.remove(bean);
                // The break ends the loop right after the removal, so at most one entry is removed
                // and iteration never continues over the changed list.
                break;
            }
            // The card adapter is refreshed only when priceCount is 3 or more; with fewer, the
            // removal is not pushed to it here.
            if (this.activity.priceCount >= 3) {
                this.activity.cardAdapter.notifyDataSetChanged();
            }
        }
        if (this.activity.hideReturn) {
            this.activity.hideReturn = false;
        }
        DataChangeManager.get().change(1, "");
        // Any action other than this fixed value goes straight to the bind-phone check with tag 1
        // and never shows the login dialog.
        if (!this.activity.action.equals("\u524d\u7f6e\u4ed8\u8d39")) {
            PayCallbackListener payCallbackListener = new PayCallbackListener(this, 1);
            LoginManager.checkUploadBindPhone(this.activity, payCallbackListener);
            return;
        }
        // The login dialog is shown only when all three hold: is_active is not "0", pay_login_pop
        // is not "0", and the user is not signed in; e.g. a signed-in user skips it even with both
        // flags on.
        boolean showLogin = !(BusinessConstant.getConfig().standard_conf.login_mode.comm.is_active.equals("0")
                || BusinessConstant.getConfig().standard_conf.login_mode.func.pay_login_pop.equals("0")
                || CenterConstant.getUser().isSign);
        if (showLogin) {
            LoginManager.dialogLogin(this.activity, true);
            return;
        }
        // With no login dialog, this path uses tag 0, while the other action path uses tag 1.
        PayCallbackListener payCallbackListener = new PayCallbackListener(this, 0);
        LoginManager.checkUploadBindPhone(this.activity, payCallbackListener);
    }
}
