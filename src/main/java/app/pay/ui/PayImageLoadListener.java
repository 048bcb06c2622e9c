package app.pay.ui;

import android.graphics.Bitmap;

import ps.center.application.pay.PayActivity;

/**
 * Image load listener: mode picks the target view, where 0 is banner, 1 is secondImage and
 * anything else is thirdImage.
 */
public final class PayImageLoadListener implements j0.g_2 {

    public final PayActivity activity;

    public final int mode;

    public PayImageLoadListener(PayActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Posts to the target view so the work waits for layout; returning false lets the load go on
     * normally.
     */
    public final boolean showBitmap(Bitmap bitmap) {
        switch (mode) {
            case 0:
                activity.binding.banner.post(new PosterImageRunnable(this, bitmap, 0));
                return false;
            case 1:
                activity.binding.secondImage.post(new BitmapApplier(this, bitmap, 0));
                return false;
            default:
                activity.binding.thirdImage.post(new BitmapApplier2(this, bitmap, 0));
                return false;
        }
    }

    @Override
    public final void a(v.g0_2 e) {
    }

    @Override
    public final void b(Object resource, Object model, k0.f_2 target, t.a_2 dataSource, boolean isFirstResource) {
        // Every mode just forwards the bitmap, since showBitmap already switches on mode.
        switch (mode) {
            case 0: {
                showBitmap((Bitmap) resource);
                break;
            }
            case 1: {
                showBitmap((Bitmap) resource);
                break;
            }
            default: {
                showBitmap((Bitmap) resource);
                break;
            }
        }
    }
}
