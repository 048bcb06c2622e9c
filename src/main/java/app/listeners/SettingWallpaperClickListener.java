/*
 * Handles the buttons of the wallpaper settings screen. Mode 0 finishes it and mode 1 opens
 * SettingActivity. Every other mode asks FreeManager for a free-use decision, passing a
 * WallpaperSettingFreeListener that receives the outcome for this activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.elvazo.alphawallpaper.ui.activity.SettingActivity;
import com.elvazo.alphawallpaper.ui.activity.SettingWallpaperActivity;

import ps.center.business.utils.free.FreeManager;

public final class SettingWallpaperClickListener implements View.OnClickListener {

    private final SettingWallpaperActivity activity;
    private final int mode;
    public SettingWallpaperClickListener(SettingWallpaperActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                back();
                break;
            case 1:
                setting();
                break;
            default:
                // This click only starts the check; whatever follows is left to the listener's
                // callbacks.
                FreeManager.get().us(activity , new WallpaperSettingFreeListener(activity));
                break;
        }
    }

    private void back() {
        activity.finish();
    }

    private void setting() {
        activity.startActivity(new Intent(activity , SettingActivity.class));
    }

}
