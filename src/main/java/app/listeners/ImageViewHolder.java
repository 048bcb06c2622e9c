/*
 * RecyclerView holder that wraps a RelativeLayout item and looks up its ImageFilterView once, so
 * binding code can reuse the image field.
 */
package app.listeners;

import android.widget.RelativeLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.gxxy.bizhi.R;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageFilterView image;

    public ImageViewHolder(RelativeLayout parent) {
        super(parent);

        image = (ImageFilterView) parent.findViewById(R.id.image);
    }
}
