/*
 * Shows a loaded bitmap in the scroll pay screen's secondImage, sized to the width from
 * Super.getWidth with the bitmap's aspect ratio kept. Built with mode 0, the task posts a mode-1
 * copy of itself via runOnUiThread. Only that copy measures the bitmap and changes the view, so
 * layout work stays on the UI thread.
 */
package app.pay.ui;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import ps.center.application.databinding.BusinessActivityPayScrollBinding;
import ps.center.utils.Super;
import ps.center.views.activity.BaseActivityVB;

/**
 * BitmapScaleApplier - Bitmap缩放应用到ImageView的任务
 * <p>
 * 用于将加载的Bitmap设置到支付主ImageView
 * <ul>
 *     <li>mode 0: 切换到主线程</li>
 *     <li>其他 mode: 应用bitmap到ImageView，根据bitmap尺寸比例调整高度</li>
 * </ul>
 *
 * @see BusinessActivityPayScrollBinding
 */
public final class BitmapScaleApplier implements Runnable {

    /** 操作模式 */
    public final int mode;

    /** 所属的 PayScrollImageCallback 回调 */
    public final PayScrollImageCallback owner;

    /** 待处理的 Bitmap */
    public final Bitmap bitmap;

    public BitmapScaleApplier(PayScrollImageCallback owner, Bitmap bitmap, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        int kk = mode;
        Bitmap bm = bitmap;
        PayScrollImageCallback imageCallback = owner;
        // Mode 0 hops to the UI thread by posting a mode-1 copy; any nonzero mode does the actual
        // layout and image update.
        switch (kk) {
            case 0:
                imageCallback.getClass();
                BitmapScaleApplier task = new BitmapScaleApplier(imageCallback, bm, 1);
                imageCallback.activity.runOnUiThread(task);
                break;
            default:
                // 根据bitmap尺寸比例调整高度
                int bitmapHeight = bm.getHeight();
                int bitmapWidth = bm.getWidth();
                // Float division keeps the fraction: a 750x1500 bitmap gives ratio 2.0, so a width
                // of 1080 yields height 2160.
                float ratio = (float) bitmapHeight / (float) bitmapWidth;
                BaseActivityVB act = imageCallback.activity;
                // The cast requires the activity binding to be BusinessActivityPayScrollBinding;
                // another type throws ClassCastException.
                ViewGroup.LayoutParams lp = ((BusinessActivityPayScrollBinding) act.binding).secondImage.getLayoutParams();
                int width = Super.getWidth();
                lp.width = width;
                lp.height = (int) (width * ratio);
                ((BusinessActivityPayScrollBinding) act.binding).secondImage.setLayoutParams(lp);
                ((BusinessActivityPayScrollBinding) act.binding).secondImage.setImageBitmap(bm);
        }
    }
}
