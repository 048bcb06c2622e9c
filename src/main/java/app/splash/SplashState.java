/*
 * Mutable holder for the WelcomeFlowHandler that SdkInitCallback hands the failure to and then
 * clears.
 */
package app.splash;

import androidx.annotation.NonNull;

import ps.center.application.welcome.BaseWelcomeActivity;

import app.welcome.flow.WelcomeFlowHandler;

public final class SplashState {

    public WelcomeFlowHandler loader;

    public SplashState(@NonNull BaseWelcomeActivity activity) {
        // Empty constructor
    }

}
