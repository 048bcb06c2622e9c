/*
 * Shows a splash ad from an ad rule inside a full-screen dialog built by SplashAdPresenter. Its
 * close comes back through a RuleActionListener of type 8 that holds this object. When countdown
 * is on, a Timer task fires every second, starting one second after show. notifyClose cancels that
 * timer and calls rewardListener at most once.
 */
package app.ad.display;

import android.app.Activity;

import java.util.Timer;

import app.ads.dispatch.RuleActionListener;
import app.task.DispatchTimerTask;
import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;

/**
 * 规则中的开屏广告：在全屏弹窗里展示开屏，开启倒计时时到点自动关闭，关闭后回调一次rewardListener
 */
public final class PermissionDialog2 {
    public final Activity activity;
    public final AdInfo adInfo;
    public RewardAdListener rewardListener;
    public final boolean isCountDownTimer;
    public final boolean isTipsToast;
    public SplashAdPresenter presenter;
    public Timer timer;
    public int countDownSeconds;

    public PermissionDialog2(Activity activity, AdInfo adInfo, RewardAdListener rewardListener, boolean isCountDownTimer, boolean isTipsToast) {
        this.activity = activity;
        this.adInfo = adInfo;
        this.rewardListener = rewardListener;
        this.isCountDownTimer = isCountDownTimer;
        this.isTipsToast = isTipsToast;
    }

    public void show() {
        presenter = new SplashAdPresenter(activity, adInfo);
        // The callback is set before the dialog shows, so even an early close reaches this object.
        presenter.callback = new RuleActionListener(8, this);
        try {
            presenter.dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            // If the dialog cannot be shown, the close is reported and no timer or splash load
            // starts.
            presenter.callOnClose(false);
            return;
        }
        if (isCountDownTimer) {
            // 穿山甲开屏有单独的倒计时配置
            countDownSeconds = adInfo.type == AdType.CSJ_SPLASH_AD ? AdConstant.splashCSJCountDownTimer : AdConstant.splashCountDownTimer;
            timer = new Timer();
            timer.schedule(new DispatchTimerTask(3, this), 1000, 1000);
        }
        presenter.showSplash(presenter.dialog.binding.splashAdLayout);
    }

    public void dismiss() {
        if (presenter != null && presenter.dialog.isShowing()) {
            presenter.dialog.dismiss();
        }
    }

    public void notifyClose(boolean isTimeOut) {
        if (timer != null) {
            timer.cancel();
        }
        RewardAdListener listener = rewardListener;
        // Clearing the field before the call turns any second notifyClose into a no-op, for
        // example when both the timer and a user close trigger it.
        rewardListener = null;
        if (listener != null) {
            listener.onClose(isTimeOut, adInfo);
        }
    }
}
