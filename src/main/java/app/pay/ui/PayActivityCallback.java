/*
 * Serves PayActivity through four callback interfaces, with mode picking the variant. Index
 * selection stores the chosen price, updates the pay button and dingyueshuoming text, and marks
 * one is_top entry per price list before refreshing an adapter; call forwards dialog actions to
 * PayActivity.handleAction; a rule success finishes the activity.
 */
package app.pay.ui;

import ps.center.adsdk.adm.rule.RulePlayListener;
import ps.center.application.pay.PayActivity;
import ps.center.centerinterface.bean.PayPage;
import ps.center.views.dialog.BaseDialogVB2;

public final class PayActivityCallback implements IndexListener, ResultCallback, BaseDialogVB2.Call, RulePlayListener {

    public final PayActivity activity;

    public final int mode;

    public PayActivityCallback(PayActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onIndexSelected(int index) {
        switch (mode) {
            case 0:
                // index must be valid for payGroup.price_info, and for payGroupZfb.price_info too
                // when hasZfbGroup is set, since both lists are read with it.
                activity.selectedIndex = index;
                PayPage.GroupsBean.PriceInfoBean selectedPriceInfo;
                // With two payment groups the shown price follows the checked method: WeChat reads
                // payGroup, otherwise payGroupZfb at the same index.
                if (activity.hasZfbGroup) {
                    // 根据当前选中的支付方式更新 selectedPriceInfo
                    selectedPriceInfo = activity.isWeChatChecked ? activity.payGroup.price_info.get(index) : activity.payGroupZfb.price_info.get(index);
                    activity.selectedPriceInfo = selectedPriceInfo;
                    activity.binding.payBtn.setText(selectedPriceInfo.button);
                    activity.binding.dingyueshuoming.setText(activity.selectedPriceInfo.dingyueshuoming);
                    // is_top is cleared on every entry, then set to "1" only at index, so exactly
                    // one entry per list is marked; e.g. index 2 of four leaves entries 0, 1 and 3
                    // at "0".
                    for (PayPage.GroupsBean.PriceInfoBean priceInfoBean : activity.payGroup.price_info) {
                        priceInfoBean.is_top = "0";
                    }
                    activity.payGroup.price_info.get(index).is_top = "1";
                    // Marking both groups at the same index keeps the two lists' highlights in
                    // line, whichever method is checked later.
                    for (PayPage.GroupsBean.PriceInfoBean priceInfoBean : activity.payGroupZfb.price_info) {
                        priceInfoBean.is_top = "0";
                    }
                    activity.payGroupZfb.price_info.get(index).is_top = "1";
                } else {
                    // 仅使用 payGroup 的数据
                    selectedPriceInfo = activity.payGroup.price_info.get(index);
                    // Without a second group only payGroup is read and marked.
                    activity.selectedPriceInfo = selectedPriceInfo;
                    activity.binding.payBtn.setText(selectedPriceInfo.button);
                    activity.binding.dingyueshuoming.setText(activity.selectedPriceInfo.dingyueshuoming);
                    for (PayPage.GroupsBean.PriceInfoBean priceInfoBean : activity.payGroup.price_info) {
                        priceInfoBean.is_top = "0";
                    }
                    activity.payGroup.price_info.get(index).is_top = "1";
                }
                // 刷新适配器并更新价格显示
                activity.cardAdapter.notifyDataSetChanged();
                // By now selectedIndex and selectedPriceInfo are both set, so updatePriceDisplay
                // sees the new choice.
                activity.updatePriceDisplay();
                break;
            default:
                // Same steps as mode 0; only the adapter refreshed at the end differs.
                activity.selectedIndex = index;
                PayPage.GroupsBean.PriceInfoBean selectedPriceInfo2;
                if (activity.hasZfbGroup) {
                    // 根据当前选中的支付方式更新 selectedPriceInfo
                    selectedPriceInfo2 = activity.isWeChatChecked ? activity.payGroup.price_info.get(index) : activity.payGroupZfb.price_info.get(index);
                    activity.selectedPriceInfo = selectedPriceInfo2;
                    activity.binding.payBtn.setText(selectedPriceInfo2.button);
                    activity.binding.dingyueshuoming.setText(activity.selectedPriceInfo.dingyueshuoming);
                    for (PayPage.GroupsBean.PriceInfoBean priceInfoBean : activity.payGroup.price_info) {
                        priceInfoBean.is_top = "0";
                    }
                    activity.payGroup.price_info.get(index).is_top = "1";
                    for (PayPage.GroupsBean.PriceInfoBean priceInfoBean : activity.payGroupZfb.price_info) {
                        priceInfoBean.is_top = "0";
                    }
                    activity.payGroupZfb.price_info.get(index).is_top = "1";
                } else {
                    // 仅使用 payGroup 的数据
                    selectedPriceInfo2 = activity.payGroup.price_info.get(index);
                    activity.selectedPriceInfo = selectedPriceInfo2;
                    activity.binding.payBtn.setText(selectedPriceInfo2.button);
                    activity.binding.dingyueshuoming.setText(activity.selectedPriceInfo.dingyueshuoming);
                    for (PayPage.GroupsBean.PriceInfoBean priceInfoBean : activity.payGroup.price_info) {
                        priceInfoBean.is_top = "0";
                    }
                    activity.payGroup.price_info.get(index).is_top = "1";
                }
                // 刷新适配器并更新价格显示
                activity.singleAdapter.notifyDataSetChanged();
                // singleAdapter is refreshed here instead of cardAdapter for every mode other than
                // 0.
                activity.updatePriceDisplay();
                break;
        }
    }

    @Override
    public final void call(Object action) {
        // Every action object, whatever the mode, goes to PayActivity.handleAction together with
        // this activity.
        PayActivity.handleAction(activity, action);
    }

    /**
     * Every mode, including any unlisted value, finishes the activity once the ad rule reports
     * success; PayRuleStartCallback relies on this with modes 3 and 4.
     */
    @Override
    public final void onSuccess() {
        switch (mode) {
            default:
            case 0:
            case 1:
            case 2:
                activity.finish();
                break;
            case 3:
            case 4:
                activity.finish();
                break;
        }
    }
}
