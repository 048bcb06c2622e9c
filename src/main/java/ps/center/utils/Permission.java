/*
 * Wraps one activity so callers can ask whether a single permission is granted, passing each check
 * to PermissionHelper with that activity.
 */
package ps.center.utils;

import android.app.Activity;

import permission.PermissionHelper;

/**
 * 查询某个权限是否已授予
 */
public class Permission {

    private final Activity activity;

    private Permission(Activity activity) {
        this.activity = activity;
    }

    public static Permission newInstance(Activity activity) {
        return new Permission(activity);
    }

    public boolean isGranted(String permission) {
        return PermissionHelper.isGranted(activity, permission);
    }
}
