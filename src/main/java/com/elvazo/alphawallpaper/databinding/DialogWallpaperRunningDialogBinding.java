/*
 * Stores five views of a dialog, Buttons b and d and LinearLayouts c and e, around the
 * RelativeLayout root.
 */
package com.elvazo.alphawallpaper.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_wallpaper_running_dialog: b cancel, c the QQ row, d submit, e the WeChat row.
 */
public final class DialogWallpaperRunningDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button b;

    @NonNull
    public final LinearLayout c;

    @NonNull
    public final Button d;

    @NonNull
    public final LinearLayout e;

    /**
     * Arguments alternate Button and LinearLayout, so b with d, or c with e, can be swapped
     * without a compile error. Keep this order in step with callers.
     */
    public DialogWallpaperRunningDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button b, @NonNull LinearLayout c, @NonNull Button d, @NonNull LinearLayout e) {
        this.rootView = rootView;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
