/*
 * Same three view types as FragmentQqDefaultWallpaperBinding, but its refresh field is named
 * refreshLayout. getRoot returns the RelativeLayout.
 */
package com.elvazo.alphawallpaper.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the root, its list and the refresh layout; the caller supplies the views.
 */
public final class FragmentWallpaperListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * All three parameters differ in type, so a misordered call is caught at compile time. Whether
     * the list sits inside the refresh layout is not checked.
     */
    public FragmentWallpaperListBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
