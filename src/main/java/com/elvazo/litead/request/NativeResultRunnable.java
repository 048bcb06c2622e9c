/*
 * Posted to the main looper by NativeHttpRequest and chooses the error shape for that request's
 * listener from kind. Kind 0 gives error(500, ...), kind 1 gives the empty-body error, and
 * anything else reports the HTTP status.
 */
package com.elvazo.litead.request;

import okhttp3.Response;

public final class NativeResultRunnable implements Runnable {
    public final int kind;
    public final NativeHttpRequest request;
    public final Response response;

    public NativeResultRunnable(NativeHttpRequest nativeHttpRequest, Response response, int kind) {
        this.kind = kind;
        this.request = nativeHttpRequest;
        this.response = response;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Response response = this.response;
        NativeHttpRequest nativeHttpRequest = this.request;
        switch (kind) {
            case 0:
                NativeHttpRequest.dispatchServerError(nativeHttpRequest, response);
                return;
            case 1:
                NativeHttpRequest.dispatchEmptyBody(nativeHttpRequest, response);
                return;
            // Kind 2, and any unexpected value, reports response.code() and response.message()
            // unchanged.
            default:
                NativeHttpRequest.dispatchHttpError(nativeHttpRequest, response);
                return;
        }
    }
}
