/*
 * Image view that passes its drawing through a colour matrix, scaling red, green and blue by a
 * contrast factor read from the layout attributes and leaving alpha unchanged.
 */
package ps.center.views.layout;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 按对比度显示图片的 ImageView；xml 属性 contrast（默认 1，即原图）。
 */
public class ContrastImageView extends AppCompatImageView {

    public ContrastImageView(Context context) {
        this(context, null);
    }

    public ContrastImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(this, context, attrs);
    }

    public static void init(ContrastImageView view, Context context, AttributeSet attrs) {
        // With no attribute set, or no such attribute, the factor is 1 and the matrix is the
        // identity.
        float contrast = attrs == null ? 1f : attrs.getAttributeFloatValue(null, "contrast", 1f);
        // The offset keeps mid-grey fixed. With contrast 1.5 it is 128 × (1 − 1.5) = −64, so 128
        // maps to 1.5 × 128 − 64 = 128, while 200 maps to 236.
        float offset = 128f * (1f - contrast);
        view.setColorFilter(new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                contrast, 0, 0, 0, offset,
                0, contrast, 0, 0, offset,
                0, 0, contrast, 0, offset,
                0, 0, 0, 1, 0})));
    }
}
