/*
 * Delivers a SplashHttpRequest error on the main thread by kind: 0 becomes error(500, status
 * text), 1 becomes the empty-body error, and anything else is reported as a failed HTTP status.
 */
package com.elvazo.litead.request;

import okhttp3.Response;

public final class SplashResultRunnable implements Runnable {
    public final int kind;
    public final SplashHttpRequest request;
    public final Response response;

    public SplashResultRunnable(SplashHttpRequest splashHttpRequest, Response response, int kind) {
        this.kind = kind;
        this.request = splashHttpRequest;
        this.response = response;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Response response = this.response;
        SplashHttpRequest splashHttpRequest = this.request;
        switch (kind) {
            case 0:
                SplashHttpRequest.dispatchServerError(splashHttpRequest, response);
                return;
            case 1:
                SplashHttpRequest.dispatchEmptyBody(splashHttpRequest, response);
                return;
            // Kind 2 and any unknown value pass response.code() and response.message() through as
            // they are.
            default:
                SplashHttpRequest.dispatchHttpError(splashHttpRequest, response);
                return;
        }
    }
}
