/*
 * Forwards full-screen video interstitial events to an InterstitialPresenter. When ad_module_state
 * is "3", it records the shown slot id into adInfo.nativeAdId before show and click, and prints
 * the show eCPM after callOnShow. Closing and skipping the video both report a close with true, so
 * a skip ends the interstitial like a normal close. Reaching the end of the video reports nothing.
 */
package app.ad.display;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ps.center.business.BusinessConstant;

public final class CsjFullScreenListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    public final InterstitialPresenter presenter;
    public final TTFullScreenVideoAd ad;

    public CsjFullScreenListener(InterstitialPresenter presenter, TTFullScreenVideoAd ad) {
        this.presenter = presenter;
        this.ad = ad;
    }

    @Override
    public void onAdShow() {
        try {
            if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")) {
                presenter.adInfo.nativeAdId = ad.getMediationManager().getShowEcpm().getSlotId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        presenter.callOnShow();
        // Kept after callOnShow and in its own try, so a failure reading the eCPM cannot block the
        // show event.
        try {
            if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")) {
                presenter.printAdInfo(ad.getMediationManager().getShowEcpm());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdVideoBarClick() {
        try {
            if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")) {
                presenter.adInfo.nativeAdId = ad.getMediationManager().getShowEcpm().getSlotId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        presenter.callOnClick();
    }

    @Override
    public void onAdClose() {
        presenter.callOnClose(true);
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onSkippedVideo() {
        presenter.callOnClose(true);
    }
}
