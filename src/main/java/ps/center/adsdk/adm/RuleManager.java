/*
 * Runs the ad rule for a scene and handles the back key through scene 21. executeRule checks the
 * global ad switches, then whether an unfinished rule should block this trigger, then the rule
 * RuleOutput returns for the scene, then the rule's VIP setting. Only after all of these does it
 * give the listener and ad container to the rule and start it. Each skipped trigger calls the
 * listener's onSuccess at once, so callers carry on the same way whether or not an ad runs; a null
 * listener just returns. The single instance from get holds the current rule and the last
 * back-press time.
 */
package ps.center.adsdk.adm;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import ps.center.adsdk.adm.rule.BaseRule;
import ps.center.adsdk.adm.rule.RuleOutput;
import ps.center.adsdk.adm.rule.RulePlayListener;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.business.BusinessConstant;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.ActivityUtils;
import ps.center.utils.LogUtils;

import ui.dialog.ExitAppDialog;

/**
 * 管理规则执行说明: 已有规则未执行完时，没有广告容器的场景(15、16除外)不会再触发新的规则
 */
public class RuleManager {

    private static int ruleErrorCountNum;
    private static final int ruleErrorMaxCountNum = 3;

    private static final Object lock = new Object();

    private static volatile RuleManager ruleManager;
    /**
     * Holds the rule from the latest executeRule call, even after it finishes, until it is
     * replaced or forceStopRule clears it. Its finish state decides whether container-less
     * triggers are dropped.
     */
    private BaseRule runningRuler; //正在运行的
    /**
     * Records the last back-press time in ms, set only when scene 21's listener fires. It starts
     * at 0, so the first such press passes the interval check.
     */
    long lastTime = 0;

    /**
     * 默认情况下请不要执行此方法
     * 强制结束当前正在运行的规则
     */
    @Deprecated
    public void forceStopRule(){
        // Marking the rule finished and clearing it lets a later trigger without a container run
        // instead of being dropped.
        if (runningRuler != null){
            runningRuler.setFinish(true);
            runningRuler = null;
            LogUtils.e("已执行强制中断逻辑；");
        }
    }

    /**
     * 尝试执行规则
     * @param activity  执行规则的页面
     * @param adLayout  广告的容器
     * @param scenes  场景
     * @param listener  执行规则的监听
     *
     *       1 广告主开关关闭时直接跳过
     *       2 当前已有正在运行的规则，传入的广告容器为null且场景不为15、16时，本次触发直接跳过
     *       3 其余情况执行场景对应的规则
     */
    public synchronized void executeRule(Activity activity,FrameLayout adLayout,Scenes scenes,RulePlayListener listener){
        if (listener == null){
            return;
        }
        // A "0" in either switch turns ads off, and any other value counts as on. isShowBannerAd
        // applies the same test.
        if(BusinessConstant.getConfig().standard_conf.ad_switch.comm.is_active.equals("0")
                || BusinessConstant.getConfig().standard_conf.ad_switch.func.ad_module_sw.equals("0")){
            LogUtils.e("ad_module_sw 广告模式主开关或标配广告 is_active 主开关未开启，%s场景触发无效；",scenes.getId());
            listener.onSuccess();
            return;
        }

        // A trigger is dropped only when the current rule is unfinished, no container is given and
        // the scene is not 15 or 16. A trigger that brings a container replaces runningRuler even
        // while another rule runs.
        if (runningRuler != null
                && !runningRuler.isFinish()
                && adLayout == null
                && !isEnableRules(scenes)){
            /**
             * 已有运行的规则，此次触发的场景广告容器为null，并且场景不为15，16，直接丢弃此次触发
             */
            LogUtils.e("触发场景：%s, 但当前已有正在运行的规则未结束，当前场景启动失败。", scenes.getId());
            listener.onSuccess();
            return;
        }

        // The previous reference is overwritten before the result is checked, so even a null or
        // finished rule replaces it.
        runningRuler = RuleOutput.getScenesRule(activity,scenes);

        if (runningRuler == null || runningRuler.isFinish()){
            /**
             * 本地规则未命中或者为结束状态
             */
            LogUtils.e("场景%s对应的规则关闭或者为空，执行跳过。", scenes.getId());
            listener.onSuccess();
            return;
        }

        /**
         * 如果命中了剔除会员场景并且用户是会员
         */
        if (!runningRuler.vipShow() && CenterConstant.getUser().isVip){
            LogUtils.e("跳过场景%s, 因为本规则关闭了会员展示广告，您当前是会员。", scenes.getId());
            // The container is emptied and hidden so that a skipped VIP scene leaves no ad on
            // screen.
            if (adLayout != null){
                adLayout.removeAllViews();
                adLayout.setVisibility(View.GONE);
            }
            listener.onSuccess();
            return;
        }

        if (runningRuler.isFinish()){
            listener.onSuccess();
        }else {
            runningRuler.setRulePlayListener(listener);
            runningRuler.setAdLayout(adLayout);
            LogUtils.e("触发场景：%s，规则执行，start", scenes.getId());
            runningRuler.startRule();
        }

    }

