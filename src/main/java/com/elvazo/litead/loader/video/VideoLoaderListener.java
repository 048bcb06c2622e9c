/*
 * Callbacks through which a video ad load reports progress: request start, raw response, prepared
 * VideoAd or error, plus display and playback events.
 */
package com.elvazo.litead.loader.video;

import com.elvazo.litead.response.AdVideoAdResponse;
import com.elvazo.litead.views.video.VideoAd;

public interface VideoLoaderListener {
    void onStartRequest();
    void onRequestSuccess(AdVideoAdResponse response);
    void onSourceSuccess(VideoAd videoAd);
    void onError(int code, String errorMessage);

    void onShow();
    void onClose();
    void onClick();
    void startPlay();
    void endPlay();
}
