/*
 * Handles three ExitPayDialog buttons chosen by mode. Mode 0 starts the Scenes_04 ad rule, whose
 * ExitPayRuleListener chain ends in closing; mode 1 submits payment only when the agreement
 * condition holds; other modes toggle the agreement state.
 */
package app.pay.ui;

import android.view.View;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.pay.ExitPayDialog;
import ps.center.business.BusinessConstant;
import ps.center.utils.StoreUtils;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;

public final class ExitPayDialogClickListener implements View.OnClickListener {

    public final ExitPayDialog dialog;

    public final int mode;

    public ExitPayDialogClickListener(ExitPayDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                int x = ExitPayDialog.DEFAULT_VALUE;
                RuleManager.get().executeRule(dialog.activity, Scenes.Scenes_04, new ExitPayRuleListener(dialog, 0));

                break;
            case 1:
                // Store packets always require ticking the agreement; other builds also allow
                // submit when pay_pop_up in the config is "0", so either that config value or
                // consent enables it.
                boolean storePacket = StoreUtils.isStorePacket();
                boolean order = false;
                if (storePacket) {
                    order = dialog.isAgreed;
                } else {
                    order = BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up.equals("0")
                            || dialog.isAgreed;
                }
                if (order) {
                    // The store-packet path sends "submit_now" instead of "submit", letting the
                    // dialog callback tell the two apart.
                    if (storePacket) {
                        dialog.callback.call("submit_now");
                    } else {
                        dialog.callback.call("submit");
                    }
                } else { // 弹出toast
                    ToastUtils.show(Super.getContext(), "请先阅读同意并勾选协议");
                }

                break;
            default:
                dialog.isAgreed ^= true; // 位异或运算符，用于取反 boolean 值

                dialog.refreshAgreementState();
                // Only non-store builds report the new Boolean agreement state to the callback;
                // store builds just redraw it.
                if (!StoreUtils.isStorePacket()) {
                    dialog.callback.call(dialog.isAgreed);
                }

                break;
        }
    }
}
