/*
 * Forwards a skip button tap to a NativeAdView handler: index 0 takes the image skip path and
 * every other index the video skip path, via NativeAdView's static bridge methods.
 */
package com.elvazo.litead.views.nativead;

import android.view.View;

public final class NativeSkipClickListener implements View.OnClickListener {
    public final int index;
    public final NativeAdView adView;

    public NativeSkipClickListener(NativeAdView adView, int index) {
        this.index = index;
        this.adView = adView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                NativeAdView.onImageSkipClicked(this.adView, view);
                break;
            default:
                NativeAdView.onVideoSkipClicked(this.adView, view);
        }
    }
}
