/*
 * Binds CommonBean items to a layout holding two image views, iv and iv_circle, and loads the same
 * url into both with Glide. circleMode decides which of the two is visible. It is read on every
 * bind, so changing it affects a row only when that row is rebound.
 */
package com.elvazo.alphawallpaper.ui.activity;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxxy.bizhi.R;
import com.elvazo.alphawallpaper.model.http.CommonBean;

import ps.center.utils.Super;

public class ImageClickAdapter extends BaseQuickAdapter<CommonBean, BaseViewHolder> {
    /**
     * true shows iv_circle and hides iv; false does the reverse.
     */
    public boolean circleMode;

    public ImageClickAdapter(boolean circleMode) {
        super(R.layout.item_face_iv, null);
        this.circleMode = circleMode;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CommonBean homeItem) {
        ImageView iv = baseViewHolder.getView(R.id.iv);
        Glide.with(Super.getContext()).load(homeItem.url).placeholder(R.mipmap.img_null2).into(iv);

        ImageView iv_circle = baseViewHolder.getView(R.id.iv_circle);
        Glide.with(Super.getContext()).load(homeItem.url).placeholder(R.mipmap.img_null2).into(iv_circle);

        // Both branches set both views because holders are recycled and may still carry the
        // visibility from an earlier bind.
        if (circleMode) {
            iv.setVisibility(View.GONE);
            iv_circle.setVisibility(View.VISIBLE);
        } else {
            iv.setVisibility(View.VISIBLE);
            iv_circle.setVisibility(View.GONE);
        }
    }
}
