/*
 * Routes taps on the QQ wallpaper screen by type: 0 closes it, 1 moves the pager to page 0, 2
 * opens settings, and any other value moves to page 1 when the media-image permission is already
 * granted.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.elvazo.alphawallpaper.ui.activity.QQWallpaperActivity;
import com.elvazo.alphawallpaper.ui.activity.SettingActivity;

import app.wallpaper.alpha.ActionCallback;
import permission.PermissionHelper;

public final class QQWallpaperClickListener implements View.OnClickListener {
    public final int type;
    public final QQWallpaperActivity activity;

    public QQWallpaperClickListener(QQWallpaperActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        int i = QQWallpaperActivity.DEFAULT_VALUE;
        QQWallpaperActivity activity = this.activity;
        switch (this.type) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.binding.viewPager.setCurrentItem(0);
                return;
            case 2:
                activity.startActivity(new Intent(activity, SettingActivity.class));
                return;
            default:
                // Only READ_MEDIA_IMAGES is checked here, not write storage.
                boolean granted = PermissionHelper.isGranted(activity, "android.permission.READ_MEDIA_IMAGES");
                if (granted) {
                    activity.binding.viewPager.setCurrentItem(1);
                    return;
                }
                // Without the permission the pager is not moved here; the tips view is shown and
                // the request result goes to an ActionCallback in mode 18 holding the activity.
                activity.binding.permissionTips.setVisibility(View.VISIBLE);
                PermissionHelper permissionHelper = new PermissionHelper(activity);
                permissionHelper.permission("android.permission.READ_MEDIA_IMAGES");
                permissionHelper.request(new ActionCallback(18,activity));
                return;
        }
    }
}
