/*
 * A Scroller that ignores any requested duration and runs every scroll for the duration given to
 * its constructor.
 */
package app.banner;

import android.content.Context;
import android.widget.Scroller;

public final class FixedDurationScroller extends Scroller {
    public int duration = 800;

    public FixedDurationScroller(Context context, int scrollDuration) {
        super(context);
        duration = scrollDuration;
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public final void startScroll(int startX, int startY, int dx, int dy, int requestedDuration) {
        // A requested duration such as 250 ms is replaced by the stored duration, so a constructor
        // value of 800 makes this scroll take 800 ms.
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
