/*
 * Glide listener for the PayScrollActivity banner: on a ready bitmap it posts a mode 0
 * BannerImageRunnable to the banner, which sizes the banner from that bitmap and loads the held
 * image list.
 */
package app.pay.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

import ps.center.application.pay.PayScrollActivity;

public final class ScrollImageLoadListener implements RequestListener {

    public final PayScrollActivity activity;

    public final List images;

    public ScrollImageLoadListener(PayScrollActivity activity, ArrayList list) {
        this.activity = activity;
        this.images = list;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // A failed load leaves the banner unsized and without data; false lets Glide handle the
        // error as usual.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The request must load a Bitmap, or this cast throws.
        Bitmap bitmap = (Bitmap) resource;
        activity.binding.banner.post(new BannerImageRunnable(this, bitmap, images, 0));
        return false;
    }
}
