/*
 * Receives OkDown2 download callbacks for SettingWallpaperActivity and hands the follow-up work to
 * the main thread. On failure it posts MainThreadJob with code 13. On success it posts
 * ImageResultTask with code 3 and the path of the saved file.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;

import com.elvazo.alphawallpaper.ui.activity.SettingWallpaperActivity;

import ps.center.library.http.OkDown2;

import app.task.MainThreadJob;

public final class WallpaperDownloadListener implements OkDown2.DownloadListener {
    public final SettingWallpaperActivity activity;

    public WallpaperDownloadListener(SettingWallpaperActivity settingWallpaperActivity) {
        this.activity = settingWallpaperActivity;
    }

    @Override
    public final void onDownloadFailed(Exception exc) {
        // Posting through a Handler on the main Looper runs the follow-up on the UI thread,
        // whichever thread delivered the callback.
        new Handler(Looper.getMainLooper()).post(new MainThreadJob(13, this));
    }

    @Override
    public final void onDownloadSuccess(String path) {
        new Handler(Looper.getMainLooper()).post(new ImageResultTask(3, this, path));
    }

    @Override
    public final void onDownloading(int progress) {
    }
}
