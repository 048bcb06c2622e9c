package app.listeners;

import android.os.Handler;
import android.os.Looper;

import com.elvazo.alphawallpaper.ui.activity.SettingWallpaperActivity;

import ps.center.library.http.OkDown2;

/**
 * Download callbacks arrive off the main thread; both results are posted to the main looper before
 * they touch the activity.
 */
public final class WallpaperDownloadListener implements OkDown2.DownloadListener {
    public final SettingWallpaperActivity activity;

    public WallpaperDownloadListener(SettingWallpaperActivity settingWallpaperActivity) {
        this.activity = settingWallpaperActivity;
    }

    @Override
    public final void onDownloadFailed(Exception exc) {
        new Handler(Looper.getMainLooper()).post(new androidx.activity.a_2(13, this));
    }

    @Override
    public final void onDownloadSuccess(String path) {
        new Handler(Looper.getMainLooper()).post(new androidx.constraintlayout.motion.widget.a_2(3, this, path));
    }

    @Override
    public final void onDownloading(int progress) {
    }
}
