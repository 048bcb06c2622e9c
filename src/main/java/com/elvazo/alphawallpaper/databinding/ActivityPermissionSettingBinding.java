/*
 * Holds four already-inflated view references for one screen and returns the root through the
 * ViewBinding contract. It finds no views itself, so whoever builds it must look up each view
 * first.
 */
package com.elvazo.alphawallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_permission_setting: the two permission buttons and the back button.
 */
public final class ActivityPermissionSettingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView openAutoFuncBtn;

    @NonNull
    public final ImageView returnBtn;

    @NonNull
    public final TextView windowBtn;

    public ActivityPermissionSettingBinding(@NonNull RelativeLayout rootView, @NonNull TextView openAutoFuncBtn, @NonNull ImageView returnBtn, @NonNull TextView windowBtn) {
        this.rootView = rootView;
        this.openAutoFuncBtn = openAutoFuncBtn;
        this.returnBtn = returnBtn;
        this.windowBtn = windowBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
