/*
 * Animator listener whose kind picks the target: 0 treats it as LoadingStatusActivity and copies
 * the animated integer into the progress bar and percentage text, and any other kind passes the
 * animation to ScrollTab.applyAnimatedValue.
 */
package app.listeners;

import android.animation.ValueAnimator;
import android.view.KeyEvent;

import com.elvazo.alphawallpaper.ui.activity.LoadingStatusActivity;

import ps.center.views.layout.scrollView.ScrollTab;

public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final KeyEvent.Callback target;

    public AnimatorUpdateListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0: {
                LoadingStatusActivity loadingStatusActivity = (LoadingStatusActivity) target;
                // The animator must produce Integer values, as ValueAnimator.ofInt does; float
                // values would fail this cast.
                int value = (Integer) animation.getAnimatedValue();
                loadingStatusActivity.binding.progressBar.setProgress(value);
                loadingStatusActivity.binding.progressText.setText("请耐心等待…" + value + "%");
                break;
            }
            default: {
                ScrollTab.applyAnimatedValue((ScrollTab) target, animation);
                break;
            }
        }
    }
}
