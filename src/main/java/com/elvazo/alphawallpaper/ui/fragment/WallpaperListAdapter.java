/*
 * Binds GetWallpaperList items to grid cells by loading each url into the cell's ImageFilterView
 * with Glide. QQDefaultWallpaperFragment uses it with item_qq_wallpaper, and WallpaperListFragment
 * uses it with item_main_wallpaper.
 */
package com.elvazo.alphawallpaper.ui.fragment;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.model.http.GetWallpaperList;

import ps.center.utils.Super;

public class WallpaperListAdapter extends BaseQuickAdapter<GetWallpaperList, BaseViewHolder> {
    public WallpaperListAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, GetWallpaperList getWallpaperList) {
        // Every item layout given to this adapter must hold the image id.
        ImageFilterView image = baseViewHolder.getView(R.id.image);
        // No placeholder is set, so the cell is blank until the image arrives.
        Glide.with(Super.getContext()).load(getWallpaperList.url).into(image);
    }
}
