/*
 * Lets the user drag the floating log panel sideways by moving its start margin with the finger. A
 * press records the finger's distance from that margin, and each move reapplies it. The panel's
 * layout params are fetched on the first press and reused afterwards.
 */
package app.zalnovo;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public final class DragTouchListener implements View.OnTouchListener {

    public final FloatingLogView window;

    public FrameLayout.LayoutParams layoutParams;

    private float touchOffsetX;

    public DragTouchListener(FloatingLogView window) {
        this.window = window;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (null == layoutParams) {
                    layoutParams = (FrameLayout.LayoutParams) (window.windowView.getLayoutParams());
                }
                // Example: a press at raw x 300 with margin 100 stores offset 200, so a move to
                // raw x 350 sets the margin to 150.
                touchOffsetX = event.getRawX() - layoutParams.getMarginStart();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the start margin follows the raw touch x, offset by where the press
                // landed, so dragging moves the panel horizontally.
                layoutParams.setMarginStart((int) (event.getRawX() - touchOffsetX));
                window.windowView.setLayoutParams(layoutParams);
                break;
        }
        // Every event is consumed, so the whole gesture keeps arriving here.
        return true;
    }

}
