/*
 * Adapts PayScrollActivity to several callback interfaces at once, with the mode choosing the
 * variant. Dialog calls are forwarded to PayScrollActivity.onDialogCall. A selected index updates
 * the activity's selectedIndex, selectedPrice, pay button, subscription text and is_top flags,
 * then refreshes one adapter and the pay info. onSuccess finishes the activity.
 */
package app.pay.ui;

import ps.center.adsdk.adm.rule.RulePlayListener;
import ps.center.application.pay.PayScrollActivity;
import ps.center.views.dialog.BaseDialogVB2;

/**
 * PayScrollCallbacks - PayScrollActivity回调处理类
 * <p>
 * 合并了BaseDialogVB2.Call、IndexListener、ResultCallback和RulePlayListener接口实现
 * <ul>
 *     <li>call: 交给 PayScrollActivity 处理对话框回调</li>
 *     <li>onIndexSelected: 处理套餐项选中，mode 1 刷新 priceAdapter，其他 mode 刷新 altPriceAdapter</li>
 *     <li>onSuccess: 关闭页面</li>
 * </ul>
 *
 * @see BaseDialogVB2.Call
 * @see IndexListener
 * @see ResultCallback
 * @see RulePlayListener
 */
public final class PayScrollCallbacks implements BaseDialogVB2.Call, IndexListener, ResultCallback, RulePlayListener {

    public final int mode;
    public final PayScrollActivity owner;

    public PayScrollCallbacks(PayScrollActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onIndexSelected(int index) {
        int kk = mode;
        PayScrollActivity act = owner;
        // Mode 1 and every other mode update the same state; they differ only in which adapter is
        // refreshed afterwards.
        switch (kk) {
            case 1:
                act.selectedIndex = index;
                if (act.dualGroups) {
                    // With two groups, the selected price comes from whichever group
                    // mainGroupSelected names, at the same index.
                    act.selectedPrice = (act.mainGroupSelected ? act.mainGroup : act.altGroup).price_info.get(index);
                    act.binding.payButton.setText(act.selectedPrice.button);
                    act.binding.subscribeDesc.setText(act.selectedPrice.dingyueshuoming);

                    // Reset then mark: every item in the group gets is_top "0", then only the
                    // selected index gets "1", so exactly one item per group is marked.
                    int i = 0;
                    while (i < act.mainGroup.price_info.size()) {
                        act.mainGroup.price_info.get(i).is_top = "0";
                        i++;
                    }
                    act.mainGroup.price_info.get(index).is_top = "1";

                    int j = 0;
                    while (j < act.altGroup.price_info.size()) {
                        act.altGroup.price_info.get(j).is_top = "0";
                        j++;
                    }
                    // Both groups are marked at the same index, so index must be valid in altGroup
                    // as well as mainGroup, or get throws IndexOutOfBoundsException.
                    act.altGroup.price_info.get(index).is_top = "1";

                } else {
                    // With one group, only mainGroup is read and marked; altGroup is left
                    // untouched.
                    act.selectedPrice = act.mainGroup.price_info.get(index);
                    act.binding.payButton.setText(act.selectedPrice.button);
                    act.binding.subscribeDesc.setText(act.selectedPrice.dingyueshuoming);

                    int k = 0;
                    while (k < act.mainGroup.price_info.size()) {
                        act.mainGroup.price_info.get(k).is_top = "0";
                        k++;
                    }
                    act.mainGroup.price_info.get(index).is_top = "1";
                }
                // Mode 1 redraws priceAdapter only. refreshPayInfo then runs after selectedPrice
                // is already updated.
                act.priceAdapter.notifyDataSetChanged();
                act.refreshPayInfo();
                break;
            default:
                act.selectedIndex = index;
                if (act.dualGroups) {
                    act.selectedPrice = (act.mainGroupSelected ? act.mainGroup : act.altGroup).price_info.get(index);
                    act.binding.payButton.setText(act.selectedPrice.button);
                    act.binding.subscribeDesc.setText(act.selectedPrice.dingyueshuoming);

                    int i = 0;
                    while (i < act.mainGroup.price_info.size()) {
                        act.mainGroup.price_info.get(i).is_top = "0";
                        i++;
                    }
                    act.mainGroup.price_info.get(index).is_top = "1";

                    int j = 0;
                    while (j < act.altGroup.price_info.size()) {
                        act.altGroup.price_info.get(j).is_top = "0";
                        j++;
                    }
                    act.altGroup.price_info.get(index).is_top = "1";

                } else {
                    act.selectedPrice = act.mainGroup.price_info.get(index);
                    act.binding.payButton.setText(act.selectedPrice.button);
                    act.binding.subscribeDesc.setText(act.selectedPrice.dingyueshuoming);

                    int k = 0;
                    while (k < act.mainGroup.price_info.size()) {
                        act.mainGroup.price_info.get(k).is_top = "0";
                        k++;
                    }
                    act.mainGroup.price_info.get(index).is_top = "1";
                }
                // Any mode other than 1 redraws altPriceAdapter instead of priceAdapter.
                act.altPriceAdapter.notifyDataSetChanged();
                act.refreshPayInfo();
        }
    }

    @Override
    public final void call(Object obj) {
        // The same forwarding is used in every mode.
        PayScrollActivity.onDialogCall(owner, obj);
    }

    @Override
    public final void onSuccess() {
        int kk = mode;
        PayScrollActivity act = owner;
        // Both branches finish the activity, so the mode has no effect here.
        switch (kk) {
            case 3:
                act.finish();
                break;
            default:
                act.finish();
        }
    }
}
