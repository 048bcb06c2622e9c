/*
 * Keeps the preview activity's currentIndex in step with the ViewPager2 page the user has
 * selected, so code reading it sees the visible page.
 */
package app.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.elvazo.alphawallpaper.ui.activity.PreviewWallpaperActivity;

public final class PreviewPageListener extends ViewPager2.OnPageChangeCallback {
    public final PreviewWallpaperActivity activity;

    public PreviewPageListener(PreviewWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        activity.currentIndex = position;
    }
}
