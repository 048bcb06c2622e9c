/*
 * Groups seven views of one screen behind final fields: a pager with two tab labels, a permission
 * tips view and two image buttons. getRoot returns the outer RelativeLayout.
 */
package com.elvazo.alphawallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import ps.center.permission.views.PermissionTipsView;

/**
 * Views of activity_qq_wallpaper; the activity builds it after checking each view.
 */
public final class ActivityQqWallpaperBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * Custom view type from the ps.center permission library. This binding only stores it and
     * calls none of its methods.
     */
    @NonNull
    public final PermissionTipsView permissionTips;

    @NonNull
    public final ImageView returnBtn;

    @NonNull
    public final ImageView setting;

    @NonNull
    public final TextView tab1;

    @NonNull
    public final TextView tab2;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The positional arguments repeat types (two ImageViews, two TextViews), so they must follow
     * this exact order; a swap still compiles.
     */
    public ActivityQqWallpaperBinding(@NonNull RelativeLayout rootView, @NonNull PermissionTipsView permissionTips, @NonNull ImageView returnBtn, @NonNull ImageView setting, @NonNull TextView tab1, @NonNull TextView tab2, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.permissionTips = permissionTips;
        this.returnBtn = returnBtn;
        this.setting = setting;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
