/*
 * Holds the ImageFilterView with id image from an inflated banner item. The lookup is done once,
 * at construction, so that WallpaperBannerAdapter can bind mode 0 pages without calling
 * findViewById again.
 */
package app.listeners;

import android.widget.RelativeLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.gxxy.bizhi.R;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final ImageFilterView image;

    public WallpaperViewHolder(RelativeLayout relativeLayout) {
        super(relativeLayout);
        this.image = (ImageFilterView) relativeLayout.findViewById(R.id.image);

    }
}
