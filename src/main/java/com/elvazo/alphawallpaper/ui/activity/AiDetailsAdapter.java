/*
 * Binds CommonBean items to the item_ai_iv layout; each page shows an image loaded from the item's
 * url and its describe text.
 */
package com.elvazo.alphawallpaper.ui.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.model.http.CommonBean;

import ps.center.utils.Super;

public  class AiDetailsAdapter extends BaseQuickAdapter<CommonBean, BaseViewHolder> {

    public AiDetailsAdapter() {
        // A null initial list means the adapter starts empty until setList is called.
        super(R.layout.item_ai_iv, null);
    }

    @Override
    public void convert(BaseViewHolder holder, CommonBean item) {
        ImageView imageView = holder.getView(R.id.iv);
        TextView textView = holder.getView(R.id.tv_content);
        // Glide loads the url asynchronously, and the placeholder stays visible until the image
        // arrives.
        Glide.with(Super.getContext()).load(item.url).placeholder(R.mipmap.img_null1).into(imageView);
        textView.setText(item.describe);
    }
}
