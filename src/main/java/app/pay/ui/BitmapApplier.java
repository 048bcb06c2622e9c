/*
 * Sets the banner image of the pay screen from a loaded bitmap in two steps. Built with mode 0,
 * the task never touches views; it posts a mode-1 copy of itself through the activity's
 * runOnUiThread. That copy resizes bannerImage and shows the bitmap. All view changes therefore
 * run on the UI thread, whichever thread started the task.
 */
package app.pay.ui;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import ps.center.application.databinding.BusinessActivityPayBinding;
import ps.center.utils.Super;
import ps.center.views.activity.BaseActivityVB;

/**
 * BitmapApplier - Bitmap应用到ImageView的任务
 * <p>
 * 用于将加载的Bitmap设置到banner图片ImageView
 * <ul>
 *     <li>mode 0: 切换到主线程</li>
 *     <li>其他 mode: 应用bitmap到ImageView，高度为宽度的1.7777倍</li>
 * </ul>
 *
 * @see BusinessActivityPayBinding
 */
public final class BitmapApplier implements Runnable {

    public final int mode;
    public final PayImageLoadListener owner;
    public final Bitmap bitmap;

    public BitmapApplier(PayImageLoadListener owner, Bitmap bitmap, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        int kk = mode;
        Bitmap bm = bitmap;
        PayImageLoadListener listener = owner;
        // Mode 0 only schedules a new mode-1 instance with the same listener and bitmap.
        // runOnUiThread runs it at once if the caller is already on the UI thread.
        switch (kk) {
            case 0:
                listener.getClass();
                BitmapApplier task = new BitmapApplier(listener, bm, 1);
                listener.activity.runOnUiThread(task);
                break;
            default:
                // 应用bitmap到banner ImageView
                BaseActivityVB act = listener.activity;
                // The cast assumes the owning activity's binding is a BusinessActivityPayBinding;
                // any other binding type throws ClassCastException here.
                ViewGroup.LayoutParams lp = ((BusinessActivityPayBinding) act.binding).bannerImage.getLayoutParams();
                int width = Super.getWidth();
                lp.width = width;
                // Height is a fixed multiple of width and ignores the bitmap's own shape: width
                // 1080 gives (int)(1080 * 1.7777) = 1919 after truncation.
                lp.height = (int) (width * 1.7777F);
                ((BusinessActivityPayBinding) act.binding).bannerImage.setLayoutParams(lp);
                ((BusinessActivityPayBinding) act.binding).bannerImage.setImageBitmap(bm);
        }
    }
}
