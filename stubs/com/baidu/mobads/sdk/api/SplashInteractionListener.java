// Stand-in for the Baidu splash callbacks (com.baidu.mobads.sdk.api.SplashInteractionListener).
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();
    void onAdFailed(String msg);
    void onAdCacheSuccess();
    void onAdCacheFailed();
    void onAdPresent();
    void onAdExposed();
    void onAdClick();
    void onAdSkip();
    void onAdDismissed();
    void onLpClosed();
}
