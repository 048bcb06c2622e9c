/*
 * Holds a FrameLayout root with a ProgressBar inside, both passed to the constructor because there
 * is no inflate method; getRoot returns the FrameLayout, not the ProgressBar.
 */
package ps.center.application.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * loading 弹窗
 */

public final class PsCenterDialogLoadingBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;

    public PsCenterDialogLoadingBinding(@NonNull FrameLayout rootLayout, @NonNull ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
