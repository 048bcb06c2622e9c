/*
 * View binding for the wallpaper detail layout. inflate builds the tree unattached, then resolves
 * each required child in a fixed order, nesting each lookup inside the previous one's success, so
 * a binding is built only when all four views exist. The constructor stores already-found views
 * without checks.
 */
package com.elvazo.alphawallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.gxxy.bizhi.R;

/**
 * Wallpaper detail screen: the image pager, close button, set button and the one-time tips.
 */
public final class ActivityBizhiDetails1Binding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RelativeLayout llTips;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final ViewPager2 viewpager;

    public ActivityBizhiDetails1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull RelativeLayout llTips, @NonNull TextView tvBtn, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llTips = llTips;
        this.tvBtn = tvBtn;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBizhiDetails1Binding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_bizhi_details1, null, false);
        // id always holds the id being looked up, so when the chain falls through it names the
        // first missing view. For example, a layout without ll_tips leaves id at R.id.ll_tips, and
        // the message gives its resource name.
        int id = R.id.iv_close;
        ImageView ivClose = ViewBindings.findChildViewById(view, id);
        if (ivClose != null) {
            id = R.id.ll_tips;
            RelativeLayout llTips = ViewBindings.findChildViewById(view, id);
            if (llTips != null) {
                id = R.id.tv_btn;
                TextView tvBtn = ViewBindings.findChildViewById(view, id);
                if (tvBtn != null) {
                    id = R.id.viewpager;
                    ViewPager2 viewpager = ViewBindings.findChildViewById(view, id);
                    if (viewpager != null) {
                        // The root is cast to RelativeLayout, so the layout must have that root
                        // type.
                        return new ActivityBizhiDetails1Binding((RelativeLayout) view, ivClose, llTips, tvBtn, viewpager);
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
