/*
 * Base for a scene-bound ad rule. It holds the rule's scene, finish flag, VIP flag, ad container,
 * activity and completion listener. Subclasses supply startRule and onNext. ruleFinish marks the
 * rule finished and notifies the listener. checkPayDialogAndFinishRule first tries to show a
 * clear-ad payment dialog. If the dialog appears, finishing is deferred until either pay callback
 * fires; otherwise the rule finishes at once.
 */
package ps.center.adsdk.adm.rule;

import android.app.Activity;
import android.widget.FrameLayout;

import ads.AdDisplayManager;

import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AdConfig;
import ps.center.utils.LogUtils;
import ps.center.views.dialog.BaseDialogVB2;

import ui.dialog.ClearAdDialogV2;
import ui.dialog.ClearAdDialog;
import ui.dialog.PayResultListener;

public abstract class BaseRule {
    /**
     * True once the rule is done; RuleOutput also sets it at creation, so a scene whose config
     * state is not "1" gets a rule that starts already finished.
     */
    protected boolean finish = false;
    //是否显示vip,默认为显示
    protected boolean vipShow = true;
    //场景名称
    protected String scenesName;
    //场景标识
    protected Scenes scenes;
    //用于获取业务完结状态的监听器
    protected RulePlayListener rulePlayListener;
    protected FrameLayout adLayout;
    protected boolean rewordVideoStopCall;

    protected Activity activity;

    public BaseRule(){

    }
    public BaseRule(RulePlayListener rulePlayListener) {
        this.rulePlayListener = rulePlayListener;
    }

    public BaseRule(Activity activity) {
        this.activity = activity;
    }

    public void setRulePlayListener(RulePlayListener rulePlayListener) {
        this.rulePlayListener = rulePlayListener;
    }

    /**
     * 业务结束方法
     */
    public void ruleFinish(){
        // setScenes must have been called before finishing, since the scene id is read here for
        // the log.
        LogUtils.e("场景：%s所对应的规则结束", scenes.getId());
        setFinish(true);
        if(rulePlayListener != null){
            rulePlayListener.onSuccess();
        }
    }

    public abstract void onNext();

    public abstract void startRule();

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public boolean vipShow() {
        return vipShow;
    }

    public void setVipShow(boolean vipShow) {
        this.vipShow = vipShow;
    }

    public String getScenesName() {
        return scenesName;
    }

    public void setScenesName(String scenesName) {
        this.scenesName = scenesName;
    }

    public FrameLayout getAdLayout() {
        return adLayout;
    }

    public Scenes getScenes() {
        return scenes;
    }

    public void setAdLayout(FrameLayout adLayout) {
        this.adLayout = adLayout;
    }

    public void setScenes(Scenes scenes) {
        this.scenes = scenes;
    }


    /**
     * 校验一次打开清理弹窗，开启规则链完成操作的逻辑
     */
    public void checkPayDialogAndFinishRule(){
        // Uses the activity field, which only the BaseRule(Activity) constructor sets; with the
        // other constructors it is null, the check returns false and the rule finishes
        // immediately.
        if(!checkAdClearDialog(activity, new PayResultListener() {
            @Override
            public void paySuccess() {
                //此时规则链完成
                ruleFinish();
            }

            @Override
            public void payFail() {
                //此时规则链完成
                ruleFinish();
            }
        })){
            // No dialog was shown, so nothing will call back later and the rule must end here.
            ruleFinish();
        }
    }



    /**
     * 检测广告清理弹窗显示条件，以及行为
     * @param activity 当前的界面实例
     * @param payResultListener 若弹窗显示成功需要回调支付结果的监听
     * @return 返回是否触发
     */
    public boolean checkAdClearDialog(Activity activity, PayResultListener payResultListener) {
        try {
            AdConfig adConfig = BusinessConstant.getAdConfig();
            // A pop-up switch of "0" disables the dialog entirely; a null anywhere in this config
            // chain throws and is caught below, also giving false.
            if(!adConfig.ad_conf.opscreen_ad.func.ad_pop_up_sw.equals("0")){
                //弹窗次数达到配置次数时重置计数并展示弹窗，否则不展示
                if(AdDisplayManager.adPopUpCount >= Integer.parseInt(adConfig.ad_conf.opscreen_ad.func.ad_pop_up_num)){
                    // The counter is reset before the activity check, so a finishing activity
                    // still uses up the accumulated count.
                    AdDisplayManager.adPopUpCount = 0;
                }else {
                    return false;
                }
            }else {
                return false;
            }
            if(activity == null || activity.isFinishing()){
                return false;
            }
            BaseDialogVB2 clearAdDialog;
            // A null, "0" or "1" value selects ClearAdDialog; any other value selects
            // ClearAdDialogV2. The V2 case marks the rule finished before showing, although the
            // listener still fires only from the pay callbacks.
            if(adConfig.ad_conf.opscreen_ad.func.ad_pop_up_change != null
                    && !adConfig.ad_conf.opscreen_ad.func.ad_pop_up_change.equals("0")
                    && !adConfig.ad_conf.opscreen_ad.func.ad_pop_up_change.equals("1")){
                //配置值不是0和1时，使用2号付费弹窗并结束规则
                LogUtils.e("规则配置了2号付费弹窗，规则执行终止逻辑");
                setFinish(true);
                clearAdDialog = new ClearAdDialogV2(activity);
                ((ClearAdDialogV2)clearAdDialog).payCallback = payResultListener;
            }else {
                clearAdDialog = new ClearAdDialog(activity);
                ((ClearAdDialog)clearAdDialog).payCallback = payResultListener;
            }
            clearAdDialog.show();
            return true;
        }catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }
}
