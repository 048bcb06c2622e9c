package ps.center.application.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * describe：开屏广告弹窗
 */

public final class BusinessDialogSplashAdBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * This binding holds only the root and no child views, so callers must find their content from
     * getRoot().
     */
    public BusinessDialogSplashAdBinding(@NonNull RelativeLayout rootView) {
        this.rootLayout = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root passed to the constructor is returned as is, so it must be the layout that was
        // inflated.
        return rootLayout;
    }
}
