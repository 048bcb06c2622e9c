/*
 * Immutable bundle of six view references for the preview screen, built once from views found
 * elsewhere and read through its public final fields. getRoot returns the outer RelativeLayout as
 * the ViewBinding root.
 */
package com.elvazo.alphawallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Preview screen views; PreviewWallpaperActivity.getLayout looks them up and supplies them.
 */
public final class ActivityPreviewWallpaperBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView guideBtn;
    @NonNull
    public final LinearLayout guideLayout;
    @NonNull
    public final ImageView returnBtn;
    @NonNull
    public final TextView setting;
    /**
     * A ViewPager2 rather than a plain container: its pages come from an adapter that the
     * binding's user attaches, since nothing here attaches one.
     */
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments are positional and two of them are TextViews, so passing guideBtn and setting in
     * swapped order still compiles.
     */
    public ActivityPreviewWallpaperBinding(@NonNull RelativeLayout rootView, @NonNull TextView guideBtn,
            @NonNull LinearLayout guideLayout, @NonNull ImageView returnBtn, @NonNull TextView setting,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.guideBtn = guideBtn;
        this.guideLayout = guideLayout;
        this.returnBtn = returnBtn;
        this.setting = setting;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
