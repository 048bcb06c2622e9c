/*
 * One click listener shared by several controls of the list pay screen, with the int type choosing
 * the behavior. Type 0 prompts login for a user who is not signed in, 1 opens
 * ClockReceiveVipActivity, 2 toggles the expanded layout, and 3 and 4 change the price selection
 * and show its description. Any other value starts a WeChat payment once the agreement is checked.
 * All state read and written lives on the ListPayActivity.
 */
package app.pay.ui;

import android.content.Intent;
import android.view.View;

import ps.center.application.clock.clockReceiveVip.ClockReceiveVipActivity;
import ps.center.application.login.LoginManager;
import ps.center.application.pay.ListPayActivity;
import ps.center.centerinterface.bean.PayPage;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;

public final class ListPayClickListener implements View.OnClickListener {
    public final int type;
    public final ListPayActivity activity;

    public ListPayClickListener(ListPayActivity listPayActivity, int n) {
        this.activity = listPayActivity;
        this.type = n;
    }

    @Override
    public final void onClick(View object) {
        PayPage.GroupsBean group;
        switch (this.type) {
            // Taken for every type not listed below, not one fixed value; with the agreement
            // unchecked it shows a toast and returns before payWithWeChat is reached.
            default: {
                int marker = ListPayActivity.initMarker;
                if (!this.activity.isAgreementChecked()) {
                    ToastUtils.show(Super.getContext(), "\u8bf7\u9009\u9605\u8bfb\u5e76\u540c\u610f\u534f\u8bae");
                    return;
                }
                this.activity.payWithWeChat(false);
                return;
            }
            case 4: {
                int marker = ListPayActivity.initMarker;
                // Types 3 and 4 differ only in the flag passed to updateSelection: true here,
                // false for type 3.
                this.activity.updateSelection(true);
                if (this.activity.hasSelection) {
                    // useRenewGroup picks payGroup, otherwise payGroupZfb, and selectedIndex
                    // indexes that group's price_info; when hasSelection is false,
                    // selectedPriceInfo keeps its earlier value and that text is shown again.
                    group = this.activity.useRenewGroup ? this.activity.payGroup : this.activity.payGroupZfb;
                    this.activity.selectedPriceInfo = group.price_info.get(this.activity.selectedIndex);
                }
                this.activity.binding.thirdText.setText(this.activity.selectedPriceInfo.dingyueshuoming);
                return;
            }
            case 3: {
                int marker = ListPayActivity.initMarker;
                this.activity.updateSelection(false);
                if (this.activity.hasSelection) {
                    group = this.activity.useRenewGroup ? this.activity.payGroup : this.activity.payGroupZfb;
                    this.activity.selectedPriceInfo = group.price_info.get(this.activity.selectedIndex);
                }
                this.activity.binding.thirdText.setText(this.activity.selectedPriceInfo.dingyueshuoming);
                return;
            }
            case 2: {
                ListPayActivity listPayActivity = this.activity;
                // XOR with true flips the flag; refreshLayout must follow so the screen reflects
                // the new state.
                listPayActivity.expanded = listPayActivity.expanded ^ true;
                this.activity.refreshLayout();
                return;
            }
            case 1: {
                int marker = ListPayActivity.initMarker;
                this.activity.startActivity(new Intent(this.activity, ClockReceiveVipActivity.class));
                return;
            }
            // Case 0 has no body and drops out of the switch to the login check below.
            case 0: 
        }
        int marker = ListPayActivity.initMarker;
        // A signed-in user gets no response from this click.
        if (!CenterConstant.getUser().isSign) {
            ListPayActivity listPayActivity = this.activity;
            LoginManager.dialogLogin(listPayActivity, false);
        }
    }
}
