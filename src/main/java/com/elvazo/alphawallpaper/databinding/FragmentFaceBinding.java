/*
 * Gathers seven views of one fragment into final fields: two ImageViews, a row container, two
 * RecyclerViews and a SmartRefreshLayout, with the RelativeLayout as root. The references are
 * flat, so nothing here states which list sits in the refresh layout or how the lists are filled.
 */
package com.elvazo.alphawallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Emoticon tab: two menu images, the "more" row, the random row and the paged grid in its refresh
 * layout; FaceFragment looks them up.
 */
public final class FragmentFaceBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView lmbbImage;

    @NonNull
    public final ImageView ltbbImage;

    @NonNull
    public final LinearLayout moreLayout;

    /**
     * recyclerView1 and recyclerView2 share a type. Only the number in each name and each one's
     * place in the constructor tell them apart.
     */
    @NonNull
    public final RecyclerView recyclerView1;

    @NonNull
    public final RecyclerView recyclerView2;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * lmbbImage and ltbbImage are both ImageViews and sit next to each other, so a swapped call
     * compiles.
     */
    public FragmentFaceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView lmbbImage,
            @NonNull ImageView ltbbImage, @NonNull LinearLayout moreLayout, @NonNull RecyclerView recyclerView1,
            @NonNull RecyclerView recyclerView2, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.lmbbImage = lmbbImage;
        this.ltbbImage = ltbbImage;
        this.moreLayout = moreLayout;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
