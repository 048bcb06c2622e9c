/*
 * Window view for LockWindow that shows the wallpaper image saved under wallpaper_file_path. The
 * constructor inflates window_wallpaper and finds its image view. loadWallpaper must then be
 * called, and it fills that view through Glide.
 */
package app.core;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.manager.LockWindow;

import ps.center.utils.LogUtils;
import ps.center.utils.Save;
import ps.center.utils.Super;

import window.BaseWindowView;

public final class WallpaperLockView extends BaseWindowView {
    public ImageView wallpaperView;

    public WallpaperLockView(LockWindow lockWindow) {
        super(lockWindow);
        root = (RelativeLayout) LayoutInflater.from(lockWindow).inflate(R.layout.window_wallpaper, null);
        wallpaperView = (ImageView) root.findViewById(R.id.wallpaperImage);
    }

    public void loadWallpaper() {
        // With no saved path this reads "", and that empty path is still handed to Glide.
        String wallpaperPath = Save.instance.getString("wallpaper_file_path", "");
        LogUtils.e(wallpaperPath + "");
        Glide.with(Super.getContext()).load(wallpaperPath).into(wallpaperView);
    }

}
