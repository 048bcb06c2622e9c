package com.elvazo.litead.loader.insert;

import com.elvazo.litead.response.AdInsertAdResponse;
import com.elvazo.litead.views.insert.InsertAdView;

/**
 * Callbacks for one interstitial load, in order: start, request success, source loaded, then show,
 * click and close; onError may come at any stage.
 */
public interface InsertLoaderListener {

    /**
     * 开始请求广告
     */
    void onStartRequest();

    /**
     * 请求成功 返回数据
     *
     * @param response 广告信息
     */
    void onRequestSuccess(AdInsertAdResponse response);

    /**
     * 广告资源加载成功
     *
     * @param adView 广告控件
     */
    void onSourceSuccess(InsertAdView adView);

    /**
     * 广告展示成功
     */
    void onShow();

    /**
     * 广告点击回调
     */
    void onClick();

    /**
     * 关闭广告
     */
    void onClose();

    /**
     * 失败回调
     *
     * @param errCode 错误码
     * @param errMsg  错误信息
     */
    void onError(int errCode, String errMsg);

}
