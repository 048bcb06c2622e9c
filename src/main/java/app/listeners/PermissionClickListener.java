/*
 * Click handler for the permission settings screen, where kind selects the action and kind 0
 * closes the screen. Kinds 1 and 2 open an explanation dialog for the accessibility or overlay
 * permission, but only when that permission is missing. They wire the dialog buttons to new
 * instances of kinds 3 and 4, or 5 and 6. Those kinds dismiss the dialog and, on confirm, open the
 * matching system settings page.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.elvazo.alphawallpaper.manager.AutoService;
import com.elvazo.alphawallpaper.ui.activity.PermissionSettingActivity;

import app.wallpaper.PermissionRequestDialog;

import ps.center.utils.Super;

public final class PermissionClickListener implements View.OnClickListener {
    public final int kind;
    public final PermissionSettingActivity activity;

    public PermissionClickListener(PermissionSettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                activity.finish();
                break;
            }
            case 1: {
                // Accessibility counts as granted when AutoService reports its service connected,
                // and then the click does nothing.
                if (!AutoService.serviceConnected) {
                    activity.permissionHelper = new PermissionRequestDialog(activity);
                    activity.permissionHelper.show();
                    activity.permissionHelper.binding.content.setText("需要开启您手机的无障碍权限，用于显示屏幕设置的皮肤。不授予上述权限您将无法正常使用相关功能，不影响APP其他功能使用。");
                    // The dialog is stored on the activity so the button listeners created here
                    // can reach it later and dismiss it.
                    activity.permissionHelper.binding.confirm.setOnClickListener(new PermissionClickListener(activity, 3));
                    activity.permissionHelper.binding.cancel.setOnClickListener(new PermissionClickListener(activity, 4));
                }

                break;
            }
            case 2: {
                if (!Settings.canDrawOverlays(Super.getContext())) {
                    activity.permissionHelper = new PermissionRequestDialog(activity);
                    activity.permissionHelper.show();
                    activity.permissionHelper.binding.content.setText("需要开启您手机的悬浮窗权限，用于显示屏幕设置的皮肤。不授予上述权限您将无法正常使用相关功能，不影响APP其他功能使用。");
                    activity.permissionHelper.binding.confirm.setOnClickListener(new PermissionClickListener(activity, 5));
                    activity.permissionHelper.binding.cancel.setOnClickListener(new PermissionClickListener(activity, 6));
                }
                break;
            }
            case 3: {
                activity.permissionHelper.dismiss();
                try {
                    activity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
                } catch (Exception e) {
                    activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
                }
                break;
            }
            case 4: {
                activity.permissionHelper.dismiss();
                break;
            }
            case 5: {
                activity.permissionHelper.dismiss();

                // The package: URI opens the overlay permission page for this app directly rather
                // than the list of all apps.
                activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + Super.getContext().getPackageName())));
                break;
            }
            // Kind 6 and any other unknown kind only dismiss the dialog.
            default: {
                activity.permissionHelper.dismiss();
                break;
            }
        }
    }
}
