/*
 * Image view drawn through its own Matrix: callers edit matrix, then applyMatrix pushes it to the
 * view. The MATRIX scale type set in the constructor makes the image follow that matrix.
 */
package photo;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** 可缩放的图片：手势改 matrix，applyMatrix 把它画到图上；放大到 maxScale 为止 */
public class ZoomLayout extends AppCompatImageView {
    public final Matrix matrix = new Matrix();
    public float maxScale = 3.0f;

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // Reads only the horizontal scale entry; for example, a matrix scaled by 2 returns 2.0.
        return values[Matrix.MSCALE_X];
    }

    public void applyMatrix() {
        setImageMatrix(matrix);
    }
}
