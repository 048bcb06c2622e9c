/*
 * Image view that follows a dragging finger and suppresses the click when a drag has moved it more
 * than 10 px sideways.
 */
package ps.center.application.clock.clockReceiveVip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class ClockIconView extends AppCompatImageView {
    public ClockIconView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public float startViewX, touchOffsetX, touchOffsetY;

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startViewX = getX();
                float startViewY = getY();
                touchOffsetX = event.getX();
                touchOffsetY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Subtracting the touch offset from the raw finger position keeps the grabbed
                // point under the finger. For example, grabbed 30 px in with the finger at raw x
                // 200 gives x 170.
                setX(event.getRawX() - touchOffsetX);
                setY(event.getRawY() - touchOffsetY);
                break;
            case MotionEvent.ACTION_UP:
                float offsetX = getX() - startViewX;
                // A net horizontal move beyond 10 px either way consumes the up event, so no click
                // fires. Vertical movement is not checked.
                if (offsetX < -10 || offsetX > 10) return true;
                break;
        }
        return super.onTouchEvent(event);
    }
}
