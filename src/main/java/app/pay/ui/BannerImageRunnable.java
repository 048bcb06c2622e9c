/*
 * Sizes and fills the PayScrollActivity banner once a first bitmap has loaded. Mode 0, posted by
 * ScrollImageLoadListener, re-dispatches itself as mode 1 through runOnUiThread; mode 1 gives the
 * banner full screen width and a height scaled by the bitmap's shape, then hands the image list to
 * the banner with BannerImageLoader.
 */
package app.pay.ui;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.gxxy.bizhi.R;

import java.util.List;

import ps.center.utils.Super;

public final class BannerImageRunnable implements Runnable {

    public final ScrollImageLoadListener host;

    public final Bitmap bitmap;

    public final List images;

    public final int mode;

    public BannerImageRunnable(ScrollImageLoadListener host, Bitmap bitmap, List images, int mode) {
        this.mode = mode;
        this.host = host;
        this.bitmap = bitmap;
        this.images = images;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                host.activity.runOnUiThread(new BannerImageRunnable(host, bitmap, images, 1));
                break;
            }
            default: {
                // The bitmap serves only for its height-to-width ratio; e.g. 750x1334 gives
                // 1.7787, so a 1080-pixel-wide screen gets a 1920-pixel banner after truncation.
                float ratio = bitmap.getHeight() / (float) bitmap.getWidth();
                ViewGroup.LayoutParams params = host.activity.binding.banner.getLayoutParams();
                params.width = Super.getWidth();
                params.height = (int) (params.width * ratio);
                host.activity.binding.banner.setLayoutParams(params);

                host.activity.binding.banner.setBannerData(R.layout.business_pay_banner_item_layout, images);
                host.activity.binding.banner.loadImage(new BannerImageLoader());
                break;
            }
        }
    }
}
