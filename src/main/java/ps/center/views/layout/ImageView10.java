/*
 * Image view that clips everything it draws to a rounded rectangle covering the whole view, with a
 * corner radius of 10 dp converted to pixels.
 */
package ps.center.views.layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 10dp 圆角的 ImageView
 */
public class ImageView10 extends AppCompatImageView {

    private final Path path = new Path();
    private final float radius;

    public ImageView10(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Density converts dp to pixels. For example, density 3 gives a 30 px radius.
        radius = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt from the current size on every draw, so the clip follows resizes.
        path.reset();
        path.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        // Saving before the clip and restoring after the image is drawn keeps the clip from
        // affecting anything drawn later on this canvas.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
