/*
 * When the welcome progress animation ends, runs the ad rule for scene 08. It passes a
 * RuleActionListener of type 16 that holds this listener, which is how the rule result gets back
 * to the welcome activity.
 */
package anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.ads.dispatch.RuleActionListener;

import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.welcome.BaseWelcomeActivity;

/**
 * 启动页进度动画结束（kind 为 2，只有这一种）：执行开屏场景 08 的广告规则，规则结束后（RuleActionListener 的默认分支）继续跳转
 */
public final class AnimatorEndListener extends AnimatorListenerAdapter {

    public final BaseWelcomeActivity owner;

    /**
     * kind is accepted but not stored, so every instance behaves the same.
     */
    public AnimatorEndListener(int kind, BaseWelcomeActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        RuleManager.get().executeRule(owner, Scenes.Scenes_08, new RuleActionListener(16, this));
    }
}
