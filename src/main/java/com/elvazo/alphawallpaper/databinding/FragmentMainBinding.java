/*
 * Bundles eleven views of the home fragment into final fields with the RelativeLayout root: six
 * ImageViews, a permission tips view, two tab TextViews and a ViewPager2. It adds no behaviour, so
 * tab selection, paging and the tips view's state all come from whoever holds the binding.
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
 * Home screen views; MainFragment.getLayout looks them up and supplies them.
 */
public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView headerBtn;
    @NonNull
    public final ImageView hotEmo;
    @NonNull
    public final ImageView newBtn;
    /**
     * Same ps.center PermissionTipsView type as the one in ActivityQqWallpaperBinding, there under
     * the name permissionTips.
     */
    @NonNull
    public final PermissionTipsView permissionTip;
    @NonNull
    public final ImageView qqBtn;
    @NonNull
    public final TextView tab1;
    @NonNull
    public final TextView tab2;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final ImageView vipBtn;
    @NonNull
    public final ImageView zhizuo;

    /**
     * The six ImageView parameters are spread through the list, so a misplaced one compiles and
     * binds the wrong image. Keep this order in line with the call site.
     */
    public FragmentMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headerBtn,
            @NonNull ImageView hotEmo, @NonNull ImageView newBtn, @NonNull PermissionTipsView permissionTip,
            @NonNull ImageView qqBtn, @NonNull TextView tab1, @NonNull TextView tab2,
            @NonNull ViewPager2 viewPager, @NonNull ImageView vipBtn, @NonNull ImageView zhizuo) {
        this.rootView = rootView;
        this.headerBtn = headerBtn;
        this.hotEmo = hotEmo;
        this.newBtn = newBtn;
        this.permissionTip = permissionTip;
        this.qqBtn = qqBtn;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.viewPager = viewPager;
        this.vipBtn = vipBtn;
        this.zhizuo = zhizuo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
