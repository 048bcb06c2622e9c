/*
 * Receives the outcome of a free-use check for the wallpaper detail screen. When the user is not
 * entitled, a payment flow starts. On success, the set-wallpaper dialog opens and is given a
 * MediaCallback bound to this listener and the dialog.
 */
package app.listeners;

import com.elvazo.alphawallpaper.ui.activity.BizhiDetailsActivity;

import app.wallpaper.SetWallpaperDialog;

import ps.center.application.manager.PayManager;
import ps.center.business.utils.free.FreeManager;

public final class FreePayListener extends FreeManager.UsFreeListener {

    public final BizhiDetailsActivity activity;
    public FreePayListener(BizhiDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void notFree() {
        new PayManager(activity, "\u540e\u7f6e\u4ed8\u8d39", 0).go();
    }

    @Override
    public void success(Object obj) {
        SetWallpaperDialog dialog = new SetWallpaperDialog(activity);
        dialog.show();
        dialog.callback = new MediaCallback(0, this, dialog);
    }
}
