/*
 * Stores the listener both in view and in the static field com.bumptech.glide.c.c, where
 * SplashListener reads it to report show and dismiss.
 */
package app.splash;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.ads.dispatch.RuleActionListener;

public final class SplashLauncher {

    public SplashAdHolder view;

    public SplashLauncher(@NonNull Activity activity, @NonNull RuleActionListener listener) {
        this.view = listener;
        com.bumptech.glide.c.c = listener;
    }

}
