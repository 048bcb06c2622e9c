package app.banner;

import android.content.Context;
import android.widget.Scroller;

/**
 * Every scroll uses the duration given to the constructor. The duration passed to the
 * five-argument overload is ignored.
 */
public final class FixedDurationScroller extends Scroller {
    public int duration = 800;

    public FixedDurationScroller(Context context, int i) {
        super(context);
        duration = i;
    }

    @Override
    public final void startScroll(int i, int i2, int i3, int i4) {
        super.startScroll(i, i2, i3, i4, duration);
    }

    @Override
    public final void startScroll(int i, int i2, int i3, int i4, int i5) {
        super.startScroll(i, i2, i3, i4, duration);
    }
}
