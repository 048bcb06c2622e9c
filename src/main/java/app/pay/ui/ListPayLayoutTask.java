/*
 * Adjusts the list pay screen's layout, with the mode selecting the step. Mode 0 moves thirdLayout
 * to the end of secondLayout. Any other mode sets thirdList's top margin from screen width and
 * settings. Both paths read and modify the owning activity's binding directly, so the task must
 * run on the UI thread.
 */
package app.pay.ui;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ps.center.application.config.ApplicationConfig;
import ps.center.application.databinding.BusinessActivityListPayBinding;
import ps.center.application.pay.ListPayActivity;
import ps.center.utils.Super;

/**
 * ListPayLayoutTask - ListPay布局调整任务
 * <p>
 * 用于调整ListPayActivity的布局
 * <ul>
 *     <li>mode 0: 把thirdLayout移到secondLayout的末尾</li>
 *     <li>其他 mode: 调整thirdList的topMargin</li>
 * </ul>
 *
 * @see BusinessActivityListPayBinding
 */
public final class ListPayLayoutTask implements Runnable {

    public final int mode;
    public final ListPayActivity owner;

    public ListPayLayoutTask(ListPayActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int kk = mode;
        ListPayActivity listPayAct = owner;
        switch (kk) {
            case 0:
                int kk2 = ListPayActivity.initMarker;
                LinearLayout thirdLayout = (listPayAct.binding.thirdLayout);
                // Removing then re-adding makes thirdLayout the last child, because addView
                // without an index appends. The removal must come first, since Android rejects
                // adding a view that still has a parent.
                listPayAct.binding.secondLayout.removeView(thirdLayout);
                listPayAct.binding.secondLayout.addView(thirdLayout);
                break;
            default:
                // 调整thirdList的topMargin
                RelativeLayout.LayoutParams lp;
                // The extra 75dp offset applies only when topText is empty and autoDismiss is set;
                // otherwise the margin is the ratio term alone.
                if (listPayAct.topText.equals("") && ApplicationConfig.getSettingConfig().autoDismiss) {
                    lp = (RelativeLayout.LayoutParams) listPayAct.binding.thirdList.getLayoutParams();
                    int width = Super.getWidth();
                    int topMargin = (int) (width * ApplicationConfig.getSettingConfig().payTopMarginRatio);
                    int dp75 = Super.dp2px(75);
                    // Example: width 1080 and ratio 0.2 give 216; at density 3, dp2px(75) is 225,
                    // so topMargin becomes 441.
                    lp.topMargin = dp75 + topMargin;
                } else {
                    lp = (RelativeLayout.LayoutParams) listPayAct.binding.thirdList.getLayoutParams();
                    lp.topMargin = (int) (Super.getWidth() * ApplicationConfig.getSettingConfig().payTopMarginRatio);
                }
                // The casts above assume thirdList sits in a RelativeLayout, otherwise
                // ClassCastException is thrown.
                listPayAct.binding.thirdList.setLayoutParams(lp);
        }
    }
}
