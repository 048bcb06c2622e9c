/*
 * When SDK start fails, calls showSplashAd(false) on the WelcomeFlowHandler held in SplashState
 * and then clears it, so the handoff happens at most once; success does nothing.
 */
package app.splash;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAdSdk;

public final class SdkInitCallback implements TTAdSdk.Callback {

    public final SplashState holder;

    public SdkInitCallback(@NonNull SplashState holder) {
        this.holder = holder;
    }

    @Override
    public void success() {
        // No action needed on successful initialization
    }

    @Override
    public void fail(int code, String message) {
        SplashState state = holder;
        if (state.loader != null) {
            state.loader.showSplashAd(false);
            state.loader = null;  // Clear the reference
        }
    }

}
