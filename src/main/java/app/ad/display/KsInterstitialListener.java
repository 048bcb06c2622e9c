/*
 * Forwards interstitial SDK events to an InterstitialPresenter. Show and click pass straight
 * through, onAdClosed closes with true, and a video play error logs and closes with false. Page
 * dismiss, play start, play end and skip are ignored.
 */
package app.ad.display;

import com.kwad.sdk.api.KsInterstitialAd;

import ps.center.utils.LogUtils;

public final class KsInterstitialListener implements KsInterstitialAd.AdInteractionListener {

    public final InterstitialPresenter presenter;

    public KsInterstitialListener(InterstitialPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAdClicked() {
        presenter.callOnClick();
    }

    @Override
    public void onAdShow() {
        presenter.callOnShow();
    }

    @Override
    public void onAdClosed() {
        presenter.callOnClose(true);
    }

    /**
     * Ignored, so only onAdClosed or a play error ends the interstitial.
     */
    @Override
    public void onPageDismiss() {

    }

    @Override
    public void onVideoPlayStart() {

    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        presenter.callOnClose(false);
        LogUtils.e("快手插屏(视频类型)播放失败，已强制优化");
    }

    @Override
    public void onVideoPlayEnd() {

    }

    @Override
    public void onSkippedAd() {

    }
}
