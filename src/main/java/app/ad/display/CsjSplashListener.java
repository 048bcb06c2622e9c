/*
 * Relays CSJ splash-ad callbacks to a SplashAdPresenter. When opscreen ad_module_state is "3", a
 * show or click first overwrites adInfo.nativeAdId with the slot id of the mediation ad actually
 * shown, so the report that follows uses it. After a show, the mediation eCPM details are also
 * printed. Close events close the presenter unless ad_exit_btn is "1".
 */
package app.ad.display;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import ps.center.business.BusinessConstant;

public final class CsjSplashListener implements CSJSplashAd.SplashAdListener {

    public final SplashAdPresenter owner;

    public CsjSplashListener(SplashAdPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void onSplashAdShow(CSJSplashAd ad) {

        SplashAdPresenter q = owner;
        // Each mediation lookup has its own try, so a failed lookup only skips the id rebinding
        // and never blocks the exposure report.
        try {
            //绑定新的真实id
            if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")) {
                q.adInfo.nativeAdId = ad.getMediationManager().getShowEcpm().getSlotId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This must come after the rebinding because callOnShow logs and reports with
        // adInfo.nativeAdId.
        q.callOnShow();

        try {
            if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")) {
                q.printAdInfo(ad.getMediationManager().getShowEcpm());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSplashAdClose(CSJSplashAd ad, int v) {

        // The int close argument is not examined, so every close is treated as dismiss=true.
        if (!BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_exit_btn.equals("1")) {
            owner.callOnClose(true);
        }
    }

    @Override
    public final void onSplashAdClick(CSJSplashAd ad) {

        SplashAdPresenter q = owner;

        try {
            //上报真实id
            if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")) {
                q.adInfo.nativeAdId = ad.getMediationManager().getShowEcpm().getSlotId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs even when the rebinding threw; the click is then reported with the previous
        // id.
        q.callOnClick();
    }
}
