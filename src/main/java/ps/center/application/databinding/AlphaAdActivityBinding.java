/*
 * Wraps the transparent ad screen, whose single FrameLayout is both the layout root and the ad
 * container, so adLayout and getRoot return the same view.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.gxxy.bizhi.R;

/**
 * 透明的插屏广告页，根布局即广告容器
 */
public final class AlphaAdActivityBinding implements ViewBinding {
    @NonNull
    public final FrameLayout adLayout;

    public AlphaAdActivityBinding(@NonNull FrameLayout adLayout) {
        this.adLayout = adLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return adLayout;
    }

    @NonNull
    public static AlphaAdActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes are not applied until it is
        // added to one.
        return new AlphaAdActivityBinding((FrameLayout) inflater.inflate(R.layout.alpha_ad_activity, null, false));
    }
}
