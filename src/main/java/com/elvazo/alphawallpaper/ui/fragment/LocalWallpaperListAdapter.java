/*
 * Binds each LocalMedia to a grid cell by loading its c field into the row's ImageFilterView with
 * Glide. LocalWallpaperFragment uses it with item_local_wallpaper2.
 */
package com.elvazo.alphawallpaper.ui.fragment;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxxy.bizhi.R;
import com.luck.picture.lib.entity.LocalMedia;

import ps.center.utils.Super;

public class LocalWallpaperListAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    // 制作页选中的位置
    public java.util.List<Integer> Poslist = new java.util.ArrayList<>();
    public LocalWallpaperListAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, LocalMedia localMedia) {
        // The item layout must hold the image id.
        ImageFilterView image = baseViewHolder.getView(R.id.image);
        // With no placeholder set, the cell stays empty until the load completes.
        Glide.with(Super.getContext()).load(localMedia.c).into(image);
    }
}
