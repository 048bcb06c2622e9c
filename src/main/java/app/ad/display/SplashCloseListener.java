/*
 * Routes InsertAdListener events to a SplashAdPresenter without logging. Click and show pass
 * straight through, and a close calls callOnClose(true) unless ad_exit_btn is "1"; the clicked
 * argument is ignored.
 */
package app.ad.display;

import ps.center.business.BusinessConstant;

public final class SplashCloseListener implements InsertAdListener {
    public final SplashAdPresenter owner;

    public SplashCloseListener(SplashAdPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public final void onClick() {
        owner.callOnClick();
    }

    @Override
    public final void onShow() {
        owner.callOnShow();
    }

    @Override
    public final void onClose(boolean clicked) {
        if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_exit_btn.equals("1")) {
            return;
        }
        owner.callOnClose(true);
    }
}
