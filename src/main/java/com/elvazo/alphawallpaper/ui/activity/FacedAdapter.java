/*
 * Binds CommonBean items to the item_face_sss layout, loading each item's url into its image view
 * with Glide and showing a placeholder until the image arrives.
 */
package com.elvazo.alphawallpaper.ui.activity;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.model.http.CommonBean;

import ps.center.utils.Super;

public class FacedAdapter extends BaseQuickAdapter<CommonBean, BaseViewHolder> {
    public FacedAdapter() {
        // null starts the adapter with no data; the list is supplied later through setList.
        super(R.layout.item_face_sss, null);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CommonBean homeItem) {
        ImageView iv = baseViewHolder.getView(R.id.iv);
        Glide.with(Super.getContext()).load(homeItem.url).placeholder(R.mipmap.img_null2).into(iv);
    }
}
