/*
 * Drives a CSJ express banner for its BannerAdView. A render success puts the rendered view into
 * the banner's container, and shows and clicks feed the controller's exposure and click reporting.
 * When ad_module_state is "3", both first rebind adInfo.nativeAdId to the slot id of the mediation
 * ad shown, and a show also prints its eCPM details. Dismiss and render failure do nothing.
 */
package app.ad.display;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ps.center.business.BusinessConstant;

public final class TtBannerListener implements TTNativeExpressAd.AdInteractionListener {
    public final TTNativeExpressAd ad;
    public final BannerAdView bannerView;

    public TtBannerListener(BannerAdView b, TTNativeExpressAd sourceAd) {
        this.bannerView = b;
        this.ad = sourceAd;
    }

    @Override
    public final void onAdClicked(View view, int type) {
        BannerAdView b = bannerView;

        try {
            // 上报真实id
            if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")) {
                b.adInfo.nativeAdId = ad.getMediationManager().getShowEcpm().getSlotId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is called after the rebinding so the click report carries the new id, and it is
        // reached even if the lookup threw.
        b.callOnClick();
    }

    @Override
    public final void onAdShow(View view, int type) {
        TTNativeExpressAd ttBanner = ad;
        BannerAdView b = bannerView;

        try {
            //绑定新的真实id
            if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")) {
                b.adInfo.nativeAdId = ttBanner.getMediationManager().getShowEcpm().getSlotId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The exposure must follow the rebinding and precede the eCPM print, whose failure is
        // caught separately.
        b.callOnShow();

        try {
            if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")) {
                b.printAdInfo(ttBanner.getMediationManager().getShowEcpm());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdDismiss() {
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {

        BannerAdView b = bannerView;
        try {
            // Clearing first leaves exactly one rendered banner in the container; any exception is
            // caught and printed.
            b.container.setVisibility(View.VISIBLE);
            b.container.removeAllViews();
            b.container.addView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
    }
}
