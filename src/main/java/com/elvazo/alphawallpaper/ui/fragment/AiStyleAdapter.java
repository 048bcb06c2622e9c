/*
 * Adapter for style entries that shows each entry's image with Glide and its name, plus a marker
 * view that is visible only while the entry's isCheck is true.
 */
package com.elvazo.alphawallpaper.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.model.http.AiStyleBean;

import ps.center.utils.Super;

public class AiStyleAdapter extends BaseQuickAdapter<AiStyleBean.StyleListDTO, BaseViewHolder> {


    public AiStyleAdapter( ){
        super(R.layout.item_day_90, null);
    }

    @Override
    public void convert(BaseViewHolder holder, AiStyleBean.StyleListDTO dtoList) {
        ImageView ivHead = holder.getView(R.id.iv);
        TextView textView = holder.getView(R.id.tv_name);
        View view = holder.getView(R.id.view);
        Glide.with(Super.getContext()).load( dtoList.url).placeholder(R.mipmap.img_null1).into(ivHead);
        textView.setText(dtoList.name);
        // isCheck sets visibility on every bind, so a reused row never keeps an old marker; a
        // change to isCheck shows only after the row is bound again.
        view.setVisibility(dtoList.isCheck?View.VISIBLE:View.GONE);
    }


}
