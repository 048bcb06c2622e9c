/*
 * Holds the uninstall screen's RelativeLayout root and one ImageView, both supplied by the caller;
 * the constructor parameter root is stored as rootLayout, which getRoot returns.
 */
package ps.center.application.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * describe：卸载页面
 */

public final class BusinessActivityUninstallBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView iconImage;

    public BusinessActivityUninstallBinding(@NonNull RelativeLayout root, @NonNull ImageView iconImage) {
        this.rootLayout = root;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
