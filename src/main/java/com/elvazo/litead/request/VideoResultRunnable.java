/*
 * Runs on the main looper for VideoHttpRequest and maps kind to an error callback: 0 for a body
 * code of 500, 1 for an empty body, otherwise the HTTP status.
 */
package com.elvazo.litead.request;

import okhttp3.Response;

public final class VideoResultRunnable implements Runnable {
    public final int kind;
    public final VideoHttpRequest request;
    public final Response response;

    public VideoResultRunnable(VideoHttpRequest videoHttpRequest, Response response, int kind) {
        this.kind = kind;
        this.request = videoHttpRequest;
        this.response = response;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Response response = this.response;
        VideoHttpRequest videoHttpRequest = this.request;
        switch (kind) {
            case 0:
                VideoHttpRequest.dispatchServerError(videoHttpRequest, response);
                return;
            case 1:
                VideoHttpRequest.dispatchEmptyBody(videoHttpRequest, response);
                return;
            // Kind 2 and any unexpected value report the reply's status code and message
            // unchanged.
            default:
                VideoHttpRequest.dispatchHttpError(videoHttpRequest, response);
                return;
        }
    }
}
