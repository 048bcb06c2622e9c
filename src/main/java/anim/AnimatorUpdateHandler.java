/*
 * Copies a running ValueAnimator's value onto the welcome screen's progress bar on every frame.
 */
package anim;

import android.animation.ValueAnimator;

import ps.center.application.welcome.BaseWelcomeActivity;

/**
 * 启动页进度动画：把动画的整数值写到进度条上（kind 为 1，只有这一种）
 */
public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {

    public final BaseWelcomeActivity activity;

    public AnimatorUpdateHandler(BaseWelcomeActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires an animator built with int values; a float animator would throw
        // ClassCastException here.
        activity.binding.progressBar.setProgress((Integer) animation.getAnimatedValue());
    }
}
