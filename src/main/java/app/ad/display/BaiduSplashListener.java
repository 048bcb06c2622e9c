/*
 * Maps Baidu splash-ad callbacks onto a SplashAdPresenter. Load and cache failures close the
 * presenter with false. Skip and dismiss close it with true unless the opscreen ad_exit_btn
 * setting is "1". Exposures and clicks go to callOnShow and callOnClick, and present, load,
 * landing-page close and cache success are ignored.
 */
package app.ad.display;

import com.baidu.mobads.sdk.api.SplashInteractionListener;

import ps.center.business.BusinessConstant;
import ps.center.utils.LogUtils;

public final class BaiduSplashListener implements SplashInteractionListener {

    public final SplashAdPresenter owner;

    public BaiduSplashListener(SplashAdPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdPresent() {
    }

    @Override
    public final void onAdFailed(String message) {
        // A failure passes dismiss=false to the owner's listener; the closed flag in
        // BaseAdController then stops a later skip or dismiss from reporting a second close.
        owner.callOnClose(false);
        LogUtils.e("百度广告加载失败%s", message);
    }

    @Override
    public final void onAdSkip() {

        // When ad_exit_btn is "1" the skip is ignored here and this listener leaves the presenter
        // open.
        if (!BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_exit_btn.equals("1")) {
            owner.callOnClose(true);
        }
    }

    @Override
    public final void onLpClosed() {
    }

    @Override
    public final void onADLoaded() {

    }

    @Override
    public final void onAdDismissed() {

        if (!BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_exit_btn.equals("1")) {
            owner.callOnClose(true);
        }
    }

    @Override
    public final void onAdCacheFailed() {

        owner.callOnClose(false);
        LogUtils.e("百度广告缓存失败");
    }

    @Override
    public final void onAdCacheSuccess() {
    }

    @Override
    public final void onAdClick() {
        owner.callOnClick();
    }

    @Override
    public final void onAdExposed() {
        owner.callOnShow();
    }
}
