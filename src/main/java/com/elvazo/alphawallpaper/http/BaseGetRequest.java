/*
 * Fixes the method string to "get" and passes url, params and module unchanged to BusinessRequest.
 */
package com.elvazo.alphawallpaper.http;

import ps.center.business.http.base.BusinessRequest;

/**
 * A "get" request of the app's own calls (Http).
 */
public class BaseGetRequest extends BusinessRequest {

    public BaseGetRequest(String url, Params params, int module) {
        super(url, "get", params, module);
    }
}
