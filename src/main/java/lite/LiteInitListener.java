/*
 * Supplies device and app details to the litead settings callbacks, reading each one from the
 * Android context on every call. Identifiers it does not provide return null.
 */
package lite;

import android.content.Context;
import android.provider.Settings;

import com.elvazo.litead.mana.SettingsListener;

import ps.center.utils.ManifestUtils;

/**
 * 程序化广告的设备信息：与穿山甲的隐私配置一致，不提供 imei / imsi / mac / oaid（返回 null，
 * 请求里发送空串），只提供 Android ID、应用名与版本号。
 */
public final class LiteInitListener implements SettingsListener {
    private final Context context;

    public LiteInitListener(Context context) {
        this.context = context;
    }

    @Override
    public String imei() {
        return null;
    }

    @Override
    public String imsi() {
        return null;
    }

    @Override
    public String mac() {
        return null;
    }

    @Override
    public String androidId() {
        // Reads the secure setting through the content resolver on every call; nothing is cached.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public String appVersion() {
        // Any lookup failure, such as the package not being found, gives null instead of an
        // exception.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String appName() {
        // Read from the APP_NAME meta-data entry in the manifest.
        return ManifestUtils.getMetaDataValue(context, "APP_NAME");
    }

    @Override
    public String oaid() {
        return null;
    }

    @Override
    public String getUa() {
        // The JVM's http.agent property, which is null when that property is not set.
        return System.getProperty("http.agent");
    }
}
