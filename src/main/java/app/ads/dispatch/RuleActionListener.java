/*
 * Routes the callbacks of many ad, login, splash, payment and SDK-initialization interfaces
 * through one class. The int mode picks the branch each callback takes, and target holds the
 * object that branch casts and acts on. An instance therefore serves only the callbacks that fit
 * the mode it was built with, and a wrong mode and target pairing fails with a ClassCastException
 * when the callback runs. Some branches chain instances: onSuccess in mode 13 or 15 starts a
 * further rule run whose listener is a new instance in mode 12 or 14. Likewise, success and error
 * expect target to be another instance whose own target is an AdInitCallback.
 */
package app.ads.dispatch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.login.ButtonCountDownTimer;
import app.login.TokenSuccessRunnable;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.kwad.sdk.api.KsInitCallback;
import com.elvazo.litead.mana.InitializeListener;
import com.mobile.auth.gatewayauth.TokenResultListener;

import anim.AnimatorEndListener;

import app.pay.ui.PayResultHandler;
import app.pay.ui.PayScrollRulePlayListener;
import app.pay.ui.RuleSuccessListener;

import app.splash.AdInitCallback;
import app.splash.SplashAdHolder;
import app.splash.SdkInitializer;
import app.splash.SplashState;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import app.welcome.flow.WelcomeFlowHandler;

import java.io.ByteArrayOutputStream;
import java.util.Timer;

import kwai.KwaiInitCallbacks;

import app.ads.AdLoader2;

import app.ad.display.InsertAdListener;
import app.ad.display.RewardAdListener;
import app.ad.display.RewardVideoAd2;

import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.RulePlayListener;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.adsdk.view.InsertAdActivity;
import ps.center.application.clock.clockReceiveVip.ClockReceiveVipActivity;
import ps.center.application.login.LoginManager;
import ps.center.application.login.LoginSMSActivity;
import ps.center.application.pay.ListPayActivity;
import ps.center.application.welcome.BaseWelcomeActivity;
import ps.center.business.BusinessConstant;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.LogUtils;
import ps.center.utils.OrSuccess;
import ps.center.utils.exception.ExceptionDetailsActivity;
import ps.center.views.DataChanger.DataChangeManager;

import app.ad.display.PermissionDialog2;
import ps.center.application.ad.UninstallActivity;
import app.ad.registry.InsertAdRegistry;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import zenrobex.ZenroBexResponseResult;

