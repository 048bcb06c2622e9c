/*
 * Holds the views of the AI task waiting screen. It has no inflate, so the caller supplies the
 * already-found views to the constructor.
 */
package com.elvazo.alphawallpaper.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Waiting screen of an AI task: the progress bar, its status text and the back button.
 */
public final class ActivityLoadingProBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvBtnR;
    @NonNull
    public final TextView progressText;

    /**
     * Parameter names differ from the fields: progress is stored as progressBar, and tvStatus as
     * progressText.
     */
    public ActivityLoadingProBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progress,
            @NonNull TextView tvBtnR, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.progressBar = progress;
        this.tvBtnR = tvBtnR;
        this.progressText = tvStatus;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
