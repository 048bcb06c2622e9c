/*
 * Holds one fragment's RecyclerView, a SmartRefreshLayout and a TextView button, with the
 * RelativeLayout as ViewBinding root, all fixed at construction.
 */
package com.elvazo.alphawallpaper.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * AI tab: the wallpaper grid in its refresh layout and the create button; AiFragment looks them up.
 */
public final class FragmentAiBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A SmartRefreshLayout from the com.scwang library. This binding only passes the reference
     * through and sets no pull or load-more handlers.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView actionButton;

    /**
     * No two parameters share a type, so a call with misordered arguments fails to compile instead
     * of binding the wrong view.
     */
    public FragmentAiBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView actionButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
