/*
 * Handles the outcome of the FreeManager usage check for SettingWallpaperActivity2. notFree starts
 * a PayManager payment, and success passes through permission checks before the wallpaper is
 * applied. If the saved wallpaperSwitch flag is false, it shows PermissionRequestDialog with
 * cancel and confirm actions. If the flag is set but overlay permission or AutoService's
 * connection is missing, it shows WallpaperPermissionDialog. Only when every check passes does it
 * show loading and start ImageCompressThread on the activity.
 */
package app.listeners;

import android.provider.Settings;

import com.elvazo.alphawallpaper.manager.AutoService;
import com.elvazo.alphawallpaper.ui.activity.SettingWallpaperActivity2;

import actions.DialogActionListener;
import ps.center.application.manager.PayManager;
import ps.center.business.utils.free.FreeManager;
import ps.center.utils.Save;
import ps.center.utils.Super;
import app.wallpaper.PermissionRequestDialog;
import app.wallpaper.WallpaperPermissionDialog;

public final class Wallpaper2SettingFreeListener extends FreeManager.UsFreeListener {
	
    public final SettingWallpaperActivity2 activity;
	
    public Wallpaper2SettingFreeListener(SettingWallpaperActivity2 activity) {
		
        super();
        this.activity = activity;

    }

    @Override
    public final void notFree() {

        PayManager payManager = new PayManager(activity, "后置付费", 0);
        payManager.go();

    }

    @Override
    public final void success(Object object) {

        // The flag is read with a default of false, so while the key has never been saved the
        // request dialog comes first.
        if (!Save.instance.getBoolean("wallpaperSwitch", false)) {

            PermissionRequestDialog permissionRequestDialog = new PermissionRequestDialog(activity);
            permissionRequestDialog.show();
            permissionRequestDialog.binding.title.setText("温馨提示");
            permissionRequestDialog.binding.content.setText("设置皮肤前，您需要开启相关权限以确保皮肤设置成功。");
            permissionRequestDialog.binding.cancel.setText("取消");
            // Cancel gets DismissClickListener code 1 and confirm gets DialogActionListener code
            // 5; the listener for SettingWallpaperActivity uses 0 and 3.
            permissionRequestDialog.binding.cancel.setOnClickListener(new DismissClickListener(permissionRequestDialog, 1));
            permissionRequestDialog.binding.confirm.setText("去开启");
            permissionRequestDialog.binding.confirm.setOnClickListener(new DialogActionListener(5, this, permissionRequestDialog));

        } else {

            // Both conditions must hold: overlay permission, checked against the context from
            // Super, and the static AutoService.serviceConnected flag. If either fails, control
            // reaches WallpaperPermissionDialog below.
            if (Settings.canDrawOverlays(Super.getContext()) && AutoService.serviceConnected) {

                activity.showLoading();

                SettingWallpaperActivity2 activity = this.activity;

                int DEFAULT_INDEX = SettingWallpaperActivity2.DEFAULT_INDEX;

                activity.showLoading();

                // ImageCompressThread gets the activity and runs on its own thread, so the main
                // thread stays free while loading is shown.
                ImageCompressThread thread = new ImageCompressThread(activity);
                thread.start();

                // Returning here keeps the permission dialog below from appearing once work has
                // started.
                return;

            }

            WallpaperPermissionDialog wallpaperPermissionDialog = new WallpaperPermissionDialog(activity);
            wallpaperPermissionDialog.show();
            // Confirm is wired to DialogActionListener code 6 with this listener, where the
            // SettingWallpaperActivity variant uses 4.
            wallpaperPermissionDialog.binding.confirm.setOnClickListener(new DialogActionListener(6, this, wallpaperPermissionDialog));

        }

    }

}
