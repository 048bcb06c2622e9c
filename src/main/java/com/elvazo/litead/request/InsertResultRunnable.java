/*
 * Moves a finished InsertHttpRequest reply onto the main thread and turns its kind code into one
 * error callback. Kind 0 means the server reported 500, kind 1 means an empty body, and any other
 * kind means a failed HTTP status.
 */
package com.elvazo.litead.request;

import okhttp3.Response;

public final class InsertResultRunnable implements Runnable {
    public final int kind;
    public final InsertHttpRequest request;
    public final Response response;

    public InsertResultRunnable(InsertHttpRequest insertHttpRequest, Response response, int kind) {
        this.kind = kind;
        this.request = insertHttpRequest;
        this.response = response;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Response response = this.response;
        InsertHttpRequest insertHttpRequest = this.request;
        switch (kind) {
            case 0:
                InsertHttpRequest.dispatchServerError(insertHttpRequest, response);
                return;
            case 1:
                InsertHttpRequest.dispatchEmptyBody(insertHttpRequest, response);
                return;
            // Every kind besides 0 and 1 lands here and reports the reply's own status code and
            // message.
            default:
                InsertHttpRequest.dispatchHttpError(insertHttpRequest, response);
                return;
        }
    }
}
