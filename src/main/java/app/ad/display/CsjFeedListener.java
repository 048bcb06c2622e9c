/*
 * Forwards interaction events of one feed express ad to the FeedAdView that shows it. When the ad
 * config's ad_module_state is "3", show and click first copy the slot id of the ad's current show
 * eCPM into adInfo.nativeAdId. A show also passes that eCPM to printAdInfo after callOnShow. Each
 * config lookup sits in its own try, so an exception there is printed and the event is still
 * forwarded. Dismissal empties and hides the container.
 */
package app.ad.display;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ps.center.business.BusinessConstant;
import ps.center.utils.LogUtils;

public final class CsjFeedListener implements TTNativeExpressAd.AdInteractionListener {

    public final FeedAdView presenter;
    public final TTNativeExpressAd ad;

    public CsjFeedListener(FeedAdView presenter, TTNativeExpressAd ad) {
        this.presenter = presenter;
        this.ad = ad;
    }

    @Override
    public void onAdClicked(View view, int type) {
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
    public void onAdShow(View view, int type) {
        try {
            if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")) {
                presenter.adInfo.nativeAdId = ad.getMediationManager().getShowEcpm().getSlotId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        presenter.callOnShow();
        // Runs after callOnShow, so the show is reported even if reading the eCPM here throws.
        try {
            if (BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.ad_module_state.equals("3")) {
                presenter.printAdInfo(ad.getMediationManager().getShowEcpm());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        // Render results are only logged; a failed render does not close the presenter.
        LogUtils.e("穿山甲信息流渲染失败 code=%s, message=%s", code, msg);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        LogUtils.e("穿山甲信息流渲染成功");
    }

    @Override
    public void onAdDismiss() {
        // 关闭后清空并隐藏广告容器
        FeedAdView presenter = this.presenter;
        if (presenter.container != null) {
            presenter.container.removeAllViews();
            presenter.container.setVisibility(View.GONE);
        }
    }
}
