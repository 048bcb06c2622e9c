/*
 * Adapter that shows each string in the text view of the item_his row, one row per string,
 * starting from an empty list.
 */
package com.elvazo.alphawallpaper.ui.fragment;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxxy.bizhi.R;

public class HisAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public HisAdapter(   ){
        super(R.layout.item_his, null);
    }

    @Override
    public void convert(BaseViewHolder holder, String text) {
        TextView tvText = holder.getView(R.id.tv);
        tvText.setText(text);
    }

}
