/*
 * Places a loaded feed ad into a caller-supplied FrameLayout and wires its SDK callbacks back to
 * this controller. show dispatches on adInfo.type and casts adInfo.ad to the matching SDK class.
 * Some types get their listener set on the ad object, while TENCENT_FEED_AD and LITE_FEED_AD
 * register an InsertAdListener in InsertAdRegistry under adInfo.eventId, so events routed by that
 * id reach this controller. The container is kept in a field so CsjFeedListener can clear and hide
 * it on dismiss.
 */
package app.ad.display;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.kwad.sdk.api.KsFeedAd;
import com.elvazo.litead.views.nativead.NativeAdView;
import com.qq.e.ads.nativ.NativeExpressADView;

import ps.center.utils.LogUtils;
import app.ad.registry.InsertAdRegistry;
import ps.center.adsdk.adm.AdInfo;

public final class FeedAdView extends BaseAdController {

    /**
     * Last container passed to show; null until show receives a non-null one.
     */
    public FrameLayout container;

    public FeedAdView(Activity activity, AdInfo adInfo) {
        super(activity, adInfo);
    }

    public void show(FrameLayout container) {
        // A null container makes show a no-op: no callback is fired and no close is reported.
        if (container == null) return;
        this.container = container;
        try {
            // Types other than the five cases below leave the container view untouched and fire no
            // callback.
            switch (adInfo.type) {
                case CSJ_FEED_AD:
                    //穿山甲
                    TTNativeExpressAd expressAd = (TTNativeExpressAd) adInfo.ad;
                    expressAd.setDislikeCallback((Activity) context, new DislikeListener(this));
                    expressAd.setExpressInteractionListener(new CsjFeedListener(this, expressAd));
                    try {
                        if (container != null) {
                            container.setVisibility(View.VISIBLE);
                            container.removeAllViews();
                            container.addView(expressAd.getExpressAdView());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Render runs even if adding the view threw, because only the view insertion
                    // is inside the inner try.
                    expressAd.render();
                    break;
                // This branch adds nothing to the container here; KsFeedRenderListener receives
                // this controller along with the render result.
                case KS_FEED_AD:
                    // 快手
                    KsFeedAd ksFeedAd = (KsFeedAd) adInfo.ad;
                    ksFeedAd.setAdInteractionListener(new KsFeedListener(this));
                    try {
                        ksFeedAd.render(new KsFeedRenderListener(this));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case TENCENT_FEED_AD:
                    //广点通
                    NativeExpressADView adView = (NativeExpressADView) adInfo.ad;
                    // Registered before the view is added and rendered, so events for
                    // adInfo.eventId can be routed here from the start.
                    InsertAdRegistry.register(adInfo.eventId, new AdEventRouter(this, 1));
                    try {
                        if (container != null) {
                            container.setVisibility(View.VISIBLE);
                            container.removeAllViews();
                            container.addView(adView);
                            adView.render();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case BAIDU_FEED_AD: {
                    // 百度
                    ExpressResponse expressResponse = (ExpressResponse) adInfo.ad;
                    expressResponse.setInteractionListener(new BaiduExpressListener(this));
                    try {
                        if (container != null) {
                            container.setVisibility(View.VISIBLE);
                            container.removeAllViews();
                            View expressView = expressResponse.getExpressAdView();
                            container.addView(expressView);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    expressResponse.render();
                    break;
                }
                case LITE_FEED_AD:
                    NativeAdView nativeExpressADView = (NativeAdView) adInfo.ad;
                    LogUtils.e("程序化注册时的id：%s", adInfo.eventId);
                    InsertAdRegistry.register(adInfo.eventId, new LiteFeedCallback(this));
                    try {
                        // Unlike the other branches, a failure attaching this view closes the
                        // controller with true.
                        container.setVisibility(View.VISIBLE);
                        container.removeAllViews();
                        container.addView(nativeExpressADView);
                    } catch (Exception e) {
                        e.printStackTrace();
                        callOnClose(true);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
