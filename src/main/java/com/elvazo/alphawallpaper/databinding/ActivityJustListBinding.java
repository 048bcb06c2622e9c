/*
 * Holds the views of the category list screen. There is no inflate here, so whoever builds it
 * passes in the root, the title bar binding, the grid and the refresh layout already resolved, and
 * they are stored unchecked.
 */
package com.elvazo.alphawallpaper.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Emoticons of one category: title bar and the paged grid in its refresh layout (JustListActivity looks them up).
 */
public final class ActivityJustListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * A nested binding rather than a view; its own fields reach the title bar's children.
     */
    @NonNull
    public final ViewTitlebarBlackAlphaBinding llTitle;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout smartfresh;

    public ActivityJustListBinding(@NonNull RelativeLayout rootView, @NonNull ViewTitlebarBlackAlphaBinding llTitle,
            @NonNull RecyclerView rv, @NonNull SmartRefreshLayout smartfresh) {
        this.rootView = rootView;
        this.llTitle = llTitle;
        this.rv = rv;
        this.smartfresh = smartfresh;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
