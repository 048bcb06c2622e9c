/*
 * Draws a twelve-spoke loading spinner and rotates it in 30-degree steps while a ValueAnimator
 * runs. Each animator update sets rotation and invalidates the drawable, and draw then renders the
 * spokes at that angle.
 */
package app.ui.spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

/**
 * 加载旋转动画
 */
public final class SpinnerDrawable extends BasePaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {

    public final Path path = new Path();
    public final ValueAnimator valueAnimator;

    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotation = 0;

    public SpinnerDrawable() {
        // Running from 30 to 3600 over 10 seconds makes ten turns, one per second; a null
        // interpolator gives linear timing.
        valueAnimator = ValueAnimator.ofInt(30, 3600);
        valueAnimator.setDuration(10000);
        valueAnimator.setInterpolator(null);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(Canvas canvas) {
        final Rect rect = getBounds();
        final int width = rect.width();
        final int height = rect.height();
        // Spoke thickness scales with width, e.g. a width of 220 pixels gives 10, and never drops
        // below 1.
        final float lineHeight = Math.max(1.0f, width / 22.0f);
        final int alpha = 12;
        final Path path = this.path;
        // The spoke path is rebuilt only when the bounds size changes. It is a bar at mid-height
        // from width minus 5 thicknesses to width minus 1 thickness, rounded by a circle at each
        // end.
        if (lastWidth != width || lastHeight != height) {
            path.reset();
            path.addCircle(width - lineHeight, height / 2.0f, lineHeight, Path.Direction.CW);
            path.addRect(width - lineHeight * 5, height / 2.0f - lineHeight, width - lineHeight, height / 2.0f + lineHeight, Path.Direction.CW);
            path.addCircle(width - lineHeight * 5, height / 2.0f, lineHeight, Path.Direction.CW);
            lastHeight = height;
            lastWidth = width;
        }

        // 绘制路径
        canvas.save();
        canvas.rotate(rotation, width / 2.0f, height / 2.0f);
        // alpha here is the spoke count, 12, so the spokes are 30 degrees apart.
        final int cycleAngle = 360 / alpha;
        for (int i = 0; i < alpha; i++) {
            // Opacity starts at 85 for the first spoke and rises by 17 for each following spoke.
            paint.setAlpha((i + 5) * 17);
            canvas.rotate(cycleAngle, width / 2.0f, height / 2.0f);
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    @Override
    public void start() {
        if (!valueAnimator.isRunning()) {
            // The listener is added only when the animator is not running, so repeated start calls
            // do not register it twice.
            valueAnimator.addUpdateListener(this);
            valueAnimator.start();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Integer division floors the value to a multiple of 30, e.g. 47 becomes 30, so the
        // spinner jumps one spoke at a time.
        rotation = ((Integer) animation.getAnimatedValue()) / 30 * 30;
        invalidateSelf();
    }

    @Override
    public void stop() {
        final ValueAnimator valueAnimator = this.valueAnimator;
        if (valueAnimator.isRunning()) {
            // Listeners are removed before cancel, so the cancel reaches no listener.
            valueAnimator.removeAllListeners();
            valueAnimator.removeAllUpdateListeners();
            valueAnimator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return valueAnimator.isRunning();
    }
}
