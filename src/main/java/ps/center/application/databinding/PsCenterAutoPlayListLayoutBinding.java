/*
 * A LinearLayout root carrying an ImageView icon and a TextView, passed in by the caller because
 * there is no inflate method; getRoot returns the LinearLayout.
 */
package ps.center.application.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * describe：自动滚动列表的一项
 */

public final class PsCenterAutoPlayListLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView text;

    public PsCenterAutoPlayListLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView icon, @NonNull TextView text) {
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
