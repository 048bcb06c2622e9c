/*
 * Holds three references, the outer RelativeLayout and two LinearLayout choices, fixed at
 * construction and exposed as final fields for whoever shows the dialog.
 */
package com.elvazo.alphawallpaper.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Set-wallpaper dialog: lock screen and home screen choices; SetWallpaperDialog supplies the views.
 */
public final class DialogSetWallpaperBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final LinearLayout lockBtn;
    @NonNull
    public final LinearLayout phoneBtn;

    /**
     * lockBtn and phoneBtn share a type, so their argument order is the only thing that tells them
     * apart.
     */
    public DialogSetWallpaperBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout lockBtn,
            @NonNull LinearLayout phoneBtn) {
        this.rootView = rootView;
        this.lockBtn = lockBtn;
        this.phoneBtn = phoneBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
