/*
 * Puts a loaded Bitmap into ListPayActivity's secondImage in two hops. Mode 0 reposts a mode-1
 * copy of itself through runOnUiThread. Mode 1 resizes the view to Super.getWidth() wide, with a
 * height scaled from that width, and then sets the bitmap.
 */
package app.pay.ui;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import ps.center.application.pay.ListPayActivity;
import ps.center.utils.Super;
import ps.center.views.activity.BaseActivityVB;

public final class ListPaySecondImageRunnable implements Runnable {
    public final int mode;
    /**
     * Supplies the activity, which must be a ListPayActivity or the casts below throw.
     */
    public final ListPayImageCallback owner;
    public final Bitmap bitmap;

    public ListPaySecondImageRunnable(ListPayImageCallback owner,Bitmap bitmap, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.bitmap = bitmap;
    }

    public void run() {
        BaseActivityVB activity = owner.activity;
        if (mode == 0) {
            // 切换到主线程后再设置图片
            ((ListPayActivity) activity).runOnUiThread(new ListPaySecondImageRunnable(owner, bitmap, 1));
            return;
        }
        // 更新 UI 或处理 bitmap 对象
        ListPayActivity req = (ListPayActivity)activity;
        ViewGroup.LayoutParams layoutParams = req.binding.secondImage.getLayoutParams();
        layoutParams.width = Super.getWidth();
        // The height is the width × 1.7777, truncated. For example, a width of 720 gives 1279.
        layoutParams.height = (int)((float)layoutParams.width * 1.7777F);
        // The params are set back so the new size takes effect.
        req.binding.secondImage.setLayoutParams(layoutParams);
        req.binding.secondImage.setImageBitmap(bitmap);

    }
}
