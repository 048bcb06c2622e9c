/*
 * Receives the load and render results of one Pangle splash request made for an AdActivity. On
 * render success it shows the ad inside the activity's sdkAdLayout container. Both failure
 * callbacks go through next(), which asks the activity for another attempt and, once none is
 * allowed, dismisses the shared splash holder and finishes the page.
 */
package app.splash;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import ps.center.adsdk.AdActivity;
import ps.center.utils.LogUtils;

/**
 * 中转开屏的穿山甲开屏加载监听：渲染成功后展示在页面的广告容器里，失败则换下一个或结束
 */
public final class SplashAdListener implements TTAdNative.CSJSplashAdListener {

    public final AdActivity activity;

    public SplashAdListener(@NonNull AdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSplashLoadSuccess(CSJSplashAd ad) {
    }

    @Override
    public void onSplashLoadFail(CSJAdError error) {
        LogUtils.w("穿山甲开屏加载失败：%s", error.getMsg());
        next();
    }

    @Override
    public void onSplashRenderSuccess(CSJSplashAd ad) {
        // The listener is attached before showSplashView, so it is in place for the whole showing.
        // The container is emptied first so that only this splash view sits in it.
        ad.setSplashAdListener(new SplashListener(this));
        activity.binding.sdkAdLayout.removeAllViews();
        ad.showSplashView(activity.binding.sdkAdLayout);
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
        next();
    }

    // Same as a closed splash: try the next one while the limit allows, else hand on and finish.
    private void next() {
        if (activity.isNext()) {
            activity.loadCsjSplashAd();
            return;
        }
        SplashAdHolder holder = com.bumptech.glide.c.c;
        if (holder != null) {
            holder.onDismiss();
            // The static is cleared after onDismiss, so a later call finds null and does nothing;
            // the holder is dismissed and the page finished at most once.
            com.bumptech.glide.c.c = null;
            activity.finish();
        }
    }
}
