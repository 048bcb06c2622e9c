/*
 * Holds the debug screen's RelativeLayout root and its one button, both handed to the constructor;
 * there is no inflate method, so callers must find the views themselves.
 */
package ps.center.application.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * describe：调试界面
 */

public final class BusinessActivityDebugBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final Button debugButton;

    public BusinessActivityDebugBinding(@NonNull RelativeLayout rootview, @NonNull Button debugButton) {
        this.rootLayout = rootview;
        this.debugButton = debugButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
