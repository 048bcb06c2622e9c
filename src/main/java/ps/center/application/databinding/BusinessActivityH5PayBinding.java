/*
 * Holds the H5 pay screen's RelativeLayout root and the WebView it shows, both passed in by the
 * caller, because this class has no inflate method.
 */
package ps.center.application.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * describe：H5 支付页面
 */

public final class BusinessActivityH5PayBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final WebView h5WebView;

    public BusinessActivityH5PayBinding(@NonNull RelativeLayout rootLayout, @NonNull WebView h5WebView) {
        this.rootLayout = rootLayout;
        this.h5WebView = h5WebView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
