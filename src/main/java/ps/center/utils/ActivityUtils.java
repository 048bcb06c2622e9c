/*
 * Two launches: the app's system settings page through PermissionIntents, and the phone's home
 * screen.
 */
package ps.center.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import permission.PermissionIntents;

/**
 * 页面跳转
 */
public class ActivityUtils {

    // 打开本应用的系统设置页
    public static void goAppSettings(Context context) {
        context.startActivity(PermissionIntents.getAppDetailsIntent(context));
    }

    // 回到手机桌面
    public static void jumpPhoneHome(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // Starting from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
