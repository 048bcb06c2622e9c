package app.listeners;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.elvazo.alphawallpaper.ui.activity.BizhiDetailsActivity;

import app.image.engine.ImageRequest;
import app.image.request.ImageLoadListener;
import app.image.source.DataSource;
import app.image.target.ImageTarget;

/**
 * Turns a loaded image into a wallpaper: mode 0 uses WallpaperTask mode 0, and any other mode uses
 * the lock-screen task.
 */
public final class WallpaperApplyCallback implements ImageLoadListener {

    public final BizhiDetailsActivity activity;
    private final WallpaperManager manager;
    private final int mode;
    public WallpaperApplyCallback(BizhiDetailsActivity activity, WallpaperManager manager , int mode) {
        this.mode = mode;
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void onRequest(ImageRequest request) {

    }

    /**
     * Both branches assume the resource is a Bitmap; any other type throws ClassCastException.
     */
    @Override
    public void onResult(Object resource, Object model, ImageTarget target, DataSource dataSource, boolean isFirstResource) {
        switch (mode) {
            case 0:
                setWallpaper((Bitmap) resource);
                break;
            default:
                setWallpaper((Bitmap) resource);
                break;
        }
    }

    /**
     * Applying the wallpaper is always posted to the main looper, so this can be called from a
     * loader thread.
     */
    public boolean setWallpaper(Bitmap bitmap) {
        switch (mode) {
            case 0:
                new Handler(Looper.getMainLooper()).post(new WallpaperTask(0, WallpaperApplyCallback.this, manager, bitmap));
                break;
            default:
                new Handler(Looper.getMainLooper()).post(new WallpaperTask(1, WallpaperApplyCallback.this, manager, bitmap));
                break;
        }
        // Always returns false, whatever the mode.
        return false;
    }
}
