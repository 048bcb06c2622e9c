package app.pay.ui;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import ps.center.application.pay.PayScrollActivity;

/**
 * Sizes and fills the scroll-page banner once the first image has loaded.
 */
public final class ScrollImageLoadListener implements j0.g_2 {

    public final PayScrollActivity activity;

    public final List images;

    public ScrollImageLoadListener(PayScrollActivity activity, ArrayList list) {
        this.activity = activity;
        this.images = list;
    }

    @Override
    public final void a(v.g0_2 e) {
    }

    @Override
    public final void b(Object resource, Object model, k0.f_2 target, t.a_2 dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        // The post waits for banner layout, and then the runnable hops again to the UI thread.
        activity.binding.banner.post(new BannerImageRunnable(this, bitmap, images, 0));
    }
}
