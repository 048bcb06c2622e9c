/*
 * Glide listener for the preview screen that receives a loaded bitmap and posts a WallpaperTask to
 * the main thread, with task code 2 for type 0 and 3 for any other type. MediaCallback mode 2
 * creates it with type 0 for the "phone" choice and 1 for any other choice. Both callbacks return
 * false, so Glide still passes failures and results on to the request's target as usual.
 */
package app.listeners;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.elvazo.alphawallpaper.ui.activity.PreviewWallpaperActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class WallpaperBitmapCallback implements RequestListener {
    /**
     * Only the WallpaperTask code chosen in applyBitmap depends on this value; onResourceReady
     * handles every type the same way.
     */
    public final int type;
    public final PreviewWallpaperActivity activity;
    public final WallpaperManager wallpaperManager;

    public WallpaperBitmapCallback(PreviewWallpaperActivity activity,final WallpaperManager wallpaperManager,final  int type) {
        this.type = type;
        this.activity = activity;
        this.wallpaperManager = wallpaperManager;
    }
    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        return false;
    }
    @Override
    public final boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (this.type) {
            case 0:
                return applyBitmap((Bitmap) resource);
            default:
                return applyBitmap((Bitmap) resource);
        }
    }

    // Hands the loaded bitmap to the main thread, where it is set as wallpaper.
    public final boolean applyBitmap(Bitmap bitmap) {
        switch (this.type) {
            case 0:
                // The bitmap goes to a new Handler on the main looper, so WallpaperTask runs on
                // the main thread whatever thread Glide calls from.
                new Handler(Looper.getMainLooper()).post(new WallpaperTask(2, this, this.wallpaperManager, bitmap));
                return false;
            default:
                new Handler(Looper.getMainLooper()).post(new WallpaperTask(3, this, this.wallpaperManager, bitmap));
                return false;
        }
    }
}
