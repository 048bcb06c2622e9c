/*
 * Stores the result screen's views, including one nested binding, as final fields so callers reach
 * them without lookups. getRoot meets the ViewBinding contract with the outer LinearLayout.
 */
package com.elvazo.alphawallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ps.center.views.layout.ImageView10;

/**
 * AI result screen: the image, its prompt with the copy button, the app's name and icon, two buttons.
 */
public final class ActivityResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView10 iv;
    @NonNull
    public final ImageView ivCopy;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final RelativeLayout llBtn1;
    @NonNull
    public final RelativeLayout llBtn2;
    /**
     * A nested binding, not a View. Reach the title bar's own views through llTitle's fields, and
     * its outermost view through llTitle.getRoot().
     */
    @NonNull
    public final ViewTitlebarBlackBinding llTitle;
    @NonNull
    public final TextView tvAppname;
    @NonNull
    public final TextView tvContent;

    /**
     * Takes llTitle already built, so the nested binding must be created before this one. The
     * other arguments are plain views.
     */
    public ActivityResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView10 iv, @NonNull ImageView ivCopy,
            @NonNull ImageView ivIcon, @NonNull RelativeLayout llBtn1, @NonNull RelativeLayout llBtn2,
            @NonNull ViewTitlebarBlackBinding llTitle, @NonNull TextView tvAppname, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.iv = iv;
        this.ivCopy = ivCopy;
        this.ivIcon = ivIcon;
        this.llBtn1 = llBtn1;
        this.llBtn2 = llBtn2;
        this.llTitle = llTitle;
        this.tvAppname = tvAppname;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
