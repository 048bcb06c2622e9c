/*
 * Relays Kuaishou splash-screen events to a SplashAdPresenter. Show start and click go to exposure
 * and click reporting, a show error closes with false, and a skip closes with true unless
 * ad_exit_btn is "1". Show end and download-tip events are ignored, so a completed ad is not
 * closed by this listener.
 */
package app.ad.display;

import com.kwad.sdk.api.KsSplashScreenAd;

import ps.center.business.BusinessConstant;

public final class KsSplashListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {

    public final SplashAdPresenter owner;

    public KsSplashListener(SplashAdPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onDownloadTipsDialogShow() {
    }

    @Override
    public final void onDownloadTipsDialogDismiss() {
    }

    @Override
    public final void onDownloadTipsDialogCancel() {
    }

    @Override
    public final void onAdClicked() {

        owner.callOnClick();
    }

    @Override
    public final void onAdShowError(int code, String msg) {
        // The error code and message are dropped; only dismiss=false reaches the listener.
        owner.callOnClose(false);
    }

    @Override
    public final void onSkippedAd() {

        if (!BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_exit_btn.equals("1")) {
            owner.callOnClose(true);
        }
    }

    @Override
    public final void onAdShowEnd() {
    }

    @Override
    public final void onAdShowStart() {
        owner.callOnShow();
    }
}