public final class RuleActionListener implements BitmapTransformer, TokenResultListener, SplashAdHolder, KsInitCallback,
        InitializeListener, ObservableOnSubscribe, RewardAdListener, RulePlayListener, OrSuccess {
    /**
     * Branch selector read by the callbacks; it is also used as the compression quality in
     * transform and as the request code in onTokenFailed.
     */
    public int mode;
    /**
     * Object the selected branch casts and uses, so its type must match mode, e.g. a SplashState
     * for mode 0 in onDismiss or a Bitmap.CompressFormat for transform.
     */
    public Object target;

    public RuleActionListener() {
        // Mode 4 matches no explicit case, so callbacks on this instance take their default
        // branches, and target stays null.
        mode = 4;
    }

    // Any flag other than 3 sets up JPEG compression at quality 100
    private void initMode(int flag) {
        if (flag != 3) {
            initTarget(100, Bitmap.CompressFormat.JPEG);
            return;
        }
        // Flag 3 leaves target null and selects mode 0, the SplashState branch of onDismiss.
        mode = 0;
    }

    /**
     * The int goes into mode, so the quality-100 JPEG setup is stored as mode 100 with target set
     * to the JPEG format.
     */
    private void initTarget(int type, Object target) {
        this.target = target;
        mode = type;
    }

    public RuleActionListener(int type) {
        initMode(type);
    }

    public RuleActionListener(int mode, Object target) {
        initTarget(mode, target);
    }

    @Override
    public void success(Object result) {
        // result must be a String or null, otherwise this cast throws before the toast is shown;
        // target supplies the Activity context for the toast.
        String default_content = (String) result;
        Toast.makeText(((ExceptionDetailsActivity) target), "复制成功", Toast.LENGTH_LONG).show();
    }

    @Override
    public void err(Object error) {
        String default_content = (String) error;
    }

    @Override
    public void onDismiss() {
        // Mode 0 tells the welcome flow handler to show no splash ad and then clears the
        // reference, so a second dismiss does nothing; every other mode forwards to the
        // SdkInitializer's listener.
        switch (mode) {
            case 0:
                SplashState splashAd = (SplashState) target;
                WelcomeFlowHandler loader = splashAd.loader;
                if (loader != null) {
                    loader.showSplashAd(false);
                    splashAd.loader = null;
                }
                break;
            default:
                ((SdkInitializer) target).listener.onDismiss();
                break;
        }
    }

    @Override
    public void onClick(AdInfo adInfo) {
        // Mode 6 forwards to the RewardVideoAd2 callback, and mode 7 looks the listener up in
        // InsertAdRegistry by the activity's adId. Any other mode treats target as a
        // PermissionDialog2. In each case a null listener is skipped.
        switch (mode) {
            case 6:
                RewardVideoAd2 rewardVideoAd = (RewardVideoAd2) target;
                RewardAdListener listener = rewardVideoAd.callback;
                if (listener != null) {
                    listener.onClick(adInfo);
                }
                break;
            case 7:
                InsertAdActivity rewardVideoActivity = (InsertAdActivity) target;
                InsertAdListener listener2 = InsertAdRegistry.get(rewardVideoActivity.adId);
                if (listener2 != null) {
                    listener2.onClick();
                }
                break;
            default:
                PermissionDialog2 rewardAd = (PermissionDialog2) target;
                RewardAdListener listener3 = rewardAd.rewardListener;
                if (listener3 != null) {
                    listener3.onClick(adInfo);
                }
                break;
        }
    }

    @Override
    public void onTokenFailed(String code) {
        // The login page is closed before the code check, so it closes even when the method
        // returns early.
        LoginManager.instance.quitLoginPage();
        // Any failure code containing the text 700000 ends here without opening the SMS login
        // screen.
        if (code.contains("700000")) {
            return;
        }
        Activity activity = (Activity) target;
        int mode = this.mode;
        // The SMS login activity is started with mode as its request code, so the caller's
        // onActivityResult sees that same number.
        activity.startActivityForResult(new Intent(activity, LoginSMSActivity.class), mode);
    }

    @Override
    public void error() {
        System.out.printf("广告初始化：程序化初始化失败%s", ".");
        // target here is another RuleActionListener whose own target is the AdInitCallback; a null
        // callback is skipped after the message is printed.
        AdInitCallback adInitCallback = (AdInitCallback) ((RuleActionListener) target).target;
        if (adInitCallback != null) {
            adInitCallback.fail();
        }
    }

    @Override
    public void onFail(int code, String msg) {
        System.out.printf("广告初始化：快手初始化失败code=%s, message=%s", code, msg);
        // target must be a KwaiInitCallbacks; if its callback field is null, the failure is only
        // printed.
        KwaiInitCallbacks callbacks = (KwaiInitCallbacks) target;
        if (callbacks.callback != null) {
            callbacks.callback.fail();
        }
    }

    @Override
    public void show() {
    }

    @Override
    public void onClose(boolean user, AdInfo adInfo) {
        // Modes 6 and 7 report true to their listeners whatever the user argument was; the default
        // branch passes user on.
        switch (mode) {
            case 6:
                RewardVideoAd2 rewardVideoAd = (RewardVideoAd2) target;
                // The timer is cancelled first, so it cannot act on the ad after the ad has
                // closed.
                Timer closeTimer = rewardVideoAd.timer;
                if (closeTimer != null) {
                    closeTimer.cancel();
                }
                RewardAdListener listener = rewardVideoAd.callback;
                if (listener != null) {
                    listener.onClose(true, adInfo);
                    // Clearing the callback means a repeated close reaches no listener.
                    rewardVideoAd.callback = null;
                }
                // The ad is unregistered from DataChangeManager even when no callback was set.
                DataChangeManager.get().unregisterChangCallBack(rewardVideoAd);
                break;
            case 7:
                InsertAdActivity rewardVideoActivity = (InsertAdActivity) target;
                Timer timer = rewardVideoActivity.countDownTimer;
                if (timer != null) {
                    timer.cancel();
                }
                // finishAd runs before the listener is notified. Registering null for the adId
                // afterwards means a later close for the same adId finds no listener.
                rewardVideoActivity.finishAd();
                InsertAdListener listener3 = InsertAdRegistry.get(rewardVideoActivity.adId);
                if (listener3 != null) {
                    listener3.onClose(true);
                    InsertAdRegistry.register(rewardVideoActivity.adId, null);
                }
                break;
            default:
                PermissionDialog2 rewardAd = (PermissionDialog2) target;
                // The dialog is dismissed first, and then notifyClose receives the user flag
                // unchanged.
                rewardAd.dismiss();
                rewardAd.notifyClose(user);
                break;
        }
    }

    @Override
    public void success() {
        AdInitCallback adInitCallback = (AdInitCallback) ((RuleActionListener) target).target;
        if (adInitCallback != null) {
            adInitCallback.success();
        }
    }

    @Override
    public Resource transform(Resource resource, Options options) {
        // Compresses the decoded Bitmap with target as the format and mode as the quality (0 to
        // 100 for Bitmap.compress). For example, the one-argument constructor with flag 1 gives
        // JPEG at quality 100.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) target, mode, os);
        // The input resource is recycled once its pixels have been written, so callers must not
        // use it afterwards; the returned resource wraps the new byte array.
        resource.recycle();
        return new BytesResource(os.toByteArray());
    }

    @Override
    public void onShow(AdInfo adInfo) {
        // Same routing as onClick: the RewardVideoAd2 callback for mode 6, the InsertAdRegistry
        // listener for mode 7, and the PermissionDialog2 reward listener otherwise.
        switch (mode) {
            case 6:
                RewardVideoAd2 rewardVideoAd = (RewardVideoAd2) target;
                RewardAdListener listener = rewardVideoAd.callback;
                if (listener != null) {
                    listener.onShow(adInfo);
                }
                break;
            case 7:
                InsertAdActivity rewardVideoActivity = (InsertAdActivity) target;
                InsertAdListener listener2 = InsertAdRegistry.get(rewardVideoActivity.adId);
                if (listener2 != null) {
                    listener2.onShow();
                }
                break;
            default:
                PermissionDialog2 rewardAd = (PermissionDialog2) target;
                RewardAdListener listener3 = rewardAd.rewardListener;
                if (listener3 != null) {
                    listener3.onShow(adInfo);
                }
                break;
        }
    }

    @Override
    public void subscribe(ObservableEmitter call) {
        // Hands the emitter to the AdLoader2, which produces the observable's items.
        AdLoader2 adLoader = (AdLoader2) target;
        adLoader.loading(call);
    }

    @Override
    public void onTokenSuccess(String code) {
        // Posting to the main Looper makes the result run on the main thread; the runnable
        // receives this listener, the token, the Activity target and mode.
        new Handler(Looper.getMainLooper()).post(new TokenSuccessRunnable(this, code, (Activity) target, mode));
    }

    @Override
    public void onSuccess() {
        // Each case casts target to a different type, so mode must match the object passed in. An
        // unlisted mode falls to the default branch, which expects an AnimatorEndListener.
        switch (mode) {
            case 1:
                ((UninstallActivity) target).finish();
                break;
            case 2:
                KwaiInitCallbacks callbacks = (KwaiInitCallbacks) target;
                if (callbacks.callback != null) {
                    callbacks.callback.success();
                }
                break;
            case 9:
                ZenroBexResponseResult result2 = (ZenroBexResponseResult) target;
                ClockReceiveVipActivity.sendClockRequest(result2.activity);
                break;
            case 10:
                ClockReceiveVipActivity activity = (ClockReceiveVipActivity) target;
                ClockReceiveVipActivity.sendClockRequest(activity);
                break;
            case 11:
                // The change notification with key 1 is sent before any decision about closing the
                // payment page.
                DataChangeManager.get().change(1, "");
                PayResultHandler result3 = (PayResultHandler) target;
                String default_content = result3.activity.payType;
                // Only the payType "前置付费" can keep the page open; any other payType finishes it
                // right away.
                if (default_content.equals("前置付费")) {
                    ListPayActivity activity2 = result3.activity;
                    boolean no_login_pop = true;
                    // If login is inactive, the pay login popup is configured off, or the user is
                    // already signed in, the flag becomes false and the page finishes. Otherwise
                    // the login dialog opens and the page stays open.
                    if (BusinessConstant.getConfig().standard_conf.login_mode.comm.is_active.equals("0")
                            || BusinessConstant.getConfig().standard_conf.login_mode.func.pay_login_pop.equals("0")
                            || CenterConstant.getUser().isSign) {
                        no_login_pop = false;
                    } else {
                        LoginManager.dialogLogin(activity2, true);
                    }
                    if (no_login_pop)
                        break;
                }
                result3.activity.finish();
                break;
            case 12:
                LogUtils.e("场景05结束");
                break;
            case 13:
                LogUtils.e("场景03结束");
                // After scene 03 ends, scene 05 runs on the same activity with a new listener in
                // mode 12 whose target is this instance; mode 12 only logs when scene 05 ends.
                RuleManager.get().executeRule(((RuleSuccessListener) target).activity, Scenes.Scenes_05, new RuleActionListener(12, this));
                break;
            case 14:
                LogUtils.e("场景05结束");
                break;
            case 15:
                LogUtils.e("场景03结束");
                // Same chain as mode 13, except that the new listener uses mode 14 and the
                // activity comes from a PayScrollRulePlayListener.
                RuleManager.get().executeRule(((PayScrollRulePlayListener) target).activity, Scenes.Scenes_05, new RuleActionListener(14, this));
                break;
            case 17:
                LogUtils.e("前往引导页");
                // The welcome activity is reached through the countdown timer's object field and
                // continues the flow with a fresh WelcomeFlowHandler.
                BaseWelcomeActivity activity3 = (BaseWelcomeActivity) ((ButtonCountDownTimer) target).object;
                activity3.preInitAndGoNextPager(new WelcomeFlowHandler(activity3));
                break;
            default:
                // target is an AnimatorEndListener whose owner is the welcome activity, and this
                // path then does the same as mode 17.
                BaseWelcomeActivity activity4 = ((AnimatorEndListener) target).owner;
                activity4.preInitAndGoNextPager(new WelcomeFlowHandler(activity4));
                break;
        }
    }
}
