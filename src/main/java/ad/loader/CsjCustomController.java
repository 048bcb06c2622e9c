/*
 * Supplies TTCustomController settings that refuse every device-data request. Each boolean
 * permission switch returns false, each identifier getter returns an empty string, and both the
 * location provider and the mediation privacy config are null.
 */
package ad.loader;

import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

/**
 * 穿山甲自定义隐私配置，不向SDK提供任何设备信息与权限。
 */
public final class CsjCustomController extends TTCustomController {
    @Override
    public boolean isCanUseWifiState() {
        // 是否允许SDK获取 Wi-Fi 状态
        return false;
    }

    /**
     * Identifier getters return an empty string rather than null.
     */
    @Override
    public String getMacAddress() {
        // 不传入mac地址
        return "";
    }

    @Override
    public boolean isCanUsePhoneState() {
        // 是否允许SDK获取手机状态
        return false;
    }

    @Override
    public String getDevImei() {
        // 不传入imei
        return "";
    }

    @Override
    public String getAndroidId() {
        // 不传入Android ID
        return "";
    }

    @Override
    public String getDevOaid() {
        // 不传入OAID
        return "";
    }

    @Override
    public boolean isCanUseLocation() {
        // 是否允许SDK获取位置信息
        return false;
    }

    @Override
    public LocationProvider getTTLocation() {
        // 不提供位置信息
        return null;
    }

    @Override
    public boolean isCanUseWriteExternal() {
        // 是否允许SDK获取sd卡读写权限
        return false;
    }

    /**
     * alist returns false, like every other boolean switch in this class.
     */
    @Override
    public boolean alist() {
        return false;
    }

    /**
     * This agrees with getAndroidId: collection is refused, and the getter supplies no value.
     */
    @Override
    public boolean isCanUseAndroidId() {
        // 是否允许SDK采集android id
        return false;
    }

    @Override
    public IMediationPrivacyConfig getMediationPrivacyConfig() {
        // 不配置聚合隐私设置
        return null;
    }

    @Override
    public boolean isCanUsePermissionRecordAudio() {
        // 是否允许SDK获取录音权限
        return false;
    }
}
