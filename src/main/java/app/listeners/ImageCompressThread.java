/*
 * Background thread that compresses a file taken from the activity's current media with Luban into
 * the app cache directory, reporting through an ActionCallback of kind 20 that holds this thread.
 */
package app.listeners;

import com.elvazo.alphawallpaper.ui.activity.SettingWallpaperActivity2;

import java.io.File;

import app.wallpaper.alpha.ActionCallback;

import ps.center.utils.Super;
import ps.center.utils.luban.Luban;

public final class ImageCompressThread extends Thread {
    public final SettingWallpaperActivity2 activity;

    public ImageCompressThread(SettingWallpaperActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Luban.with(activity).load(new File(activity.currentMedia.c)).setTargetDir(
                Super.getContext().getCacheDir().getAbsolutePath()
        ).setCompressListener(new ActionCallback(20, this)).launch();
    }
}
