/*
 * Receives Glide results for PayActivity images and hands each bitmap to a runnable posted on the
 * matching view, so the view is changed from its own message queue. Both callbacks return false,
 * leaving Glide to deliver to its own target as well.
 */
package app.pay.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import ps.center.application.pay.PayActivity;

/**
 * Image load listener: mode picks the target view, where 0 is banner, 1 is bannerImage and
 * anything else is noticeImage.
 */
public final class PayImageLoadListener implements RequestListener {

    public final PayActivity activity;

    public final int mode;

    public PayImageLoadListener(PayActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Each runnable is built with mode 0 and posted to the view it will change; the return value
     * is false in every branch.
     */
    public final boolean showBitmap(Bitmap bitmap) {
        switch (mode) {
            case 0:
                activity.binding.banner.post(new PosterImageRunnable(this, bitmap, 0));
                return false;
            case 1:
                activity.binding.bannerImage.post(new BitmapApplier(this, bitmap, 0));
                return false;
            default:
                activity.binding.noticeImage.post(new BitmapApplier2(this, bitmap, 0));
                return false;
        }
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // All three branches make the same call, since showBitmap itself switches on mode; the
        // resource must be a Bitmap, so the request has to load bitmaps or the cast throws.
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
        return false;
    }
}
