// Stand-in for the CSJ / Pangle privacy controller (com.bytedance.sdk.openadsdk.TTCustomController): what the app lets the SDK read.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

public abstract class TTCustomController {
    /**
     * Every method is abstract in this stub, so a subclass must override all of them; the CSJ SDK
     * gives these methods default bodies.
     */
    public abstract boolean isCanUseLocation();
    public abstract LocationProvider getTTLocation();
    public abstract boolean isCanUsePhoneState();
    public abstract String getDevImei();
    public abstract boolean isCanUseWifiState();
    public abstract String getMacAddress();
    public abstract boolean isCanUseWriteExternal();
    public abstract String getDevOaid();
    public abstract boolean isCanUseAndroidId();
    public abstract String getAndroidId();
    public abstract boolean alist();
    public abstract boolean isCanUsePermissionRecordAudio();
    public abstract IMediationPrivacyConfig getMediationPrivacyConfig();
}
