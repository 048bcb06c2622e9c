/*
 * View binding for the relay splash screen. It holds the ad container, the theme image and the
 * root layout passed to the constructor.
 */
package ps.center.application.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 中转开屏页
 */
public final class BusinessActivityAdBinding implements ViewBinding {
    @NonNull
    public final FrameLayout sdkAdLayout;
    @NonNull
    public final ImageView theme;
    @NonNull
    public final RelativeLayout rootView;

    public BusinessActivityAdBinding(@NonNull FrameLayout sdkAdLayout, @NonNull ImageView theme, @NonNull RelativeLayout rootView) {
        this.sdkAdLayout = sdkAdLayout;
        this.theme = theme;
        this.rootView = rootView;
    }

    /**
     * Returns the RelativeLayout given to the constructor. No view lookup happens here, so callers
     * must pass views that are already inflated.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
