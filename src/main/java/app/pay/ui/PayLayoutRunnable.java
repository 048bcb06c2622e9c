/*
 * Positions parts of the PayActivity layout when run: mode 0 derives the tips' top margin from
 * screen width and the settings ratio, and the other mode reorders a payment option inside
 * secondLayout.
 */
package app.pay.ui;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ps.center.application.config.ApplicationConfig;
import ps.center.application.pay.PayActivity;
import ps.center.utils.Super;

/**
 * Layout fix run on the UI thread: mode 0 sets the top margin of itemTopTips, any other mode moves
 * wxPayCheckLayout.
 */
public final class PayLayoutRunnable implements Runnable {

    public final PayActivity activity;

    public final int mode;

    public PayLayoutRunnable(PayActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                RelativeLayout.LayoutParams layoutParams = null;
                // With an empty action and autoDismiss set, the tips sit 75 dp lower; e.g. width
                // 1080 and payTopMarginRatio 0.5 give 540 px, plus dp2px(75), 225 px at density 3,
                // for 765. action must be non-null.
                if (activity.action.equals("") && ApplicationConfig.getSettingConfig().autoDismiss) {
                    // itemTopTips must sit in a RelativeLayout, or the cast throws.
                    layoutParams = (RelativeLayout.LayoutParams) activity.binding.itemTopTips.getLayoutParams();
                    int layoutBottom = (int) (Super.getWidth() * ApplicationConfig.getSettingConfig().payTopMarginRatio);
                    layoutParams.topMargin = layoutBottom + Super.dp2px(75);
                } else {
                    layoutParams = (RelativeLayout.LayoutParams) activity.binding.itemTopTips.getLayoutParams();
                    layoutParams.topMargin = (int) (Super.getWidth() * ApplicationConfig.getSettingConfig().payTopMarginRatio);
                }
                activity.binding.itemTopTips.setLayoutParams(layoutParams);
                break;
            default:
                // 将 wxPayCheckLayout 移到 secondLayout 的末尾
                int pos = PayActivity.DEFAULT_VALUE;
                LinearLayout lin = activity.binding.wxPayCheckLayout;
                // Removing first is needed because addView throws IllegalStateException for a
                // child that already has a parent; re-adding appends it as the last child.
                activity.binding.secondLayout.removeView(lin);
                activity.binding.secondLayout.addView(lin);
                break;
        }

    }
}
