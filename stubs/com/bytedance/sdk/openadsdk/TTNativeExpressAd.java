// Stand-in for the CSJ / Pangle express ad, feed and banner (com.bytedance.sdk.openadsdk.TTNativeExpressAd).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import adstub.AdPlaceholder;

public final class TTNativeExpressAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
        void onAdDismiss();
    }

    /** Interaction type: the ad opens a landing page. */
    private static final int TYPE_LANDING_PAGE = 3;
    private final Context context;
    private final MediationBaseManager manager;
    private AdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;
    private View view;

    TTNativeExpressAd(Context context, String codeId) {
        this.context = context;
        manager = new MediationBaseManager(codeId);
    }

    public MediationBaseManager getMediationManager() {
        return manager;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        // The activity is ignored; the dislike choice comes only from a long press on the
        // placeholder, never from a dialog.
        dislike = callback;
    }

    /** The placeholder: a tap is the click, a long press picks "不感兴趣" in the dislike choice. */
    public View getExpressAdView() {
        if (view == null) {
            view = AdPlaceholder.view(context, () -> listener.onAdClicked(view, TYPE_LANDING_PAGE));
            view.setOnLongClickListener(v -> {
                if (dislike != null) dislike.onSelected(0, "不感兴趣", false);
                return true;
            });
        }
        return view;
    }

    /** Renders the placeholder, then reports it shown. */
    public void render() {
        View v = getExpressAdView();
        AdPlaceholder.post(() -> {
            // Width and height are the view's current size, so they are 0 if it has not been laid
            // out yet.
            listener.onRenderSuccess(v, v.getWidth(), v.getHeight());
            listener.onAdShow(v, TYPE_LANDING_PAGE);
        });
    }
}