    public void executeRule(Activity activity,Scenes scenes,RulePlayListener listener){
        executeRule(activity,null,scenes,listener);
    }

    /**
     * Double-checked locking on lock builds one instance, and the volatile field lets other
     * threads see it fully built. executeRule synchronizes on this instance, not on lock.
     */
    public static RuleManager get() {
        if (ruleManager == null) {
            synchronized (lock) {
                if (ruleManager == null) {
                    ruleManager = new RuleManager();
                }
            }
        }
        return ruleManager;
    }

    /**
     * 场景 15、16 在已有规则运行时也可以执行
     */
    private boolean isEnableRules(Scenes scenes){
        return scenes == Scenes.Scenes_15
                || scenes == Scenes.Scenes_16;
    }

    /**
     * 监听返回按钮事件
     */
    public boolean onKeyDown(Activity activity,int keyCode, int delayedRefresh) {
        // For example, with delayedRefresh 2000: if exit retention is on, each press runs scene 21
        // and then shows the exit dialog. Otherwise, a press more than 2000 ms after the last
        // recorded time runs scene 21, and any other press goes to the home screen. Every back
        // press returns true, consuming the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            /*
              开启了退出挽留弹窗时，执行场景21后展示自定义弹窗
             */
            if (BusinessConstant.getConfig().standard_conf.uninstall_retain.comm.is_active.equals("1")
                    && BusinessConstant.getConfig().standard_conf.uninstall_retain.func.exit_retention_popup_sw.equals("1")){
                RuleManager.get().executeRule(activity, Scenes.Scenes_21, () -> showExitDialog(activity));
                return true;
            }
            if (System.currentTimeMillis() - lastTime > delayedRefresh) {
                // lastTime changes only when scene 21's listener fires. A press within
                // delayedRefresh of that moment therefore goes straight to the home screen.
                RuleManager.get().executeRule(activity, Scenes.Scenes_21, () -> updateLastTime());
                return true;
            }
            ActivityUtils.jumpPhoneHome(activity);
            return true;
        }
        return false;
    }

    /**
     * 展示自定义弹窗
     */
    private static void showExitDialog(Activity activity) {
        ExitAppDialog exitAppDialog = new ExitAppDialog(activity);
        exitAppDialog.show();
    }

    /**
     * 记录返回时间
     */
    private void updateLastTime() {
        lastTime = System.currentTimeMillis();
    }

    /**
     * 按标配配置是否展示banner广告
     */
    public boolean isShowBannerAd(){
        // Banner ads follow the same two master switches that gate executeRule.
        return !BusinessConstant.getConfig().standard_conf.ad_switch.comm.is_active.equals("0")
                && !BusinessConstant.getConfig().standard_conf.ad_switch.func.ad_module_sw.equals("0");
    }
}
