/*
 * Holds the guide screen's RelativeLayout root and its ViewPager2, both handed to the constructor;
 * there is no inflate method, so callers must pass views they have already found.
 */
package ps.center.application.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * describe：App 引导页面
 */

public final class BusinessActivityGuideBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ViewPager2 guidePager;

    public BusinessActivityGuideBinding(@NonNull RelativeLayout rootview, @NonNull ViewPager2 guide) {
        this.rootLayout = rootview;
        this.guidePager = guide;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
