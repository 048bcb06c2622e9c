/*
 * Handles the four taps of WallpaperRunningDialog. Two choice taps record selectedApp as 1 or 2
 * and move the select_app_img highlight between views c and e, and one tap dismisses. Any other
 * type confirms: it reads selectedApp, sets the matching Save flag, dismisses, then passes the
 * choice to the dialog's callback.
 */
package app.wallpaper;

import android.view.View;

import com.gxxy.bizhi.R;

import ps.center.utils.Save;
import ps.center.utils.ToastUtils;

public final class AppChoiceClickListener implements View.OnClickListener {

    /**
     * Selects the action: 0 and 1 pick an app, 2 dismisses, and any other value confirms.
     */
    public final int type;

    public final WallpaperRunningDialog dialog;

    public AppChoiceClickListener(WallpaperRunningDialog wallpaperRunningDialog, int type) {
        this.type = type;
        this.dialog = wallpaperRunningDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        WallpaperRunningDialog wallpaperRunningDialog = this.dialog;
        switch (type) {
            case 0:
                wallpaperRunningDialog.selectedApp = 1;
                wallpaperRunningDialog.binding.c.setBackgroundResource(R.mipmap.select_app_img);
                // Clearing the other view's background keeps only one highlight visible at a time.
                wallpaperRunningDialog.binding.e.setBackgroundResource(0);
                return;
            case 1:
                wallpaperRunningDialog.selectedApp = 2;
                wallpaperRunningDialog.binding.c.setBackgroundResource(0);
                wallpaperRunningDialog.binding.e.setBackgroundResource(R.mipmap.select_app_img);
                return;
            case 2:
                wallpaperRunningDialog.dismiss();
                return;
            default:
                // selectedApp is still 0 before any choice tap, so confirming then only shows a
                // toast and keeps the dialog open.
                int selected = wallpaperRunningDialog.selectedApp;
                if (selected == 1) {
                    Save.instance.put("qqWallpaperSwitch", Boolean.TRUE);
                } else {
                    if (selected != 2) {
                        ToastUtils.show("请选择一个应用");
                        return;
                    }
                    Save.instance.put("weChatWallpaperSwitch", Boolean.TRUE);
                }
                wallpaperRunningDialog.dismiss();
                wallpaperRunningDialog.callback.call(wallpaperRunningDialog.selectedApp);
                return;
        }
    }
}
