/*
 * Reacts to CSJ splash ad events through the static holder that SplashLauncher sets. Show is
 * forwarded to that holder. On close, the owning activity's isNext decides the step: either
 * another ad is loaded, or the holder is dismissed, the static field is cleared and the activity
 * finishes.
 */
package app.splash;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public final class SplashListener implements CSJSplashAd.SplashAdListener {

    public final SplashAdListener owner;

    public SplashListener(@NonNull SplashAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSplashAdShow(CSJSplashAd ad) {
        final SplashAdHolder holder = com.bumptech.glide.c.c;
        if (holder != null) {
            holder.show();
        }
    }

    @Override
    public void onSplashAdClick(CSJSplashAd ad) {
        // No action needed
    }

    @Override
    public void onSplashAdClose(CSJSplashAd ad, int ecpm) {
        SplashAdListener owner = this.owner;
        if (owner.activity.isNext()) {
            owner.activity.loadCsjSplashAd();
            return;
        }
        // Because the field is cleared after onDismiss, a second close event finds null and
        // neither dismisses nor finishes again.
        SplashAdHolder holder = com.bumptech.glide.c.c;
        if (holder != null) {
            holder.onDismiss();
            com.bumptech.glide.c.c = null;
            owner.activity.finish();
        }
    }

}
