// Stand-in for the Tencent GDT feed view (com.qq.e.ads.nativ.NativeExpressADView): the placeholder; a long press closes it.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import adstub.AdPlaceholder;

public final class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
    }

    /** No bidding here: the price is 0. */
    public int getECPM() {
        return 0;
    }

    /** Draws the placeholder, then reports it rendered and exposed. */
    public void render() {
        if (getChildCount() == 0) {
            View ad = AdPlaceholder.view(getContext(), () -> listener.onADClicked(this));
            ad.setOnLongClickListener(v -> {
                removeAllViews();
                listener.onADClosed(this);
                return true;
            });
            addView(ad);
        }
        AdPlaceholder.post(() -> {
            listener.onRenderSuccess(this);
            listener.onADExposure(this);
        });
    }
}
