/*
 * Adapts express interstitial callbacks to an InterstitialPresenter. Exposure becomes a show, a
 * click becomes a click, and the user's close becomes a close with true. Exposure failure and load
 * failure both close with false, so the presenter is not left waiting. Callbacks about loading,
 * no-fill, video download, caching and the landing page do nothing.
 */
package app.ad.display;

import com.baidu.mobads.sdk.api.ExpressInterstitialListener;

import ps.center.utils.LogUtils;

public final class BaiduInterstitialListener implements ExpressInterstitialListener {
    /**
     * Also read directly by UpdateDialog, which uses it to close this presenter on dismiss.
     */
    public final InterstitialPresenter presenter;

    public BaiduInterstitialListener(InterstitialPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNoAd(int code, String msg) {
    }

    @Override
    public void onADLoaded() {

    }

    @Override
    public void onADExposed() {
        presenter.callOnShow();
    }

    @Override
    public void onADExposureFailed() {
        presenter.callOnClose(false);
        LogUtils.e("由于SDK原因百度插屏展示出错，已强制优化");
    }

    @Override
    public void onAdClick() {
        presenter.callOnClick();
    }

    @Override
    public void onAdFailed(int code, String msg) {
        presenter.callOnClose(false);
        LogUtils.e("百度插屏出错：code=%s, msg=%s", code, msg);
    }

    @Override
    public void onAdClose() {
        presenter.callOnClose(true);
    }

    @Override
    public void onVideoDownloadSuccess() {

    }

    @Override
    public void onVideoDownloadFailed() {

    }

    @Override
    public void onAdCacheSuccess() {

    }

    @Override
    public void onAdCacheFailed() {

    }

    @Override
    public void onLpClosed() {

    }
}
