// Stand-in for the Baidu feed loader (com.baidu.mobads.sdk.api.BaiduNativeManager): fills at once with one placeholder ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

import adstub.AdPlaceholder;

public final class BaiduNativeManager {

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);
        void onNativeFail(int code, String msg, ExpressResponse response);
        void onNoAd(int code, String msg, ExpressResponse response);
        void onVideoDownloadSuccess();
        void onVideoDownloadFailed();
        void onLpClosed();
    }

    private final Context context;

    /**
     * adPlaceId is ignored here, so any placement fills; the real SDK loads by placement.
     */
    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
    }

    /** requestParameters: none are needed here. */
    public void loadExpressAd(Object requestParameters, ExpressAdListener listener) {
        ExpressResponse ad = new ExpressResponse(context);
        AdPlaceholder.post(() -> listener.onNativeLoad(Collections.singletonList(ad)));
    }
}
