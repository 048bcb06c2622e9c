/*
 * Starts a reward-video flow: show creates an AdLoader for the ad, routes its results through a
 * RuleActionListener tagged 6 with this object, and starts loading. With the countdown enabled it
 * also seeds countDownSeconds from the splash countdown setting and schedules a DispatchTimerTask
 * every second. It registers for data-change broadcasts, where code 7 sets paused and code 8
 * clears it.
 */
package app.ad.display;

import android.app.Activity;

import java.util.Timer;

import app.ads.dispatch.RuleActionListener;
import app.task.DispatchTimerTask;
import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.views.DataChanger.DataChangeCallBack;
import ps.center.views.DataChanger.DataChangeManager;

public final class RewardVideoAd2 implements DataChangeCallBack {

    public final AdInfo adInfo;
    public RewardAdListener callback = null;
    public final boolean autoShow;
    public final Activity activity;
    public Timer timer = null;
    public int countDownSeconds;
    public final boolean countDownEnabled;

    public RewardVideoAd2(Activity activity, AdInfo adInfo, RewardAdListener ad_listener, boolean is_auto_show, boolean countDownEnabled) {
        this.activity = activity;
        this.autoShow = is_auto_show;
        this.countDownEnabled = countDownEnabled;
        this.adInfo = adInfo;
        this.callback = ad_listener;
    }

    public final void show() {
        AdLoader adLoader = new AdLoader(activity, adInfo) ;
        // The loader reports to the rule listener, not to this object's callback.
        adLoader.callback = new RuleActionListener(6,this);
        adLoader.start(null);
        if (countDownEnabled) {
            // ticks once per second, starting from the configured splash countdown
            countDownSeconds = AdConstant.splashCountDownTimer;
            timer = new Timer();
            // The first tick comes one second after show, then one every 1000 ms.
            timer.schedule(new DispatchTimerTask(1, this), 1000, 1000);
        }

        // Registration happens on each show call.
        DataChangeManager.get().registerChangCallBack(this);
    }



    public boolean paused = false;

    @Override
    public final void change(int code, Object object) {

        // Codes other than 7 and 8 leave paused unchanged.
        if(code == 7){
            paused = true;
        }

        if(code == 8){
            paused = false;
        }
    }
}
