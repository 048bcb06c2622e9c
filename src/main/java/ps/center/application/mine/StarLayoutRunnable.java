/*
 * Sizes the touch overlay after the star list has been measured.
 */
package ps.center.application.mine;

import android.view.ViewGroup;

/**
 * 星星列表排好后，让盖在上面接收触摸的 starView 与列表同宽同高（kind 1）。
 */
public final class StarLayoutRunnable implements Runnable {
    public final ScoreDialog dialog;

    public StarLayoutRunnable(ScoreDialog dialog, int kind) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Must run after starList has been laid out. Before that its width and height are 0, and
        // starView would collapse.
        ViewGroup.LayoutParams params = dialog.binding.starView.getLayoutParams();
        params.width = dialog.binding.starList.getWidth();
        params.height = dialog.binding.starList.getHeight();
        dialog.binding.starView.setLayoutParams(params);
    }
}
