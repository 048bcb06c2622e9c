/*
 * Forwards Kuaishou feed-ad clicks and impressions to its FeedAdView's click and exposure
 * reporting. Download-tip dialogs and the dislike button are ignored, so a dislike does not hide
 * the ad here.
 */
package app.ad.display;

import com.kwad.sdk.api.KsFeedAd;

public final class KsFeedListener implements KsFeedAd.AdInteractionListener {

    public final FeedAdView owner;

    public KsFeedListener(FeedAdView owner) {
        this.owner = owner;
    }

    @Override
    public final void onDownloadTipsDialogShow() {
    }

    @Override
    public final void onDownloadTipsDialogDismiss() {
    }

    @Override
    public final void onAdClicked() {
        owner.callOnClick();
    }

    @Override
    public final void onAdShow() {
        owner.callOnShow();
    }

    @Override
    public final void onDislikeClicked() {
    }
}
