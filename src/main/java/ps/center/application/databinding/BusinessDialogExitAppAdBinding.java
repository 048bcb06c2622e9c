/*
 * Holds the views of an exit dialog with an ad slot: the RelativeLayout root, a FrameLayout
 * adLayout container, and cancel and submit TextViews. The caller provides all four, and getRoot
 * returns rootView.
 */
package ps.center.application.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 退出弹窗，带广告位
 */
public final class BusinessDialogExitAppAdBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final FrameLayout adLayout;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView submit;

    /**
     * cancel and submit are both TextViews, so the compiler does not check their order in a call.
     */
    public BusinessDialogExitAppAdBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adLayout, @NonNull TextView cancel, @NonNull TextView submit) {
        this.rootView = rootView;
        this.adLayout = adLayout;
        this.cancel = cancel;
        this.submit = submit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
