/*
 * A Glide RequestListener for PayScrollActivity that posts each loaded Bitmap to one of three
 * images by index, each through its own runnable in mode 0. The mapping is shifted: 0 goes to
 * secondImage, 1 to thirdImage, and 2 or any other value to firstImage.
 */
package app.pay.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import ps.center.application.pay.PayScrollActivity;

public final class PayScrollImageCallback implements RequestListener {
    public final PayScrollActivity activity;
    /**
     * Chosen at construction. Only 0 and 1 are singled out; every other value takes the firstImage
     * path.
     */
    public final int index;

    public PayScrollImageCallback(PayScrollActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target target, boolean isFirstResource) {
        // 图片加载失败时不做处理
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (index) {
            case 0:
                // The cast requires the request to decode as a Bitmap.
                setBitmap((Bitmap) resource);
                // Returning false lets Glide still deliver the resource to its target.
                return false;
            case 1:
                setBitmap((Bitmap) resource);
                return false;

            case 2:
            default:
                setBitmap((Bitmap) resource);
                return false;
        }
    }

    public final boolean setBitmap(Bitmap bitmap) {
        switch (index) {
            case 0:
                // Each runnable receives this callback, the bitmap and mode 0.
                activity.binding.secondImage.post(new BitmapScaleApplier(this, bitmap, 0));
                break;
            case 1:
                activity.binding.thirdImage.post(new ScrollPosterRunnable(this, bitmap, 0));
                break;
            case 2:
            default:
                activity.binding.firstImage.post(new BitmapScaleTask(this, bitmap, 0));
                break;
        }
        // A constant false; onResourceReady ignores it.
        return false;
    }
}
