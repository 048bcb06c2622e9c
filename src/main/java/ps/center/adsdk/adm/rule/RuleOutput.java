/*
 * Decides, per scene, whether an ad rule should run now and builds it when it should. The public
 * getScenesRule finds the scene's entry in the show-rules config. On first use it creates trigger
 * state from trigger_condition: "1" is ECPM, "2" is count and "3" is countdown. It then checks
 * that state, and once the condition passes it drops the state and builds a BaseRule through the
 * private overload chosen by show_rule_index. Trigger state lives in a static map, so it persists
 * across calls for the whole process.
 */
package ps.center.adsdk.adm.rule;

import android.app.Activity;

import java.util.HashMap;
import java.util.List;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.rule.rule1.CountDownTimerRule;
import ps.center.adsdk.adm.rule.rule1.RuleLineModelV2;
import ps.center.adsdk.adm.rule.rule1.RuleThreeModel;
import ps.center.adsdk.adm.rule.rule1.RuleTwoModelV2;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AdShowRulesConfig;
import ps.center.utils.LogUtils;

public class RuleOutput {

    /**
     * 只保存每个场景的Scenes为Key
     */
    private static final HashMap<Scenes, Rule> rule = new HashMap<>();

    /**
     * 根据场景获取对应的规则
     */
    public static BaseRule getScenesRule(Activity activity, Scenes scenes){
        AdShowRulesConfig adShowRulesConfig = BusinessConstant.getAdShowRuleConfig();
        // Without any scene config, no rule can be chosen and the caller gets null.
        if(adShowRulesConfig == null || adShowRulesConfig.scenes == null || adShowRulesConfig.scenes.size() == 0){
            LogUtils.e("无场景配置，请检查场景配置信息，场景：%s", scenes.getId());
            return null;
        }
        //遍历以找到对应的场景
        for (AdShowRulesConfig.ScenesBean scenesBean : adShowRulesConfig.scenes) {
            if(scenesBean.scene.equals(scenes.getId())){
                Rule ruleInfo = rule.get(scenes);
                if(ruleInfo == null){
                    // An unrecognised trigger_condition leaves ruleInfo null, which ends in the
                    // "ruleInfo err!!" log and a null result.
                    switch (scenesBean.trigger_condition){
                        case "1":
                            ruleInfo = new Rule();
                            ruleInfo.number = 0;
                            // A non-numeric trigger_value throws NumberFormatException here;
                            // nothing in this method catches it.
                            ruleInfo.needNumber = Integer.parseInt(scenesBean.trigger_value);
                            ruleInfo.ruleType = RuleType.ECPM;
                            rule.put(scenes, ruleInfo);
                            break;
                        case "2":
                            ruleInfo = new Rule();
                            // Count state starts at 1. With trigger_value "3", call 1 skips
                            // (number becomes 2) and call 2 skips (number becomes 3). Call 3
                            // passes, builds the rule and removes the entry, so the rule is
                            // returned on every third call.
                            ruleInfo.number = 1;
                            ruleInfo.needNumber = Integer.parseInt(scenesBean.trigger_value);
                            ruleInfo.ruleType = RuleType.COUNT;
                            rule.put(scenes, ruleInfo);
                            break;
                        case "3":
                            //倒计时时需要每次都获取一个规则，生成对应的倒计时对象
                            BaseRule baseRule = getScenesRule(scenes, activity, scenesBean);
                            if(baseRule != null){
                                ruleInfo = new Rule();
                                ruleInfo.ruleType = RuleType.TIME;
                                ruleInfo.needNumber = 0;
                                ruleInfo.number = 0;
                                // The stored TIME entry makes later calls skip creation and land
                                // in the TIME case, which returns null rather than starting
                                // another timer.
                                rule.put(scenes, ruleInfo);
                                new CountDownTimerRule(scenes,  baseRule, scenesBean.trigger_value).execute();
                            }
                            // A countdown scene never returns a rule to the caller; the built rule
                            // is handed to the timer instead.
                            return null;
                    }
                }
                //获取保存的规则条件
                ruleInfo = rule.get(scenes);
                if(ruleInfo != null){
                    boolean check = true;
                    switch (ruleInfo.ruleType){
                        case COUNT: {
                            if(ruleInfo.number < ruleInfo.needNumber){
                                check = false;
                                LogUtils.e("当前场景：%s， 不满足设定 次数 触发值，触发值为：%s, 当前值为：%s，本次规则不生效，已自动跳过。", scenes.getId(), ruleInfo.needNumber, ruleInfo.number);
                                ruleInfo.number++;
                            }else {
                                LogUtils.e("当前场景：%s，当前值为：%s, 设定值为：%s，条件已满足，执行！", scenes.getId(), ruleInfo.number, ruleInfo.needNumber);
                            }
                            break;
                        }
                        case TIME: {
                            //倒计时规则由倒计时对象触发
                            check = false;
                            break;
                        }
                        case ECPM:{
                            // Compares the user's maximum ECPM with the threshold. For example, a
                            // threshold of 50 and a userMaxEcpm of 30 skip the rule and leave the
                            // entry in place for the next call.
                            if(AdConstant.userMaxEcpm < ruleInfo.needNumber){
                                check = false;
                                LogUtils.e("当前场景：%s， 不满足设定 ECPM 触发值，触发ECPM为：%s, 当前ECPM为：%s，本次规则不生效，已自动跳过。", scenes.getId(), ruleInfo.needNumber, ruleInfo.number);
                            }
                            break;
                        }
                    }
                    if(check){
                        // Removing the entry before building resets count state for the next
                        // cycle.
                        rule.remove(scenes);
                        return getScenesRule(scenes, activity, scenesBean);
                    }
                }else{
                    LogUtils.e("ruleInfo err!!");
                }
                // Only the first config entry matching this scene id is considered.
                break;
            }
        }
        return null;
    }



