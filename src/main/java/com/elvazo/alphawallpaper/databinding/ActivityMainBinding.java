/*
 * View binding for the main layout. inflate builds the tree unattached and looks up tabList, then
 * viewPager, creating the binding only when both exist.
 */
package com.elvazo.alphawallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.gxxy.bizhi.R;

/**
 * Main screen: the tab pages over the bottom tab bar.
 */
public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView tabList;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView tabList,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabList = tabList;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_main, null, false);
        // id follows the current lookup, so a missing viewPager leaves id at R.id.viewPager and
        // the exception names that view.
        int id = R.id.tabList;
        RecyclerView tabList = ViewBindings.findChildViewById(view, id);
        if (tabList != null) {
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(view, id);
            if (viewPager != null) {
                // The root is cast to RelativeLayout; another root type throws ClassCastException.
                return new ActivityMainBinding((RelativeLayout) view, tabList, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
