/*
 * Holds typed references to the fragment_home_good1 layout: a RecyclerView and the
 * SmartRefreshLayout around it, under a LinearLayout root. inflate looks up both children and
 * throws if either is missing. It calls the constructor only after both are found.
 */
package com.elvazo.alphawallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeGood1Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public FragmentHomeGood1Binding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeGood1Binding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached to a parent here, so the caller must add getRoot to a container.
        View view = inflater.inflate(R.layout.fragment_home_good1, null, false);
        int id;
        // rv is checked before smartfresh; if both are missing, only rv is reported because id
        // still holds it at the first break.
        missingId: {
            id = R.id.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartfresh;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new FragmentHomeGood1Binding((LinearLayout) view, recyclerView, refreshLayout);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
