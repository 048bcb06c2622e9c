/*
 * Inflates the guide page layout and binds its single guideImage, exposing the RelativeLayout root
 * through both rootLayout and getRoot.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

/**
 * describe：引导页图片
 */

public final class BusinessFragmentGuideBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView guideImage;

    public BusinessFragmentGuideBinding(@NonNull RelativeLayout root, @NonNull ImageView guideImage) {
        this.rootLayout = root;
        this.guideImage = guideImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static BusinessFragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.business_fragment_guide, null, false);
        // With only one child, a direct lookup and check replaces the ID array used by the larger
        // bindings.
        ImageView guideImage = ViewBindings.findChildViewById(view, R.id.guideImage);
        if (guideImage == null) {
            // Throws with the guideImage resource name rather than creating a binding with a null
            // image.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.guideImage)));
        }
        // The cast assumes the layout's top element is a RelativeLayout; otherwise it throws
        // ClassCastException.
        return new BusinessFragmentGuideBinding((RelativeLayout) view, guideImage);
    }
}
