/*
 * Image-only adapter for CommonBean items whose row layout is chosen by the caller; every layout
 * passed in must contain a view with id iv, into which convert loads the item's url through Glide
 * with the img_null1 placeholder.
 */
package com.elvazo.alphawallpaper.ui.fragment;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.model.http.CommonBean;

import ps.center.utils.Super;

public class HomeAdapter1 extends BaseQuickAdapter<CommonBean, BaseViewHolder> {
    public HomeAdapter1( int layoutId) {
        super(layoutId, null);
    }

    @Override
    public void convert(BaseViewHolder holder, CommonBean item) {
        ImageView ivHead = holder.getView(R.id.iv);
        Glide.with(Super.getContext()).load(item.url).placeholder(R.mipmap.img_null1).into(ivHead);
    }
}
