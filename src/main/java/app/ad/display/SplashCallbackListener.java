/*
 * Adapts InsertAdListener events to a SplashAdPresenter and logs the eventId on show. Clicks and
 * shows go straight to the presenter. A close, whatever its flag, closes the presenter with true
 * unless ad_exit_btn is "1".
 */
package app.ad.display;

import ps.center.business.BusinessConstant;
import ps.center.utils.LogUtils;

public final class SplashCallbackListener implements InsertAdListener {

    public final SplashAdPresenter owner;

    public SplashCallbackListener(SplashAdPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public final void onClick() {
        owner.callOnClick();
    }

    @Override
    public final void onShow() {
        LogUtils.e("show:%s", owner.adInfo.eventId);
        owner.callOnShow();
    }

    @Override
    public final void onClose(boolean clicked) {
        LogUtils.e("关闭程序化广告");
        if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_exit_btn.equals("1")) {
            return;
        }
        owner.callOnClose(true);
    }
}
