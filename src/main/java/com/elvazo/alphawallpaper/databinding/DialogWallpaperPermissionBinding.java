/*
 * Minimal dialog binding: the outer RelativeLayout plus two Buttons, all set once in the
 * constructor and never reassigned.
 */
package com.elvazo.alphawallpaper.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_wallpaper_permission: b cancel, confirm the submit button.
 */
public final class DialogWallpaperPermissionBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button b;

    @NonNull
    public final Button confirm;

    /**
     * b and confirm are both Buttons, so only their position in this call keeps them distinct.
     */
    public DialogWallpaperPermissionBinding(@NonNull RelativeLayout rootView, @NonNull Button b, @NonNull Button confirm) {
        this.rootView = rootView;
        this.b = b;
        this.confirm = confirm;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
