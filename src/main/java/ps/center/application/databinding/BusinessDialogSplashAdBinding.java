/*
 * Binds the splash ad dialog: a RelativeLayout root holding the FrameLayout splashAdLayout.
 * inflate looks that child up by id and throws when it is missing, and getRoot returns the root.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

/**
 * describe：开屏广告弹窗
 */

public final class BusinessDialogSplashAdBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final FrameLayout splashAdLayout;

    public BusinessDialogSplashAdBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout splashAdLayout) {
        this.rootLayout = rootView;
        this.splashAdLayout = splashAdLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BusinessDialogSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the RelativeLayout root comes back unattached and its layout_
        // attributes are not applied.
        View view = inflater.inflate(R.layout.business_dialog_splash_ad, null, false);
        FrameLayout splashAdLayout = ViewBindings.findChildViewById(view, R.id.splashAdLayout);
        if (splashAdLayout == null) {
            // Names the missing id in package:id/name form; no binding is returned.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.splashAdLayout)));
        }
        return new BusinessDialogSplashAdBinding((RelativeLayout) view, splashAdLayout);
    }
}
