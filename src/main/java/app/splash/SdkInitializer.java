/*
 * Configures and starts the ad SDK for an activity. init stores the activity, callback and
 * listener, then builds a TTAdConfig from the app id in the business config and the APP_NAME
 * manifest meta-data, with PrivacyController installed. It then calls TTAdSdk.init followed by
 * TTAdSdk.start. The start result returns through InitCallbackHandler, which reads the stored
 * callback, so the fields are set before start.
 */
package app.splash;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import ps.center.business.BusinessConstant;
import ps.center.utils.ManifestUtils;

public final class SdkInitializer {

    public Activity activity;

    public SplashAdHolder listener;

    /**
     * Read on the main thread by CallbackRunnable when start fails; each init call overwrites it.
     */
    public TTAdSdk.Callback callback;

    public void init(@NonNull Activity activity, @NonNull TTAdSdk.Callback callback, @NonNull SplashAdHolder listener) {
        this.activity = activity;
        this.callback = callback;
        this.listener = listener;
        String appId = BusinessConstant.getConfig().config.csjplatform.csj_appid;
        String appName = ManifestUtils.getMetaDataValue(activity, "APP_NAME");
        TTAdConfig config = new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true)
                .appName(appName)
                .useMediation(false)
                .titleBarTheme(1)                             // Title bar theme of the SDK's pages
                .customController(new PrivacyController())
                .allowShowNotify(true)                       // Whether to allow the SDK to show notifications
                .debug(false)                                 // Whether to open the debug mode of the SDK
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)
                .build();
        // The config is registered first; start then receives a handler tied to this instance, so
        // its outcome reaches this object's callback field.
        TTAdSdk.init(activity, config);
        TTAdSdk.start(new InitCallbackHandler(this));
    }

}
