/*
 * Sizes and fills thirdImage in the activity of a PayScrollImageCallback host: mode 0
 * re-dispatches itself as mode 1 through runOnUiThread, and mode 1 gives thirdImage screen width
 * and a height that keeps the bitmap's aspect ratio.
 */
package app.pay.ui;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import ps.center.utils.Super;

public final class ScrollPosterRunnable implements Runnable {

    public final PayScrollImageCallback host;

    public final Bitmap bitmap;

    public final int mode;

    public ScrollPosterRunnable(PayScrollImageCallback host, Bitmap bitmap, int mode) {
        this.mode = mode;
        this.host = host;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                host.activity.runOnUiThread(new ScrollPosterRunnable(host, bitmap, 1));

                break;
            }
            default: {
                float ratio = bitmap.getHeight() / (float) bitmap.getWidth();
                ViewGroup.LayoutParams params = host.activity.binding.thirdImage.getLayoutParams();
                params.width = Super.getWidth();
                // E.g. a 1200x600 bitmap gives ratio 0.5, so a 720-pixel-wide screen yields a
                // 360-pixel-high thirdImage.
                params.height = (int) (params.width * ratio);
                host.activity.binding.thirdImage.setLayoutParams(params);
                host.activity.binding.thirdImage.setImageBitmap(bitmap);

                break;
            }
        }
    }
}
