/*
 * Sizes a bitmap to the screen width and shows it in the pay activity's firstImage view. A task
 * built with type 0 reposts a copy of itself with type 1 through runOnUiThread, so it can be
 * started from a background thread. Any other type does the view work, which Android requires on
 * the UI thread.
 */
package app.pay.ui;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import ps.center.utils.Super;

public final class BitmapScaleTask implements Runnable {
    public final int type;
    public final PayScrollImageCallback owner;
    public final Bitmap bitmap;

    public BitmapScaleTask(PayScrollImageCallback payScrollImageCallback, Bitmap bitmap, int n) {
        this.owner = payScrollImageCallback;
        this.bitmap = bitmap;
        this.type = n;
    }

    @Override
    public final void run() {
        Bitmap bitmap;
        PayScrollImageCallback payScrollImageCallback;
        switch (this.type) {
            case 0: {
                // repost on the UI thread as type 1
                payScrollImageCallback = this.owner;
                bitmap = this.bitmap;
                BitmapScaleTask bitmapScaleTask = new BitmapScaleTask(payScrollImageCallback, bitmap, 1);
                payScrollImageCallback.activity.runOnUiThread(bitmapScaleTask);
                return;
            }
        }
        // scale the image to the screen width, keeping its aspect ratio
        payScrollImageCallback = this.owner;
        bitmap = this.bitmap;
        // Height over width as a float; e.g. a 1080x1920 bitmap gives 1.7777778, and with a
        // 720-pixel screen width the height becomes (int)(720 * 1.7777778) = 1280, with any
        // fraction truncated by the cast.
        float ratio = (float)bitmap.getHeight() / (float)bitmap.getWidth();
        ViewGroup.LayoutParams layoutParams = payScrollImageCallback.activity.binding.firstImage.getLayoutParams();
        layoutParams.width = Super.getWidth();
        layoutParams.height = (int)((float)layoutParams.width * ratio);
        // Changing the fields of the returned params is not applied on its own; setting them back
        // makes the view lay out again with the new size.
        payScrollImageCallback.activity.binding.firstImage.setLayoutParams(layoutParams);
        payScrollImageCallback.activity.binding.firstImage.setImageBitmap(bitmap);
    }
}
