/*
 * Adapts InsertAdListener callbacks onto a display controller, choosing the cast from the type
 * code given at construction: 0 for BannerAdView, 1 for FeedAdView, and any other value for
 * InterstitialPresenter. Clicks and shows go to the controller's callOnClick and callOnShow. A
 * close empties and hides a feed container or closes an interstitial.
 */
package app.ad.display;

import android.view.View;

public final class AdEventRouter implements InsertAdListener {
    public final BaseAdController target;
    public final int type;

    public AdEventRouter(BaseAdController target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick() {
        // A type code that does not match the target's real class throws ClassCastException at the
        // cast.
        switch (type) {
            case 0:  ((BannerAdView) target).callOnClick(); break;
            case 1:  ((FeedAdView) target).callOnClick(); break;
            default: ((InterstitialPresenter) target).callOnClick(); break;
        }
    }

    @Override
    public final void onShow() {
        switch (type) {
            case 0:  ((BannerAdView) target).callOnShow(); break;
            case 1:  ((FeedAdView) target).callOnShow(); break;
            default: ((InterstitialPresenter) target).callOnShow(); break;
        }
    }

    @Override
    public final void onClose(boolean isTimeOut) {
        // A close for a banner (type 0) is ignored, so the banner stays in its container.
        switch (type) {
            case 0:
                break;
            case 1:
                FeedAdView f = (FeedAdView) target;
                if (f.container != null) {
                    f.container.removeAllViews();
                    f.container.setVisibility(View.GONE);
                }
                break;
            // On the interstitial path the isTimeOut flag is not passed on, and callOnClose always
            // receives true.
            default:
                ((InterstitialPresenter) target).callOnClose(true);
                break;
        }
    }
}
