// Stand-in for the Tencent GDT banner (com.qq.e.ads.banner2.UnifiedBannerView): shows the placeholder; a long press closes it.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import adstub.AdPlaceholder;

public final class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    /** No bidding here: the price is 0. */
    public int getECPM() {
        return 0;
    }

    /** Fills at once; the banner counts as exposed when it is on a window. */
    public void loadAD() {
        // The posId is ignored, and exposure is reported only if the banner is already on a window
        // when this post runs; attaching it later reports nothing.
        AdPlaceholder.post(() -> {
            if (getChildCount() == 0) {
                View ad = AdPlaceholder.view(getContext(), listener::onADClicked);
                ad.setOnLongClickListener(v -> {
                    removeAllViews();
                    listener.onADClosed();
                    return true;
                });
                addView(ad);
            }
            listener.onADReceive();
            if (isAttachedToWindow()) listener.onADExposure();
        });
    }
}
