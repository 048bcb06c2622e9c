package com.elvazo.litead.loader.splash;

import androidx.annotation.Keep;

import com.elvazo.litead.response.AdSplashAdResponse;
import com.elvazo.litead.views.splash.SplashAdView;

/**
 * Callbacks for one splash load in order: start, request success, source success, then show, click
 * or close; onError can end any stage.
 */
@Keep
public interface SplashLoaderListener  {
    /**
     * 开始请求
     */
    void onStartRequest();

    /**
     * 请求成功
     * @param object 请求返回的广告数据
     */
    void onRequestSuccess(AdSplashAdResponse object);


    /**
     * 资源成功
     * @param adView 开屏广告View
     */
    void onSourceSuccess(SplashAdView adView);

    /**
     * 展示
     */
    void onShow();

    /**
     * 点击
     */
    void onClick();

    /**
     * 关闭
     */
    void onClose();

    /**
     * 失败
     * @param code code
     * @param errMsg errMsg
     */
    void onError(int code, String errMsg);
}
