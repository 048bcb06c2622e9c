/*
 * Shows a preloaded banner ad in a FrameLayout supplied by the caller, handling two ad kinds
 * chosen by adInfo.type. For a CSJ express banner it attaches a TtBannerListener and renders; that
 * listener inserts the rendered view and reports the show and click. For a Tencent banner it
 * registers an AdEventRouter under the ad's eventId, then adds the banner view and starts loading.
 */
package app.ad.display;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.ads.banner2.UnifiedBannerView;

import app.ad.registry.InsertAdRegistry;
import ps.center.adsdk.adm.AdInfo;

public final class BannerAdView extends BaseAdController {

    public FrameLayout container = null;

    public BannerAdView(Activity activity, AdInfo adInfo) {
        super(activity, adInfo);
    }

    public final void show(FrameLayout container) {
        // A null container makes show a no-op and keeps the previous container field.
        if (container == null) {
            return;
        }
        this.container = container;

        try {
            // Any other ad type matches no case, and nothing is shown.
            switch (adInfo.type) {
                case CSJ_BANNER_AD: {
                    // the express banner is added to the container once rendering succeeds
                    TTNativeExpressAd ttBanner = (TTNativeExpressAd) adInfo.ad;
                    ttBanner.setExpressInteractionListener(new TtBannerListener(this, ttBanner));
                    ttBanner.render();
                    break;
                }

                case TENCENT_BANNER_AD: {
                    UnifiedBannerView banner = (UnifiedBannerView) adInfo.ad;
                    // The router is registered with type 0, so it casts back to BannerAdView for
                    // clicks and shows and ignores closes.
                    InsertAdRegistry.register(adInfo.eventId, new AdEventRouter(this, 0));
                    try {
                        BannerAdView t = this;
                        t.container.setVisibility(View.VISIBLE);
                        // Clearing the container first leaves only this banner inside it.
                        t.container.removeAllViews();
                        t.container.addView(banner);
                        banner.loadAD();
                    } catch (Exception e) { e.printStackTrace(); }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
