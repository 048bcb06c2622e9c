/*
 * Two-view binding for a list screen: a RecyclerView and a SmartRefreshLayout under a
 * RelativeLayout root, fixed at construction.
 */
package com.elvazo.alphawallpaper.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_qq_default_wallpaper: the list inside its refresh layout.
 */
public final class FragmentQqDefaultWallpaperBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Named refresh here, while FragmentWallpaperListBinding, otherwise the same shape, calls this
     * field refreshLayout, so code written for one won't compile against the other.
     */
    @NonNull
    public final SmartRefreshLayout refresh;

    public FragmentQqDefaultWallpaperBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refresh) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refresh = refresh;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
