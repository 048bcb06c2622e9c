/*
 * Drops clicks that come within interval milliseconds of the last accepted click (500 by default)
 * and passes the rest to click.
 */
package ps.center.utils.ui;

import android.os.SystemClock;
import android.view.View;

/**
 * 防重复点击：两次点击间隔小于 interval 毫秒时忽略后一次
 */
public abstract class OnClickListener implements View.OnClickListener {

    private final long interval;
    private long lastClickTime;

    public OnClickListener() {
        this(500L);
    }

    public OnClickListener(long interval) {
        this.interval = interval;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // A lastClickTime of 0 means no earlier click, so the first click always passes. With 500,
        // clicks at 1000 and 1300 ms let only the first through, and a click at 1600 passes again.
        if (lastClickTime != 0 && now - lastClickTime < interval) return;
        lastClickTime = now;
        click(v);
    }

    public abstract void click(View v);
}
