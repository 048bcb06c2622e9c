/*
 * View binding for the create-wallpaper layout. inflate builds the tree unattached and looks up
 * emptyText, then list, building the binding only when both exist.
 */
package com.elvazo.alphawallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

/**
 * Create screen: the device image grid and its empty hint.
 */
public final class ActivityCreateWallpaperBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final RecyclerView list;

    public ActivityCreateWallpaperBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyText,
            @NonNull RecyclerView list) {
        this.rootView = rootView;
        this.emptyText = emptyText;
        this.list = list;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_create_wallpaper, null, false);
        // id tracks the current lookup, so a missing list leaves id at R.id.list and the exception
        // names that view rather than emptyText.
        int id = R.id.emptyText;
        TextView emptyText = ViewBindings.findChildViewById(view, id);
        if (emptyText != null) {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(view, id);
            if (list != null) {
                // The root is cast to RelativeLayout; a different root type throws
                // ClassCastException.
                return new ActivityCreateWallpaperBinding((RelativeLayout) view, emptyText, list);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
