/*
 * Passes "post" as the method to BusinessRequest. The two-argument constructor supplies a new
 * empty Params when a call has none.
 */
package com.elvazo.alphawallpaper.http;

import ps.center.business.http.base.BusinessRequest;

/**
 * A "post" request of the app's own calls (Http).
 */
public class BasePostRequest extends BusinessRequest {

    public BasePostRequest(String url, Params params, int module) {
        super(url, "post", params, module);
    }

    public BasePostRequest(String url, int module) {
        this(url, new Params(), module);
    }
}
