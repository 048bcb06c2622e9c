/*
 * Receives splash ad notifications: show when the ad appears, and onDismiss when it closes.
 */
package app.splash;

public interface SplashAdHolder {

    void show();

    void onDismiss();

}
