/*
 * View binding for the daily picks layout. inflate builds the tree with no parent and resolves
 * iv_back, smarttablayout, tv_time and viewpager in that order, each lookup nested in the previous
 * one's success, so a binding exists only when all four views do.
 */
package com.elvazo.alphawallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.gxxy.bizhi.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Daily picks screen: back button, date, the tab strip and its pager.
 */
public final class ActivityHomeGoodBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final SmartTabLayout smarttablayout;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final ViewPager viewpager;

    /**
     * Stores the given views with no lookup or check.
     */
    public ActivityHomeGoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull SmartTabLayout smarttablayout, @NonNull TextView tvTime, @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.smarttablayout = smarttablayout;
        this.tvTime = tvTime;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHomeGoodBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_home_good, null, false);
        // id is updated before every lookup, so after a failed chain it holds the missing view's
        // id. For example, a missing tv_time leaves R.id.tv_time, and the thrown message gives
        // that resource name.
        int id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(view, id);
        if (ivBack != null) {
            id = R.id.smarttablayout;
            SmartTabLayout smarttablayout = ViewBindings.findChildViewById(view, id);
            if (smarttablayout != null) {
                id = R.id.tv_time;
                TextView tvTime = ViewBindings.findChildViewById(view, id);
                if (tvTime != null) {
                    id = R.id.viewpager;
                    ViewPager viewpager = ViewBindings.findChildViewById(view, id);
                    if (viewpager != null) {
                        // The root must be a LinearLayout; any other root type makes this cast
                        // throw ClassCastException.
                        return new ActivityHomeGoodBinding((LinearLayout) view, ivBack, smarttablayout, tvTime, viewpager);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
