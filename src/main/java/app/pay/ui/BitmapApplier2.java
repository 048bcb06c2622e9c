/*
 * Sets the notice image of the pay screen from a loaded bitmap in two steps. Built with mode 0,
 * the task posts a mode-1 copy of itself through the activity's runOnUiThread. That copy resizes
 * noticeImage and shows the bitmap. Every view change therefore happens on the UI thread, even
 * when the bitmap arrives on another thread.
 */
package app.pay.ui;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import ps.center.application.databinding.BusinessActivityPayBinding;
import ps.center.utils.Super;
import ps.center.views.activity.BaseActivityVB;

/**
 * BitmapApplier2 - Bitmap应用到ImageView的任务
 * <p>
 * 用于将加载的Bitmap设置到gonggao图片ImageView
 * <ul>
 *     <li>mode 0: 切换到主线程</li>
 *     <li>其他 mode: 应用bitmap到gonggao ImageView，高度为宽度的1.7777倍</li>
 * </ul>
 *
 * @see BusinessActivityPayBinding
 */
public final class BitmapApplier2 implements Runnable {

    public final int mode;
    public final PayImageLoadListener owner;
    public final Bitmap bitmap;

    public BitmapApplier2(PayImageLoadListener owner, Bitmap bitmap, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        int kk = mode;
        Bitmap bm = bitmap;
        PayImageLoadListener listener = owner;
        // Mode 0 touches no views; it only posts a mode-1 instance that carries the same listener
        // and bitmap.
        switch (kk) {
            case 0:
                listener.getClass();
                BitmapApplier2 task = new BitmapApplier2(listener, bm, 1);
                listener.activity.runOnUiThread(task);
                break;
            default:
                // 应用bitmap到gonggao ImageView
                BaseActivityVB act = listener.activity;
                // The cast requires the activity's binding to be a BusinessActivityPayBinding,
                // otherwise ClassCastException is thrown.
                ViewGroup.LayoutParams lp = ((BusinessActivityPayBinding) act.binding).noticeImage.getLayoutParams();
                int width = Super.getWidth();
                lp.width = width;
                // Fixed height-to-width factor: width 720 gives (int)(720 * 1.7777) = 1279,
                // truncated toward zero.
                lp.height = (int) (width * 1.7777F);
                ((BusinessActivityPayBinding) act.binding).noticeImage.setLayoutParams(lp);
                ((BusinessActivityPayBinding) act.binding).noticeImage.setImageBitmap(bm);
        }
    }
}
