/*
 * Shows a loaded splash ad in the given container and connects its SDK events to this controller.
 * showSplash dispatches on adInfo.type. LITE_SPLASH_AD and TENCENT_SPLASH_AD register a listener
 * in InsertAdRegistry under adInfo.eventId, while the other types set a listener on the SDK ad or
 * view. Each branch clears the container before the ad is placed, except TENCENT_SPLASH_AD, which
 * hands the container straight to showAd.
 */
package app.ad.display;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.SplashAd;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.elvazo.litead.views.splash.SplashAdView;
import com.qq.e.ads.splash.SplashAD;

import ps.center.utils.LogUtils;
import app.ad.registry.InsertAdRegistry;
import ps.center.adsdk.adm.AdInfo;

public final class SplashAdPresenter extends BaseAdController {

    public SplashAdPresenter(Activity activity, AdInfo adInfo) {
        super(activity, adInfo);
    }

    public void showSplash(FrameLayout adContainer) {
        // A null adInfo ends the splash at once with a close of false.
        if (adInfo == null) {
            callOnClose(false);
            return;
        }

        try {
            switch (adInfo.type) {
                case LITE_SPLASH_AD:
                    // 程序化
                    SplashAdView splashAdView = (SplashAdView) adInfo.ad;
                    LogUtils.e("程序化注册时的id：%s", adInfo.eventId);
                    InsertAdRegistry.register(adInfo.eventId, new SplashCallbackListener(this));
                    try {
                        adContainer.removeAllViews();
                        adContainer.addView(splashAdView);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Only this branch closes with true on failure; a failure anywhere else in
                        // the switch reaches the outer catch and closes with false.
                        callOnClose(true);
                    }
                    break;
                case CSJ_SPLASH_AD:
                    // 穿山甲
                    CSJSplashAd csjSplashAd = (CSJSplashAd) adInfo.ad;
                    // A CSJ splash that is not ready is reported as a close with false without
                    // touching the container.
                    if (csjSplashAd.getMediationManager().isReady()) {
                        csjSplashAd.setSplashCardListener(new CsjSplashCardListener());
                        csjSplashAd.setSplashAdListener(new CsjSplashListener(this));
                        adContainer.removeAllViews();
                        csjSplashAd.showSplashView(adContainer);
                    } else {
                        callOnClose(false);
                    }
                    break;
                case BAIDU_SPLASH_AD:
                    // 百度
                    SplashAd baiduSplashAd = (SplashAd) adInfo.ad;
                    baiduSplashAd.setListener(new BaiduSplashListener(this));
                    adContainer.removeAllViews();
                    baiduSplashAd.show(adContainer);
                    break;
                case KS_SPLASH_AD:
                    // 快手
                    KsSplashScreenAd ksSplashScreenAd = (KsSplashScreenAd) adInfo.ad;
                    // getView receives the listener directly, so events are wired before the view
                    // is added.
                    View ksSplashScreenView = ksSplashScreenAd.getView(context, new KsSplashListener(this));
                    adContainer.removeAllViews();
                    adContainer.addView(ksSplashScreenView);
                    break;
                case TENCENT_SPLASH_AD:
                    // 腾讯
                    SplashAD splashAD = (SplashAD) adInfo.ad;
                    LogUtils.e("腾讯事件id" + adInfo.eventId);
                    // Registered before showAd so events the ad routes under adInfo.eventId reach
                    // this controller.
                    InsertAdRegistry.register(adInfo.eventId, new SplashCloseListener(this));
                    splashAD.showAd(adContainer);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            callOnClose(false);
        }
    }
}
