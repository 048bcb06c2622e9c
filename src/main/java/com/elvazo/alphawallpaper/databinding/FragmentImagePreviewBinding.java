/*
 * Holds a RelativeLayout root and an ImageView. This type has no inflate or bind method, so a
 * caller must build it through the constructor.
 */
package com.elvazo.alphawallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentImagePreviewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView image;

    /**
     * Both views are stored as given, without any lookup or check.
     */
    public FragmentImagePreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
