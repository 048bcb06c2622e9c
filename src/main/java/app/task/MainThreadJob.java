/*
 * Each instance carries a case number and a target, and run casts target to the type that case
 * expects, so the pair must match or run throws ClassCastException. The countdown cases receive a
 * DispatchTimerTask whose payload is the ad object, and they run once per tick. Each tick
 * decrements the object's counter and returns while it stays above zero. On reaching zero the case
 * cancels that object's timer, may toast, and reports a close.
 */
package app.task;

import android.content.Context;
import android.widget.Toast;

import app.ad.display.PermissionDialog2;
import app.ad.display.RewardVideoAd2;
import app.ads.AdLoader2;
import app.ads.dispatch.RuleActionListener;
import app.listeners.ResultCallback;
import app.listeners.WallpaperDownloadListener;
import app.splash.InitCallbackHandler;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.elvazo.alphawallpaper.ui.activity.LoadingStatusActivity;
import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.adsdk.view.InsertAdActivity;
import ps.center.application.ad.UninstallActivity;
import ps.center.utils.ToastUtils;
import ps.center.views.DataChanger.DataChangeManager;

/**
 * Small main-thread jobs chosen by the int: SDK start results, cache reloads and the one-second
 * ticks of the ad countdowns.
 */
public final class MainThreadJob implements Runnable {
    public final int type;
    public final Object target;

    public MainThreadJob(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        switch (type) {
            case 11:
                // AI 任务还没画完：再查一次任务状态
                ((LoadingStatusActivity) ((ResultCallback) target).owner).loadTaskInfo();
                break;
            case 13:
                // 壁纸下载失败
                ((WallpaperDownloadListener) target).activity.dismissLoading();
                ToastUtils.show("设置失败，图片下载失败！");
                break;
            case 14: {
                // 穿山甲启动成功
                TTAdSdk.Callback callback = ((InitCallbackHandler) target).owner.callback;
                if (callback != null) {
                    callback.success();
                }
                break;
            }
            case 15:
                // 缓存已满时过一会再看是否需要补充
                ((AdLoader2) target).load();
                break;
            case 16: {
                // 激励视频倒计时
                RewardVideoAd2 ad = (RewardVideoAd2) ((DispatchTimerTask) target).payload;
                // While paused, the short-circuit skips the decrement, so paused time is not
                // counted. Example: countDownSeconds 3 becomes 2 and then 1 (each returns), and on
                // the third unpaused tick it becomes 0, which closes the ad.
                if (ad.paused || --ad.countDownSeconds > 0) {
                    return;
                }
                ad.timer.cancel();
                tips(ad.autoShow, ad.activity);
                if (ad.callback != null) {
                    ad.callback.onClose(true, ad.adInfo);
                    // Clearing callback after onClose makes the close report fire at most once for
                    // this ad.
                    ad.callback = null;
                }
                // The ad stops receiving DataChangeManager changes once its countdown has ended.
                DataChangeManager.get().unregisterChangCallBack(ad);
                break;
            }
            case 19: {
                // 插屏页倒计时
                InsertAdActivity activity = (InsertAdActivity) ((DispatchTimerTask) target).payload;
                // There is no pause check here, so every tick counts; a countDown of 1 closes on
                // the first tick.
                if (--activity.countDown > 0) {
                    return;
                }
                activity.countDownTimer.cancel();
                tips(activity.isTipsToast, activity);
                // true is passed here, the same flag the reward-video case gives onClose when its
                // timer runs out.
                activity.presenter.callOnClose(true);
                break;
            }
            case 20: {
                // 开屏弹窗倒计时
                PermissionDialog2 dialog = (PermissionDialog2) ((DispatchTimerTask) target).payload;
                if (--dialog.countDownSeconds > 0) {
                    return;
                }
                dialog.timer.cancel();
                tips(dialog.isTipsToast, dialog.activity);
                dialog.presenter.callOnClose(true);
                break;
            }
            case 22: {
                // 卸载挽留页打开后展示场景12广告，结束后同卸载按钮一样退出
                UninstallActivity activity = (UninstallActivity) target;
                RuleManager.get().executeRule(activity, Scenes.Scenes_12, new RuleActionListener(1, activity));
                break;
            }
        }
    }

    /**
     * Shows the automatic-close toast only when the owner's flag is set.
     */
    private static void tips(boolean show, Context context) {
        if (show) {
            Toast.makeText(context, "广告已自动关闭", Toast.LENGTH_SHORT).show();
        }
    }
}
