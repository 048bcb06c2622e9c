/*
 * After the FreeManager check for the preview screen, notFree opens the payment page, and success
 * shows a SetWallpaperDialog whose callback is a MediaCallback in mode 2, which dismisses that
 * dialog and sets the current preview as wallpaper.
 */
package app.listeners;

import com.elvazo.alphawallpaper.ui.activity.PreviewWallpaperActivity;

import ps.center.application.manager.PayManager;
import ps.center.business.utils.free.FreeManager;

import app.wallpaper.SetWallpaperDialog;

public final class PreviewFreeListener extends FreeManager.UsFreeListener {
    public final PreviewWallpaperActivity activity;

    public PreviewFreeListener(PreviewWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void notFree() {
        new PayManager(activity, "后置付费", 0).go();
    }

    @Override
    public void success(Object tag) {
        SetWallpaperDialog dialog = new SetWallpaperDialog(activity);
        dialog.show();
        dialog.callback = new MediaCallback(2,this,dialog);
    }
}
