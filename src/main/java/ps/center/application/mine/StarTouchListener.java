/*
 * Maps a touch on the star overlay to a score.
 */
package ps.center.application.mine;

import android.view.MotionEvent;
import android.view.View;

/**
 * 按手指在 starView 上的横向位置给 1 到 5 星；不消费事件。
 */
public final class StarTouchListener implements View.OnTouchListener {
    public final ScoreDialog dialog;

    public StarTouchListener(ScoreDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A zero width would divide by zero, so the touch is ignored until the view has a size.
        if (v.getWidth() > 0) {
            // The x position is scaled into fifths. With width 500 and x 230, 230×5/500 = 2, plus
            // 1 gives 3 stars. The clamp turns a touch at or past the right edge into 5 and a
            // negative x into 1.
            dialog.score = Math.max(1, Math.min(5, (int) (event.getX() * 5 / v.getWidth()) + 1));
            dialog.setScore(dialog.score);
        }
        // Returning false leaves the event unconsumed, so other touch handling on the view still
        // runs.
        return false;
    }
}
