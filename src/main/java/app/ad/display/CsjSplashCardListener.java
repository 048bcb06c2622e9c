/*
 * Logs each CSJ splash-card event (ready, click, close) under its callback name and does nothing
 * else; it holds no presenter and changes no state.
 */
package app.ad.display;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import ps.center.utils.LogUtils;

public final class CsjSplashCardListener implements CSJSplashAd.SplashCardListener {

    @Override
    public final void onSplashCardReadyToShow(CSJSplashAd ad) {
        LogUtils.e("onSplashCardReadyToShow");
    }

    @Override
    public final void onSplashCardClick() {
        LogUtils.e("onSplashCardClick");
    }

    @Override
    public final void onSplashCardClose() {
        LogUtils.e("onSplashCardClose");
    }

}
