/*
 * Holds the views of a second remove-ads dialog: the RelativeLayout root, clearAdBtn and openVip
 * TextViews, a close ImageView and an ImageView named dialogRootLayout. The caller supplies all of
 * them, and getRoot returns rootView.
 */
package ps.center.application.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 去广告弹窗2
 */
public final class BusinessDialogClearAd2Binding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView clearAdBtn;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final ImageView dialogRootLayout;
    @NonNull
    public final TextView openVip;

    /**
     * dialogRootLayout is typed ImageView, not a layout, so an ImageView must be passed there.
     * rootView is the separate root that getRoot returns.
     */
    public BusinessDialogClearAd2Binding(@NonNull RelativeLayout rootView, @NonNull TextView clearAdBtn, @NonNull ImageView closeBtn, @NonNull ImageView dialogRootLayout, @NonNull TextView openVip) {
        this.rootView = rootView;
        this.clearAdBtn = clearAdBtn;
        this.closeBtn = closeBtn;
        this.dialogRootLayout = dialogRootLayout;
        this.openVip = openVip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
