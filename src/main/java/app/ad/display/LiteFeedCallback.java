/*
 * Routes events registered under a feed ad's eventId to its FeedAdView, logging the event id on
 * show.
 */
package app.ad.display;

import ps.center.business.BusinessConstant;
import ps.center.utils.LogUtils;

public final class LiteFeedCallback implements InsertAdListener {

    public final FeedAdView presenter;

    public LiteFeedCallback(FeedAdView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onShow() {
        LogUtils.e("show:%s", presenter.adInfo.eventId);
        presenter.callOnShow();
    }

    @Override
    public void onClick() {
        presenter.callOnClick();
    }

    @Override
    public void onClose(boolean isTimeOut) {
        LogUtils.e("关闭程序化广告");
        // When ad_exit_btn is "1", the close is only logged and the FeedAdView is not told;
        // otherwise it closes with true whatever isTimeOut says.
        if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_exit_btn.equals("1")) {
            return;
        }
        presenter.callOnClose(true);
    }
}
