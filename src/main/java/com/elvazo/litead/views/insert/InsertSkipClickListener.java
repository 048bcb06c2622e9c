/*
 * Routes a skip button tap to the matching view handler: index 0 goes to the image skip path and
 * every other index to the video skip path, through InsertAdView's static bridges.
 */
package com.elvazo.litead.views.insert;

import android.view.View;

public final class InsertSkipClickListener implements View.OnClickListener {
    public final int index;
    public final InsertAdView adView;

    public InsertSkipClickListener(InsertAdView adView, int index) {
        this.index = index;
        this.adView = adView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                InsertAdView.onImageSkipClicked(this.adView, view);
                break;
            default:
                InsertAdView.onVideoSkipClicked(this.adView, view);
        }
    }
}
