/*
 * A Glide request listener that applies a loaded bitmap as wallpaper. When the resource is ready,
 * it posts a WallpaperTask to the main looper: mode 0 selects task mode 0, and any other mode
 * selects task mode 1. The task sets the wallpaper, hides the detail screen's loading state and
 * shows a toast.
 */
package app.listeners;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.elvazo.alphawallpaper.ui.activity.BizhiDetailsActivity;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class WallpaperApplyCallback implements RequestListener {

    public final BizhiDetailsActivity activity;
    private final WallpaperManager manager;
    private final int mode;
    public WallpaperApplyCallback(BizhiDetailsActivity activity, WallpaperManager manager , int mode) {
        this.mode = mode;
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // Returning false lets Glide pass the error on to the target; no loading state is cleared
        // on this path.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        switch (mode) {
            case 0:
                // The cast requires the Glide request to deliver a Bitmap; any other resource type
                // fails here.
                return setWallpaper((Bitmap) resource);
            default:
                return setWallpaper((Bitmap) resource);
        }
    }

    public boolean setWallpaper(Bitmap bitmap) {
        switch (mode) {
            case 0:
                new Handler(Looper.getMainLooper()).post(new WallpaperTask(0, WallpaperApplyCallback.this, manager, bitmap));
                break;
            default:
                new Handler(Looper.getMainLooper()).post(new WallpaperTask(1, WallpaperApplyCallback.this, manager, bitmap));
                break;
        }
        // False leaves Glide to deliver the resource to its target as well, while the wallpaper
        // work runs later in the posted task.
        return false;
    }
}
