/*
 * Forwards Baidu express feed-ad events to its FeedAdView. Clicks and exposures drive the
 * controller's click and exposure reporting, while render success and failure are only logged.
 */
package app.ad.display;

import android.view.View;

import com.baidu.mobads.sdk.api.ExpressResponse;

import ps.center.utils.LogUtils;

public final class BaiduExpressListener implements ExpressResponse.ExpressInteractionListener {

    public final FeedAdView owner;

    public BaiduExpressListener(FeedAdView owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClick() {
        owner.callOnClick();
    }

    @Override
    public final void onAdUnionClick() {
    }

    @Override
    public final void onAdExposed() {

        owner.callOnShow();
    }

    @Override
    public final void onAdRenderSuccess(View view, float v, float v1) {

        LogUtils.e("百度信息流渲染成功");
    }

    @Override
    public final void onAdRenderFail(View view, String message, int code) {

        LogUtils.e("百度信息流渲染失败 code=%s, message=%s", code, message);
    }
}
