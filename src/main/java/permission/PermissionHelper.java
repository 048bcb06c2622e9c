/*
 * Collects permission names, maps each to what this Android version actually needs, then requests
 * only the missing ones. The request goes through a one-off ActivityResult registration, and the
 * result goes to one listener that implements both result interfaces. Call permission() before
 * request(). The list persists, so later permission() calls add to it.
 */
package permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 运行时权限申请：permission(...) 指定权限，request(listener) 申请并回调结果。
 * 按系统版本换算：Android 13 以下 READ_MEDIA_IMAGES 即 READ_EXTERNAL_STORAGE；Android 13 起
 * WRITE_EXTERNAL_STORAGE 不再授予，视为已有；所有文件访问权限按读图片权限看。
 */
public class PermissionHelper {

    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    public PermissionHelper(ComponentActivity activity) {
        this.activity = activity;
    }

    public PermissionHelper permission(String... names) {
        for (String name : names) {
            String p = actual(name);
            // Duplicates after mapping are kept once. For example, on Android 12 READ_MEDIA_IMAGES
            // and READ_EXTERNAL_STORAGE both become one READ_EXTERNAL_STORAGE entry. Names that
            // map to null are not needed and are dropped.
            if (p != null && !permissions.contains(p)) permissions.add(p);
        }
        return this;
    }

    public <T extends PermissionListener & PermissionResultListener> void request(T listener) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) if (!granted(activity, p)) missing.add(p);
        // With nothing missing, including an empty list, no dialog appears: the listener gets
        // showPage(true) at once and never a hint.
        if (missing.isEmpty()) {
            listener.showPage(true);
            return;
        }
        // A one-element array lets the lambda reach the launcher it is registered with. The
        // nanoTime key keeps each registration distinct.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("PermissionHelper#" + System.nanoTime(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    // Unregisters at once, so each registration serves exactly one request.
                    launcher[0].unregister();
                    int denied = 0;
                    for (String p : missing) if (!Boolean.TRUE.equals(result.get(p))) denied++;
                    // denied is compared with all listed permissions, not only the missing ones.
                    // With three listed, one already held and two denied, 2 < 3 gives
                    // showPage(false) and then the hint. With all three listed and all three
                    // denied, only the hint is shown.
                    if (denied < permissions.size()) listener.showPage(denied == 0);
                    if (denied > 0) listener.showPermissionHint();
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    /**
     * Checks the mapped names without requesting anything. Names not needed on this version count
     * as granted, and an empty call returns true.
     */
    public static boolean isGranted(Context context, String... names) {
        for (String name : names) {
            String p = actual(name);
            if (p != null && !granted(context, p)) return false;
        }
        return true;
    }

    // 本机系统上实际要申请的权限；null 表示本系统无需申请
    private static String actual(String name) {
        int sdk = Build.VERSION.SDK_INT;
        // 读本机图片只需读图片权限，不需所有文件访问（应用从不申请它）
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(name)) name = Manifest.permission.READ_MEDIA_IMAGES;
        // Below Android 13 (TIRAMISU), image access means READ_EXTERNAL_STORAGE, so a
        // MANAGE_EXTERNAL_STORAGE name ends up there too.
        if (Manifest.permission.READ_MEDIA_IMAGES.equals(name) && sdk < Build.VERSION_CODES.TIRAMISU) {
            return Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(name) && sdk >= Build.VERSION_CODES.TIRAMISU) {
            return null;
        }
        return name;
    }

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
