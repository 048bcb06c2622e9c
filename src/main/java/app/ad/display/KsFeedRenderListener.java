/*
 * Inserts a successfully rendered Kuaishou feed view into the FeedAdView's container, replacing
 * any earlier view and making the container visible. With a null container the view is dropped,
 * and a render failure leaves the container as it was.
 */
package app.ad.display;

import android.view.View;

import com.kwad.sdk.api.KsFeedAd;

public final class KsFeedRenderListener implements KsFeedAd.AdRenderListener {

    public final FeedAdView owner;

    public KsFeedRenderListener(FeedAdView owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdRenderSuccess(View view) {

        FeedAdView q = owner;
        if (q.container != null) {
            q.container.setVisibility(View.VISIBLE);
            q.container.removeAllViews();
            q.container.addView(view);
        }
    }

    @Override
    public final void onAdRenderFailed(int code, String msg) {
    }
}
