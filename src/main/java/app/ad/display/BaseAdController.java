/*
 * Holds the shared state and reporting for the ad display controllers: the AdInfo, the listener to
 * notify, a full-screen SplashAdDialog built per controller, and a one-shot close flag. SDK
 * listeners call callOnShow, callOnClick and callOnClose. A show records an exposure and arms a
 * single click report, a click reports once per exposure, and a close dismisses the dialog and
 * notifies the listener at most once.
 */
package app.ad.display;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import ads.AdDisplayManager;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdReportHelper;
import ps.center.utils.LogUtils;

public abstract class BaseAdController {

    /**
     * Set by the owner after construction; each callback step checks it for null.
     */
    public RewardAdListener callback;
    public final AdInfo adInfo;
    // keeps the close callback from firing more than once
    public boolean closed = false;
    public final SplashAdDialog dialog;
    public final Context context;
    // exposure timestamp; a positive value allows one click report
    public long reportId;

    /**
     * The dialog is built eagerly from the Activity, so construction needs a live Activity.
     */
    public BaseAdController(Activity cx, AdInfo info) {
        context = cx;
        this.adInfo = info;
        dialog = new SplashAdDialog(cx);
    }

    public void callOnClose(boolean dismiss) {
        // The dismiss step runs on every call, even after closed is set, so a repeated close still
        // hides the dialog.
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) { e.printStackTrace(); }
        }
        if (callback != null && !closed) {
            closed = true;
            callback.onClose(dismiss, adInfo);
        }
    }

    public void callOnClick() {
        RewardAdListener secondCallback = callback;
        AdInfo info = adInfo;
        if (secondCallback != null) {
            secondCallback.onClick(info);
        }
        // Example: a show stores the current millis, the first click reports and stores -1, and a
        // second click only notifies the listener until the next show.
        if (info != null && reportId > 0) {
            LogUtils.e("触发点击上报，上报id：%s", reportId);
            reportId = -1;
            AdReportHelper.onClick(info);
        }
    }

    public void callOnShow() {
        // Reset first so that, when adInfo is null, reportId stays 0 and no click report can
        // follow.
        reportId = 0;
        RewardAdListener secondCallback = callback;
        AdInfo info = adInfo;
        if (secondCallback != null) {
            secondCallback.onShow(info);
        }
        if (info != null) {
            long start = System.currentTimeMillis();
            reportId = start;
            String nativeAdId = info.nativeAdId;
            // The log names the nativeAdId when one is set (non-null and non-empty), and otherwise
            // the adId.
            LogUtils.e("触发曝光上报， 上报id：%s, 广告id：%s", start, nativeAdId != null && !nativeAdId.equals("") ? "nativeAdId" + info.nativeAdId : "adId:" + info.adId);
            AdReportHelper.onExposure(info);
            // A global exposure counter, bumped once for each reported show.
            AdDisplayManager.counter += 1;
        }
    }

    public void printAdInfo(MediationAdEcpmInfo mediationAdEcpmInfo) {
        // A null eCPM record is logged as an error and nothing else is printed.
        if (mediationAdEcpmInfo == null) {
            LogUtils.ee("瀑布流代码位信息打印失败: mediationAdEcpmInfo = null");
            return;
        }
        LogUtils.e("多阶底价标签：" + mediationAdEcpmInfo.getLevelTag() + "\n" + "ECPM：" + mediationAdEcpmInfo.getEcpm() + "\n" + "原始代码位：" + mediationAdEcpmInfo.getSlotId() + "\n" + "竞价类型：" + mediationAdEcpmInfo.getReqBiddingType() + "\n" + "错误信息：" + mediationAdEcpmInfo.getErrorMsg() + "\n" + "代码位类型：" + mediationAdEcpmInfo.getRitType() + "\n" + "自定义ADN名称：" + mediationAdEcpmInfo.getCustomSdkName() + "\n" + "SDK名称：" + mediationAdEcpmInfo.getSdkName() + "\n" + "流量分组ID：" + mediationAdEcpmInfo.getSegmentId() + "\n");
    }
}
