/*
 * A Glide RequestListener that routes each loaded Bitmap to an image view chosen by index. Indexes
 * 0, 1 and 2 go to ListPayActivity's first, second and third images through their runnables. 3, or
 * any other value, goes to ClockReceiveVipActivity's vipImage through an ImageResultTask. The
 * runnables read the activity back from this object, so it is the shared state for the whole
 * chain.
 */
package app.pay.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import ps.center.application.clock.clockReceiveVip.ClockReceiveVipActivity;
import ps.center.application.pay.ListPayActivity;
import ps.center.views.activity.BaseActivityVB;

import app.listeners.ImageResultTask;

public final class ListPayImageCallback implements RequestListener {
    /**
     * Its runtime class must match index: ListPayActivity for 0–2 and ClockReceiveVipActivity
     * otherwise, or the cast in setBitmap throws ClassCastException.
     */
    public final BaseActivityVB activity;
    public final int index;

    public ListPayImageCallback(BaseActivityVB activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final boolean onLoadFailed(GlideException error, Object model, Target target, boolean isFirstResource) {
        // Returning false leaves failures to Glide's default handling, so the request's target
        // still gets its error callback.
        return false;
    }

    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // Every branch does the same thing. The resource is cast to Bitmap, so the request must
        // decode as a bitmap or a ClassCastException follows.
        switch (index) {
            case 0:
                setBitmap((Bitmap) resource);
                // Returning false lets Glide still hand the resource to its target as usual.
                return false;
            case 1:
                setBitmap((Bitmap) resource);
                return false;
            case 2:
                setBitmap((Bitmap) resource);
                return false;
            case 3:
            default:
                setBitmap((Bitmap) resource);
                return false;
        }
    }

    public final boolean setBitmap(Bitmap bitmap) {
        // The index here picks the view and runnable; the cast type depends on that same index.
        switch (index) {
            case 0:
                // 显示图片
                ListPayActivity req1 = (ListPayActivity) activity;
                // Posting to the view queues the work on its message queue. The runnable then hops
                // once more through runOnUiThread before touching the view.
                req1.binding.firstImage.post(new ListPayFirstImageRunnable(this, bitmap, 0));
                break;
            case 1:
                // 显示图片
                ListPayActivity req2 = (ListPayActivity) activity;
                req2.binding.secondImage.post(new ListPaySecondImageRunnable(this, bitmap, 0));
                break;
            case 2:
                // 显示图片
                ListPayActivity req3 = (ListPayActivity) activity;
                req3.binding.thirdImage.post(new ListPayThirdImageRunnable(this, bitmap, 0));
                break;
            case 3:
            // Any index outside 0–2, such as -1 or 7, also reaches this branch and needs a
            // ClockReceiveVipActivity.
            default:
                // 显示图片
                ClockReceiveVipActivity req4 = (ClockReceiveVipActivity) activity;
                req4.binding.vipImage.post(new ImageResultTask(13, this, bitmap));
                break;
        }
        // Always false; onResourceReady does not read this value.
        return false;
    }
}
