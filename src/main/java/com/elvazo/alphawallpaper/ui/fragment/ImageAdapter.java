/*
 * Binds each CommonBean to an item_iv row by loading its url into the row's iv image with Glide.
 */
package com.elvazo.alphawallpaper.ui.fragment;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.model.http.CommonBean;

import ps.center.utils.Super;

public class ImageAdapter extends BaseQuickAdapter<CommonBean, BaseViewHolder> {
    public ImageAdapter() {
        super(R.layout.item_iv, null);
    }

    @Override
    public void convert(BaseViewHolder holder, CommonBean m) {
        ImageView iv = holder.getView(R.id.iv);
        // The placeholder is shown from the start of each load until it finishes, so a recycled
        // row does not keep an earlier image meanwhile.
        Glide.with(Super.getContext()).load(m.url).placeholder(R.mipmap.img_null1).into(iv);
    }
}
