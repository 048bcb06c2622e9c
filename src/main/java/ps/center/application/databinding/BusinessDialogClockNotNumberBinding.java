package ps.center.application.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BusinessDialogClockNotNumberBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView iconImage;

    /**
     * Argument order is root first, then icon; both are required non-null and are stored without
     * checks.
     */
    public BusinessDialogClockNotNumberBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView iconImage) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root passed to the constructor is returned as is, so it must be the layout that was
        // inflated.
        return rootLayout;
    }
}
