/*
 * Supplies the ad SDK's custom controller. Every permission query answers false and every
 * identifier getter returns an empty string. The location and mediation privacy getters return
 * null. SdkInitializer installs a new instance through TTAdConfig.Builder.customController before
 * starting the SDK.
 */
package app.splash;

import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

// Denies the ad SDK access to device identifiers, location and related permissions
public final class PrivacyController extends TTCustomController {

    @Override
    public boolean alist() {
        return false;
    }

    @Override
    public boolean isCanUsePhoneState() {
        return false;
    }

    @Override
    public boolean isCanUseWifiState() {
        return false;
    }

    @Override
    public String getMacAddress() {
        return "";
    }

    @Override
    public boolean isCanUseWriteExternal() {
        return false;
    }

    @Override
    public String getDevOaid() {
        return "";
    }

    @Override
    public String getAndroidId() {
        return "";
    }

    @Override
    public boolean isCanUseAndroidId() {
        return false;
    }

    @Override
    public String getDevImei() {
        return "";
    }

    @Override
    public boolean isCanUseLocation() {
        return false;
    }

    /**
     * Together with isCanUseLocation returning false, this controller gives the SDK no location.
     */
    @Override
    public LocationProvider getTTLocation() {
        return null;
    }

    @Override
    public boolean isCanUsePermissionRecordAudio() {
        return false;
    }

    /**
     * No mediation privacy config is supplied; SdkInitializer also builds its config with
     * mediation turned off.
     */
    @Override
    public IMediationPrivacyConfig getMediationPrivacyConfig() {
        return null;
    }

}
