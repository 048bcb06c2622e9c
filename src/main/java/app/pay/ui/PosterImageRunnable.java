/*
 * Shows a PayActivity poster bitmap: mode 0, posted by PayImageLoadListener, re-enters as mode 1
 * through runOnUiThread, and mode 1 sizes the banner to screen width before setting the bitmap on
 * it.
 */
package app.pay.ui;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import ps.center.utils.Super;

public final class PosterImageRunnable implements Runnable {

    public final PayImageLoadListener host;

    public final Bitmap bitmap;

    public final int mode;

    public PosterImageRunnable(PayImageLoadListener host, Bitmap bitmap, int mode) {
        this.mode = mode;
        this.host = host;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {

                host.activity.runOnUiThread(new PosterImageRunnable(host, bitmap, 1));
                break;
            }
            default: {
                ViewGroup.LayoutParams params = host.activity.binding.banner.getLayoutParams();
                params.width = Super.getWidth();
                // The 1.7777 ratio is fixed and ignores the bitmap's own shape; e.g. width 1080
                // gives 1919 px after truncation.
                params.height = (int) (params.width * 1.7777f);
                host.activity.binding.banner.setLayoutParams(params);
                host.activity.binding.banner.setImageBitmap(bitmap);
                break;
            }
        }
    }
}
