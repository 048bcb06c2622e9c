/*
 * Handles the outcome of the FreeManager usage check for SettingWallpaperActivity. notFree starts
 * a PayManager payment, and success passes through permission checks before the wallpaper is
 * applied. If the saved wallpaperSwitch flag is false, it shows PermissionRequestDialog. If the
 * flag is set but overlay permission or AutoService's connection is missing, it shows
 * WallpaperPermissionDialog. Only when every check passes does it show loading and download the
 * current wallpaper URL with OkDown2, leaving the result to WallpaperDownloadListener.
 */
package app.listeners;

import android.provider.Settings;

import com.elvazo.alphawallpaper.manager.AutoService;
import com.elvazo.alphawallpaper.ui.activity.SettingWallpaperActivity;

import actions.DialogActionListener;
import ps.center.application.manager.PayManager;
import ps.center.business.utils.free.FreeManager;
import ps.center.library.http.OkDown2;
import ps.center.utils.Save;
import ps.center.utils.Super;
import app.wallpaper.PermissionRequestDialog;
import app.wallpaper.WallpaperPermissionDialog;

public final class WallpaperSettingFreeListener extends FreeManager.UsFreeListener {
	
    public final SettingWallpaperActivity activity;

    public WallpaperSettingFreeListener(SettingWallpaperActivity activity) {
		
        super();
        this.activity = activity;

    }

    @Override
    public final void notFree() {

        PayManager payManager = new PayManager(this.activity, "后置付费", 0);
        payManager.go();

    }

    @Override
    public final void success(Object object) {

        // The default of false means that while the key has never been saved, the request dialog
        // is shown first.
        if (!Save.instance.getBoolean("wallpaperSwitch", false)) {

            PermissionRequestDialog permissionRequestDialog = new PermissionRequestDialog(this.activity);
            permissionRequestDialog.show();
            permissionRequestDialog.binding.title.setText("温馨提示");
            permissionRequestDialog.binding.content.setText("设置皮肤前，您需要开启相关权限以确保皮肤设置成功。");
            permissionRequestDialog.binding.cancel.setText("取消");
            // Cancel gets DismissClickListener code 0 and confirm gets DialogActionListener code
            // 3; the listener for SettingWallpaperActivity2 uses 1 and 5.
            permissionRequestDialog.binding.cancel.setOnClickListener(new DismissClickListener(permissionRequestDialog, 0));
            permissionRequestDialog.binding.confirm.setText("去开启");
            permissionRequestDialog.binding.confirm.setOnClickListener(new DialogActionListener(3, this, permissionRequestDialog));

        } else {

            // Overlay permission, checked against the context from Super, and the static
            // AutoService.serviceConnected flag must both hold; otherwise the code below shows
            // WallpaperPermissionDialog.
            if (Settings.canDrawOverlays(Super.getContext()) && AutoService.serviceConnected) {

                activity.showLoading();

                SettingWallpaperActivity activity = this.activity;

                int DEFAULT_INDEX = SettingWallpaperActivity.DEFAULT_INDEX;

                // The file goes into the app's private files directory. Its name is the current
                // time in milliseconds plus "_wallpaper.png"; for example, 123456 gives
                // "123456_wallpaper.png". Downloads made in different milliseconds therefore get
                // separate files.
                new OkDown2().download(Super.getContext(), activity.currentWallpaper.url, Super.getContext().getFilesDir().getAbsolutePath(), String.format("%s_wallpaper%s", String.valueOf(System.currentTimeMillis()), ".png"), new WallpaperDownloadListener(activity));

                // Returning here keeps the permission dialog below from appearing once the
                // download has started.
                return;

            }

            WallpaperPermissionDialog wallpaperPermissionDialog = new WallpaperPermissionDialog(this.activity);
            wallpaperPermissionDialog.show();
            // Confirm is wired to DialogActionListener code 4 with this listener, where the
            // SettingWallpaperActivity2 variant uses 6.
            wallpaperPermissionDialog.binding.confirm.setOnClickListener(new DialogActionListener(4, this, wallpaperPermissionDialog));

        }

    }

}
