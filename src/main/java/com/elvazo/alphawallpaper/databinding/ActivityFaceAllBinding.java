/*
 * View binding for the all-avatars layout. inflate builds the tree with no parent and resolves
 * iv_back, rv and smartfresh in that order, each lookup nested in the previous one's success.
 */
package com.elvazo.alphawallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All avatars: back button and the paged grid in its refresh layout.
 */
public final class ActivityFaceAllBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout smartfresh;

    /**
     * Stores the given views as they are, with no lookup or check.
     */
    public ActivityFaceAllBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull RecyclerView rv,
            @NonNull SmartRefreshLayout smartfresh) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rv = rv;
        this.smartfresh = smartfresh;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFaceAllBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_face_all, null, false);
        // id is reassigned just before each lookup, so the fall-through message names the first
        // missing view; for example, R.id.rv when the back button exists but the grid does not.
        int id = R.id.iv_back;
        ImageView ivBack = ViewBindings.findChildViewById(view, id);
        if (ivBack != null) {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(view, id);
            if (rv != null) {
                id = R.id.smartfresh;
                SmartRefreshLayout smartfresh = ViewBindings.findChildViewById(view, id);
                if (smartfresh != null) {
                    // The binding is built only here; any null in the chain skips it and reaches
                    // the throw.
                    return new ActivityFaceAllBinding((RelativeLayout) view, ivBack, rv, smartfresh);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
