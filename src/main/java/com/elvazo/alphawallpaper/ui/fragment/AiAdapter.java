/*
 * Grid adapter that loads each CommonBean's url into the row's ImageView with Glide, showing the
 * img_null1 placeholder until the image arrives.
 */
package com.elvazo.alphawallpaper.ui.fragment;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.model.http.CommonBean;

import ps.center.utils.Super;

public class AiAdapter extends BaseQuickAdapter<CommonBean, BaseViewHolder> {


    public  AiAdapter(  ){
        // The null data argument makes the adapter start with an empty list.
        super(R.layout.item_day_wap, null);
    }

    @Override
    public void convert(BaseViewHolder holder, CommonBean item) {
        ImageView ivHead = holder.getView(R.id.iv);
        // Glide is given Super.getContext() rather than the row view's context.
        Glide.with(Super.getContext()).load( item.url).placeholder(R.mipmap.img_null1).into(ivHead);
    }

    // every position gets its own view type
    @Override
    public final int getItemViewType(int position) {
        return position;
    }

}
