/*
 * Delays starting another rule. execute reads the stored time as whole seconds, and when that
 * countdown ends it calls startRule on the given rule.
 */
package ps.center.adsdk.adm.rule.rule1;

import android.os.CountDownTimer;

import ps.center.adsdk.adm.rule.BaseRule;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.utils.LogUtils;

public class CountDownTimerRule {
    private final Scenes scenes;
    private final BaseRule baseRule;
    private final String time;
    private CountDownTimer countDownTimer;

    public CountDownTimerRule(Scenes scenes, BaseRule baseRule, String time) {
        this.scenes = scenes;
        this.baseRule = baseRule;
        this.time = time;
    }

    /**
     * Runs at most once per instance, because while a timer exists further calls do nothing. A
     * time of "5" gives a 5000 ms countdown. A non-integer value logs an error and leaves no
     * timer, so each later call parses the value again. A null baseRule lets the countdown end
     * without starting anything.
     */
    public void execute() {
        if (countDownTimer == null) {
            int time;
            try {
                time = Integer.parseInt(this.time);
            }catch (Exception e){
                e.printStackTrace();
                LogUtils.e("场景：%s计时规则启动失败，时间字段设置的类型不是标准的整数，规则终止。", scenes.name());
                return;
            }
            countDownTimer = new CountDownTimer(time * 1000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    if (baseRule != null) {
                        baseRule.startRule();
                    }
                }
            };
            countDownTimer.start();
        }
    }
}
