/*
 * Callback contract through which the native loader reports request start, the raw response, asset
 * readiness, display, clicks, closing and errors.
 */
package com.elvazo.litead.loader.nativ;

import com.elvazo.litead.response.AdNativeAdResponse;
import com.elvazo.litead.views.nativead.NativeAdView;

public interface NativeLoaderListener {

    void onStartRequest();

    /**
     * Receives the unvalidated response, which can be given to createNativeAdView to build the
     * view.
     */
    void onRequestSuccess(AdNativeAdResponse response);

    //广告资源渲染成功
    void onSourceSuccess(NativeAdView adView);

    //广告显示
    void onShow();

    //广告点击
    void onClick();

    //点击关闭按钮
    void onClose();

    /**
     * The loader's own asset checks report code 0; network errors pass their code through.
     */
    void onError(int code, String message);
}
