/*
 * Collects eleven views into final fields: four LinearLayout rows each paired with a same-named
 * ImageView, one row without an icon, returnBtn and the RelativeLayout root. It looks nothing up
 * and holds no state, so any icon swapping for on and off is done by its user through these
 * fields.
 */
package com.elvazo.alphawallpaper.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_setting: each switch row with its icon, the permission row and the back button.
 */
public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout allSetting;

    @NonNull
    public final ImageView allSettingImg;

    /**
     * permissionSetting is the only LinearLayout row with no ImageView partner, so code that loops
     * over row and icon pairs must handle it separately.
     */
    @NonNull
    public final LinearLayout permissionSetting;

    @NonNull
    public final LinearLayout qqSetting;

    @NonNull
    public final ImageView qqSettingImg;

    @NonNull
    public final ImageView returnBtn;

    @NonNull
    public final LinearLayout wallpaperSwitch;

    @NonNull
    public final ImageView wallpaperSwitchImg;

    @NonNull
    public final LinearLayout wechatSetting;

    @NonNull
    public final ImageView wechatSettingImg;

    /**
     * There are eleven positional arguments, five of them LinearLayouts and five ImageViews, so a
     * swapped pair compiles and silently wires the wrong row.
     */
    public ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout allSetting, @NonNull ImageView allSettingImg, @NonNull LinearLayout permissionSetting, @NonNull LinearLayout qqSetting, @NonNull ImageView qqSettingImg, @NonNull ImageView returnBtn, @NonNull LinearLayout wallpaperSwitch, @NonNull ImageView wallpaperSwitchImg, @NonNull LinearLayout wechatSetting, @NonNull ImageView wechatSettingImg) {
        this.rootView = rootView;
        this.allSetting = allSetting;
        this.allSettingImg = allSettingImg;
        this.permissionSetting = permissionSetting;
        this.qqSetting = qqSetting;
        this.qqSettingImg = qqSettingImg;
        this.returnBtn = returnBtn;
        this.wallpaperSwitch = wallpaperSwitch;
        this.wallpaperSwitchImg = wallpaperSwitchImg;
        this.wechatSetting = wechatSetting;
        this.wechatSettingImg = wechatSettingImg;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
