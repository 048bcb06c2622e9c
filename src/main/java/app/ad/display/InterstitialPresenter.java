/*
 * Shows a loaded interstitial ad for the type in adInfo and turns its outcome into callOnShow,
 * callOnClick and callOnClose on this controller. Every branch first checks whether the host
 * Activity is finishing and, if so, closes with false instead of showing. Every branch also
 * catches its own exceptions and closes with false, so a failed show still ends with a close.
 * LITE_INSERT_AD is drawn inside an UpdateDialog whose dismissal reports the close, and
 * TENCENT_INSERT_AD is routed through InsertAdRegistry by eventId. The other types set an SDK
 * listener on the ad object before showing it.
 */
package app.ad.display;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.kwad.components.core.internal.api.VideoPlayConfigImpl;
import com.kwad.sdk.api.KsInterstitialAd;
import com.elvazo.litead.views.insert.InsertAdView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.view.BaseAdActivity;
import app.ad.registry.InsertAdRegistry;

public final class InterstitialPresenter extends BaseAdController {

    public InterstitialPresenter(BaseAdActivity activity, AdInfo adInfo) {
        super(activity, adInfo);
    }

    public void showInterstitial(FrameLayout container) {
        // A missing adInfo is reported as an immediate close with false rather than ignored.
        if (adInfo == null) {
            callOnClose(false);
            return;
        }

        try {
            switch (adInfo.type) {
                case LITE_INSERT_AD:
                    try {
                        if (context != null && ((Activity) context).isFinishing()) {
                            callOnClose(false);
                            return;
                        }
                        // 程序化
                        InsertAdView insertAdView = (InsertAdView) adInfo.ad;
                        // The dialog keeps a BaiduInterstitialListener only to reach this
                        // presenter. Its dismiss calls listener.presenter.callOnClose(true), which
                        // covers both the close button and the ad's own close below.
                        UpdateDialog dialog = new UpdateDialog(context);
                        dialog.listener = new BaiduInterstitialListener(this);
                        // The ad's show, click and close reach this presenter by eventId; its own
                        // close (countdown) closes the dialog, which reports the close.
                        InsertAdRegistry.register(adInfo.eventId, new InsertAdListener() {
                            @Override
                            public void onShow() {
                                callOnShow();
                            }

                            @Override
                            public void onClick() {
                                callOnClick();
                            }

                            @Override
                            public void onClose(boolean isTimeOut) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        ViewGroup interstitialView = dialog.binding.insertView;
                        // The ad view is inserted after dialog.show, into an insertView cleared of
                        // any earlier child.
                        interstitialView.removeAllViews();
                        interstitialView.addView(insertAdView);
                    } catch (Exception e) {
                        e.printStackTrace();
                        callOnClose(false);
                    }
                    break;
                case TENCENT_INSERT_AD:
                    try {
                        if (context != null && ((Activity) context).isFinishing()) {
                            callOnClose(false);
                            return;
                        }
                        UnifiedInterstitialAD unifiedInterstitialAD2 = (UnifiedInterstitialAD) adInfo.ad;
                        // Registered before show so events the ad reports under adInfo.eventId are
                        // routed here; AdEventRouter gets 2 here where FeedAdView passes 1.
                        InsertAdRegistry.register(adInfo.eventId, new AdEventRouter(this, 2));
                        unifiedInterstitialAD2.show((Activity) context);
                    } catch (Exception e) {
                        e.printStackTrace();
                        callOnClose(false);
                    }
                    break;
                case KS_INSERT_AD:
                    try {
                        if (context != null && ((Activity) context).isFinishing()) {
                            callOnClose(false);
                            return;
                        }
                        KsInterstitialAd ksInterstitialAd = (KsInterstitialAd) adInfo.ad;
                        // The listener is set before showInterstitialAd so show and close reach
                        // this presenter; a video play error also closes it with false.
                        ksInterstitialAd.setAdInteractionListener(new KsInterstitialListener(this));
                        ksInterstitialAd.showInterstitialAd((Activity) context, new VideoPlayConfigImpl());
                    } catch (Exception e) {
                        e.printStackTrace();
                        callOnClose(false);
                    }
                    break;
                case BAIDU_INSERT_AD:
                    // 百度插屏
                    try {
                        if (context != null && ((Activity) context).isFinishing()) {
                            callOnClose(false);
                            return;
                        }
                        ExpressInterstitialAd baiduInsertAd = (ExpressInterstitialAd) adInfo.ad;
                        // The one listener passed to setLoadListener also receives exposure, click
                        // and close callbacks, which it forwards here.
                        baiduInsertAd.setLoadListener(new BaiduInterstitialListener(this));
                        baiduInsertAd.show((Activity) context);
                    } catch (Exception e) {
                        e.printStackTrace();
                        callOnClose(false);
                    }
                    break;
                case CSJ_INSERT_AD:
                    try {
                        // 穿山甲插屏
                        if (context != null && ((Activity) context).isFinishing()) {
                            callOnClose(false);
                            return;
                        }
                        TTFullScreenVideoAd ttFullScreenVideoAd = (TTFullScreenVideoAd) adInfo.ad;
                        // When the mediation manager reports the ad not ready, nothing is shown
                        // and the presenter closes with false.
                        if (ttFullScreenVideoAd.getMediationManager().isReady()) {
                            ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new CsjFullScreenListener(this, ttFullScreenVideoAd));
                            ttFullScreenVideoAd.showFullScreenVideoAd((Activity) context);
                        } else {
                            callOnClose(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        callOnClose(false);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            callOnClose(false);
        }
    }
}
