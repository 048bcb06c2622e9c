/*
 * Keeps SettingWallpaperActivity2's record of the banner's current item in step with paging. On
 * each page selection it stores the position and the LocalMedia at that position in the activity's
 * mediaList, so other code on the activity can read which media is showing.
 */
package app.listeners;

import com.elvazo.alphawallpaper.ui.activity.SettingWallpaperActivity2;
import com.luck.picture.lib.entity.LocalMedia;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

public final class Wallpaper2BannerListener implements OnBannerListener, OnPageChangeListener {

    public final SettingWallpaperActivity2 activity;

    public Wallpaper2BannerListener(SettingWallpaperActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void OnBannerClick(Object data, int position) {
        LocalMedia localMedia = (LocalMedia) data;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        SettingWallpaperActivity2 activity = this.activity;
        activity.currentIndex = position;
        // mediaList is read by the banner position directly, so its order must match the data
        // order the banner was given.
        activity.currentMedia = (LocalMedia) activity.mediaList.get(position);
    }
}
