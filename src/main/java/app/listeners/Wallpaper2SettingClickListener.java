/*
 * Handles clicks on the second wallpaper-setting screen according to an integer code given at
 * construction. Code 0 finishes SettingWallpaperActivity2 and code 1 opens SettingActivity. Any
 * other code runs FreeManager.get().us with a Wallpaper2SettingFreeListener, which then starts
 * payment or goes on toward applying the wallpaper.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.elvazo.alphawallpaper.ui.activity.SettingActivity;
import com.elvazo.alphawallpaper.ui.activity.SettingWallpaperActivity2;

import ps.center.business.utils.free.FreeManager;

public final class Wallpaper2SettingClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 or 1 falls to the default branch.
     */
    public final int action;
    public final SettingWallpaperActivity2 activity;

    public Wallpaper2SettingClickListener(SettingWallpaperActivity2 settingWallpaperActivity2, int action) {
        this.action = action;
        this.activity = settingWallpaperActivity2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int defaultIndex = SettingWallpaperActivity2.DEFAULT_INDEX;
                this.activity.finish();
                return;
            }
            case 1: {
                int defaultIndex = SettingWallpaperActivity2.DEFAULT_INDEX;
                SettingWallpaperActivity2 activity = this.activity;
                activity.getClass();
                // The activity is the Context for this explicit Intent, so SettingActivity opens
                // on top of the current screen.
                activity.startActivity(new Intent(activity, SettingActivity.class));
                return;
            }
            default: {
                int defaultIndex = SettingWallpaperActivity2.DEFAULT_INDEX;
                SettingWallpaperActivity2 activity2 = this.activity;
                activity2.getClass();
                FreeManager.get().us(activity2, new Wallpaper2SettingFreeListener(activity2));
                return;
            }
        }
    }
}
