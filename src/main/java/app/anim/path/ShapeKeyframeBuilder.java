/*
 * Turns a Lottie point keyframe into an Android Path from its start value to its end value. The
 * path is a cubic curve when control points are set and a straight line otherwise. The constructor
 * copies the source keyframe's values and builds the path at once.
 */
package app.anim.path;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;

import com.airbnb.lottie.value.Keyframe;

public final class ShapeKeyframeBuilder extends Keyframe<PointF> {
    public final Keyframe<PointF> keyframe;
    public Path path;

    public ShapeKeyframeBuilder(LottieComposition composition, Keyframe<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.xInterpolator,
                keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);

        this.keyframe = keyframe;
        buildPath();
    }

    public final void buildPath() {
        boolean startEqualsEnd = endValue != null && startValue != null && startValue.equals(endValue.x, endValue.y);

        // When a value is missing, or the start and end points are equal, no path is built and
        // path stays null.
        if (startValue == null || endValue == null || startEqualsEnd) {
            return;
        }
        PointF startPoint = startValue;
        PointF endPoint = endValue;
        PointF startInTangent = keyframe.pathCp1;
        PointF endOutTangent = keyframe.pathCp2;

        path = new Path();

        path.moveTo(startPoint.x, startPoint.y);
        // The control points are offsets from the start and end points; both must be present, and
        // at least one must be non-zero, for a curve to be drawn.
        if (startInTangent != null && endOutTangent != null &&
                (startInTangent.length() != 0 || endOutTangent.length() != 0)) {
            path.cubicTo(
                    startPoint.x + startInTangent.x, startPoint.y + startInTangent.y, endPoint.x + endOutTangent.x,
                    endPoint.y + endOutTangent.y, endPoint.x, endPoint.y);
        } else {
            path.lineTo(endPoint.x, endPoint.y);
        }
    }
}
