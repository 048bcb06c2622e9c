/*
 * One object that acts as both a step callback and a rule-play listener, with its behaviour chosen
 * by type; unmatched types are silent no-ops.
 */
package app.callbacks;

import ps.center.adsdk.adm.rule.RulePlayListener;
import ps.center.utils.LogUtils;
import ps.center.views.DataChanger.DataChangeManager;

/**
 * Small callbacks chosen by the int type.
 */
public final class RuleDoneCallback implements AdRuleCallback, RulePlayListener {
    /**
     * The same value selects the branch in both methods: only 12 acts in onResult and only 11 in
     * onSuccess.
     */
    public final int type;

    public RuleDoneCallback(int type) {
        this.type = type;
    }

    @Override
    public void onResult() {
        switch (type) {
            case 12:
                // 微信登录且绑定手机检查结束：通知各页面登录成功（登录弹窗收到 3 后关闭）
                DataChangeManager.get().change(1, "login success");
                DataChangeManager.get().change(3, "login success");
                break;
        }
    }

    @Override
    public void onSuccess() {
        switch (type) {
            case 11:
                // 打卡领会员页的场景19规则执行完
                LogUtils.e("场景19执行结束");
                break;
        }
    }
}
