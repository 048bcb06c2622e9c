/*
 * Keeps the screen's tab state in step with swipes by passing each newly selected ViewPager2 page
 * index to the activity's switchTab.
 */
package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.elvazo.alphawallpaper.ui.activity.QQWallpaperActivity;

public final class QQWallpaperPageListener extends ViewPager2.OnPageChangeCallback {
    public final QQWallpaperActivity activity;

    public QQWallpaperPageListener(QQWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(final int position) {
        int i2 = QQWallpaperActivity.DEFAULT_VALUE;
        this.activity.switchTab(position);
    }
}
