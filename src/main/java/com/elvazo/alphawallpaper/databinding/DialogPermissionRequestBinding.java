/*
 * Keeps the dialog's two buttons and two text views behind final fields and returns the outer
 * RelativeLayout from getRoot. It creates and checks nothing itself.
 */
package com.elvazo.alphawallpaper.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of dialog_permission_request; title is the tips view, confirm the submit button.
 */
public final class DialogPermissionRequestBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final Button cancel;

    @NonNull
    public final TextView content;

    @NonNull
    public final Button confirm;

    @NonNull
    public final TextView title;

    /**
     * Order matters: cancel and confirm are both Buttons, and content and title are both
     * TextViews, so swapping either pair still compiles.
     */
    public DialogPermissionRequestBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel, @NonNull TextView content, @NonNull Button confirm, @NonNull TextView title) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.content = content;
        this.confirm = confirm;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
