/*
 * Keeps the wallpaper settings screen's selection in step with its banner: selecting a page
 * updates the activity's current index and current wallpaper, while the click and scroll callbacks
 * do nothing.
 */
package app.listeners;

import com.elvazo.alphawallpaper.model.http.GetWallpaperList;
import com.elvazo.alphawallpaper.ui.activity.SettingWallpaperActivity;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

// for SettingWallpaperActivity
public final class BannerPageListener implements OnBannerListener, OnPageChangeListener {

    private final SettingWallpaperActivity activity;
    public BannerPageListener(SettingWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The position indexes dataList directly, so its entries must be GetWallpaperList objects
        // or the cast fails.
        activity.currentIndex = position;
        activity.currentWallpaper = (GetWallpaperList) activity.dataList.get(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
