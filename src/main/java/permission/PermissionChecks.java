/*
 * Two static helpers that accept null: a permission string comparison, and a check for whether any
 * activity can handle an Intent.
 */
package permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * 权限相关的判断
 */
public class PermissionChecks {

    public static boolean equalsPermission(String permission, String other) {
        // A null permission is never equal, even to a null other.
        return permission != null && permission.equals(other);
    }

    // 有能打开该 Intent 的页面时为 true
    public static boolean isIntentAvailable(Context context, Intent intent) {
        return intent != null && !context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }
}
