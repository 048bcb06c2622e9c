/*
 * Whatever result reaches onActivityResult, puts true under isRequestStoragePermission in the Save
 * store, so the flag records that a request was made rather than that it was granted.
 */
package app.listeners;

import androidx.activity.result.ActivityResultCallback;

import com.elvazo.alphawallpaper.ui.activity.QQWallpaperActivity;

import ps.center.utils.Save;

public final class StoragePermissionResultCallback implements ActivityResultCallback {
    public final QQWallpaperActivity activity;

    public StoragePermissionResultCallback(QQWallpaperActivity qQWallpaperActivity) {
        this.activity = qQWallpaperActivity;
    }
    @Override
    public final void onActivityResult(Object result) {
        Save.instance.put("isRequestStoragePermission", true);
    }
}
