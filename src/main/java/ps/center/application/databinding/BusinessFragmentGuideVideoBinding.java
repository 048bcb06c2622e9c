/*
 * Holds the guide video fragment's RelativeLayout root and a title TextView, both supplied by the
 * caller; the parameter root is stored as rootLayout, which getRoot returns.
 */
package ps.center.application.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * describe：引导页视频
 */

public final class BusinessFragmentGuideVideoBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView titleText;

    public BusinessFragmentGuideVideoBinding(@NonNull RelativeLayout root, @NonNull TextView titleText) {
        this.rootLayout = root;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
