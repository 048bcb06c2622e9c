// Stand-in for the Baidu feed ad (com.baidu.mobads.sdk.api.ExpressResponse): the placeholder view.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.LinkedHashMap;

import adstub.AdPlaceholder;

public final class ExpressResponse {

    public interface ExpressInteractionListener {
        void onAdRenderSuccess(View view, float width, float height);
        void onAdRenderFail(View view, String msg, int code);
        void onAdExposed();
        void onAdClick();
        void onAdUnionClick();
    }

    private final Context context;
    private ExpressInteractionListener listener;
    private View view;

    ExpressResponse(Context context) {
        this.context = context;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    public View getExpressAdView() {
        if (view == null) {
            view = AdPlaceholder.view(context, () -> listener.onAdClick());
        }
        return view;
    }

    /** Renders the placeholder, then reports it exposed. */
    public void render() {
        View v = getExpressAdView();
        AdPlaceholder.post(() -> {
            // The width and height sent are the placeholder view's current size, 0 until it has
            // been laid out, whereas the real SDK reports the rendered ad's size.
            listener.onAdRenderSuccess(v, v.getWidth(), v.getHeight());
            listener.onAdExposed();
        });
    }

    /** No bidding here: the price is 0. */
    public String getECPMLevel() {
        return "0";
    }

    /** Win and loss notices have no server here; each is answered as accepted. */
    public void biddingSuccess(LinkedHashMap<String, Object> ext, BiddingListener l) {
        AdPlaceholder.post(() -> l.onBiddingResult(true, "", new HashMap<>(ext)));
    }

    public void biddingFail(LinkedHashMap<String, Object> ext, BiddingListener l) {
        biddingSuccess(ext, l);
    }
}
