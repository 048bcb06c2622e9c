package app.pay.ui;

import android.graphics.Bitmap;

import ps.center.application.pay.PayScrollActivity;

/**
 * Image-load callback for the scroll pay page; index picks which of the three images receives the
 * loaded bitmap.
 */
public final class PayScrollImageCallback implements j0.g_2 {
    public final PayScrollActivity activity;
    public final int index;

    public PayScrollImageCallback(PayScrollActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void a(v.g0_2 error) {
        // 图片加载失败时不做处理
    }

    @Override
    public final void b(Object resource, Object model, k0.f_2 target, t.a_2 dataSource, boolean isFirstResource) {
        // Every branch does the same thing; the loaded resource is assumed to be a Bitmap, and any
        // other type throws ClassCastException.
        switch (index) {
            case 0:
                setBitmap((Bitmap) resource);
                return;
            case 1:
                setBitmap((Bitmap) resource);
                return;

            case 2:
            default:
                setBitmap((Bitmap) resource);
                return;
        }
    }

    public final boolean setBitmap(Bitmap bitmap) {
        // The index-to-view mapping is shifted: 0 fills the second image, 1 the third, and 2 or
        // any other value the first.
        switch (index) {
            case 0:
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
        // Always returns false.
        return false;
    }
}
