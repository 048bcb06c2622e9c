/*
 * Reads values from this app's own application meta-data through the package manager and returns
 * them as strings or ints, falling back to a caller-supplied default. Every public getter goes
 * through get, which looks the key up afresh on each call. get yields null for a missing key, a
 * missing meta-data bundle or an unknown package name, so the default is the only sign of failure.
 */
package ps.center.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 读取 AndroidManifest 中 application 的 meta-data
 */
public class ManifestUtils {

    public static String getMetaDataValue(Context context, String key) {
        return getStringValue(context, key, "");
    }

    public static String getMetaDataValue(Context context, String key, String defaultValue) {
        return getStringValue(context, key, defaultValue);
    }

    // 数字写成的值（如 CENTER_APP_ID="1"）也以字符串返回
    public static String getStringValue(Context context, String key, String defaultValue) {
        Object value = get(context, key);
        return value == null ? defaultValue : String.valueOf(value);
    }

    public static int getIntValue(Context context, String key, int defaultValue) {
        Object value = get(context, key);
        // Meta-data written as a number already arrives as an Integer. Any other value, such as
        // the text "42", is parsed, and text like "abc" falls back to the default.
        if (value instanceof Integer) return (Integer) value;
        try {
            return value == null ? defaultValue : Integer.parseInt(String.valueOf(value));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private static Object get(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.get(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
