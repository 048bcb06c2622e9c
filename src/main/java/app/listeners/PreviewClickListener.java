/*
 * Click handler for the wallpaper preview screen: kind 0 records that the guide was seen and hides
 * it, kind 1 closes the screen, and any other kind starts the free-use check handled by
 * PreviewFreeListener.
 */
package app.listeners;

import android.view.View;

import com.elvazo.alphawallpaper.ui.activity.PreviewWallpaperActivity;

import ps.center.business.utils.free.FreeManager;
import ps.center.utils.Save;

public final class PreviewClickListener implements View.OnClickListener {
    public final int kind;
    public final PreviewWallpaperActivity activity;

    public PreviewClickListener(PreviewWallpaperActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // The saved flag keeps the dismissal after this screen closes; hiding the layout
                // alone lasts only for this screen.
                Save.instance.put("wallpaper_guide", Boolean.TRUE);
                activity.binding.guideLayout.setVisibility(View.GONE);
                break;
            }
            case 1: {
                activity.finish();
                break;
            }
            default: {
                FreeManager.get().us(activity, new PreviewFreeListener(activity));
                break;
            }
        }
    }
}
