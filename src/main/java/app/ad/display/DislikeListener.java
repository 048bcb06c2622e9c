/*
 * Handles the CSJ dislike dialog for a feed ad. Choosing any dislike reason empties and hides the
 * FeedAdView's container, while show and cancel do nothing. No close is reported to the ad
 * listener.
 */
package app.ad.display;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class DislikeListener implements TTAdDislike.DislikeInteractionCallback {
    public final FeedAdView owner;

    public DislikeListener(FeedAdView owner) {
        this.owner = owner;
    }

    @Override
    public final void onShow() {
    }

    @Override
    public final void onSelected(int position, String value, boolean enforce) {

        FeedAdView f = owner;
        // A null container means there is nothing to hide, and the selection is dropped.
        if (f.container != null) {
            f.container.removeAllViews();
            f.container.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCancel() {
    }
}