    /**
     * 根据规则对象中指定的广告配置获取对应的规则对象
     */
    private static BaseRule getScenesRule(Scenes scenes, Activity activity, AdShowRulesConfig.ScenesBean scenesBean){
        try {
            // Any of these missing means the rule type cannot be chosen.
            if(scenesBean == null || scenesBean.show_rule_index == null || scenesBean.show_rule == null){
                return null;
            }
            BaseRule rule;
            switch (scenesBean.show_rule_index){
                case "fst":
                    //fst表示是规则1，进行创建
                    rule = new RuleLineModelV2(activity, scenesBean);
                    // The rule is marked finished from the start unless state is exactly "1".
                    rule.setFinish(!scenesBean.state.equals("1"));
                    rule.setScenes(scenes);
                    rule.setScenesName(scenesBean.remark);
                    // A null vip_show, state or remark access that throws is caught below, so the
                    // whole lookup yields null.
                    rule.setVipShow(scenesBean.vip_show.equals("1") ? true : false);
                    LogUtils.e("规则1已创建，状态：%s", scenesBean.state);
                    return rule;
                case "sec":
                    //sec表示是规则2，进行创建
                    rule = new RuleTwoModelV2(activity, scenesBean);
                    rule.setFinish(!scenesBean.state.equals("1"));
                    rule.setScenes(scenes);
                    rule.setScenesName(scenesBean.remark);
                    rule.setVipShow(scenesBean.vip_show.equals("1") ? true : false);
                    LogUtils.e("规则2已创建，状态：%s", scenesBean.state);
                    return rule;
                case "trd":
                    //trd表示是规则3，进行创建
                    rule = new RuleThreeModel(activity, scenesBean);
                    rule.setFinish(!scenesBean.state.equals("1"));
                    rule.setScenes(scenes);
                    rule.setScenesName(scenesBean.remark);
                    rule.setVipShow(scenesBean.vip_show.equals("1") ? true : false);
                    LogUtils.e("规则3已创建，状态：%s", scenesBean.state);
                    return rule;
            }
            // Reached only when show_rule_index is not "fst", "sec" or "trd".
            LogUtils.e("规则创建失败，未匹配到场景对应的规则，场景：%s", scenes.getId());
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

}
