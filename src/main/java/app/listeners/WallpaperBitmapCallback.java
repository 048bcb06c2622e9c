package app.listeners;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.elvazo.alphawallpaper.ui.activity.PreviewWallpaperActivity;

import datasource.DataSource;
import imageload.ImageLoadListener;
import imagerequest.ImageRequest;
import imagetarget.ImageTarget;

/**
 * Receives the loaded bitmap; type 0 and other types differ only in which WallpaperTask mode is
 * posted.
 */
public final class WallpaperBitmapCallback implements ImageLoadListener {
    public final int type;
    public final PreviewWallpaperActivity activity;
    public final WallpaperManager wallpaperManager;

    public WallpaperBitmapCallback(PreviewWallpaperActivity activity,final WallpaperManager wallpaperManager,final  int type) {
        this.type = type;
        this.activity = activity;
        this.wallpaperManager = wallpaperManager;
    }
    @Override
    public final void onLoadStarted(ImageRequest value) {
    }
    @Override
    public final void onResourceReady(Object resource, Object model, ImageTarget target, DataSource dataSource, boolean isFirstResource) {
        // Both branches do the same thing; the real split by type happens in applyBitmap.
        switch (this.type) {
            case 0:
                applyBitmap((Bitmap) resource);
                return;
            default:
                applyBitmap((Bitmap) resource);
                return;
        }
    }

    // Hands the loaded bitmap to the main thread, where it is set as wallpaper.
    public final boolean applyBitmap(Bitmap bitmap) {
        // Type 0 posts WallpaperTask mode 2 and any other type posts mode 3; setting the wallpaper
        // happens in WallpaperTask, never here.
        switch (this.type) {
            case 0:
                new Handler(Looper.getMainLooper()).post(new WallpaperTask(2, this, this.wallpaperManager, bitmap));
                // Always returns false.
                return false;
            default:
                new Handler(Looper.getMainLooper()).post(new WallpaperTask(3, this, this.wallpaperManager, bitmap));
                return false;
        }
    }
}
