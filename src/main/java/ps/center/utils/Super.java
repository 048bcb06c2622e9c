/*
 * Holds the Application given to init as a process-wide context, and derives screen size, dp
 * conversions and this app's version from it. Every method reads that static field, so init must
 * run first. init also registers the app with ActivityStackUtils.
 */
package ps.center.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

/**
 * 全局上下文与本应用信息；Application 启动时调用 init
 */
public class Super {

    private static Application application;

    public static void init(Application app) {
        application = app;
        ActivityStackUtils.getInstance().register(app);
    }

    public static Context getContext() {
        return application;
    }

    // 屏幕宽高（像素）
    public static int getWidth() {
        return application.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight() {
        return application.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28 px.
        return (int) (dp * application.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(float px) {
        return (int) (px / application.getResources().getDisplayMetrics().density + 0.5f);
    }

    // 本应用版本名，如 1.0.0
    public static String getSelfVersion() {
        PackageInfo info = packageInfo();
        return info == null ? "" : info.versionName;
    }

    // 本应用版本号
    public static String getSelfVersionCode() {
        PackageInfo info = packageInfo();
        // getLongVersionCode returns the full long code on every API level. An empty string means
        // the package lookup failed.
        return info == null ? "" : String.valueOf(PackageInfoCompat.getLongVersionCode(info));
    }

    private static PackageInfo packageInfo() {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
