/*
 * Holds the views of the privacy agreement dialog: an outer RelativeLayout, an inner LinearLayout,
 * title and tips labels, and cancel and submit texts. The constructor stores each argument
 * unchanged.
 */
package ps.center.application.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * describe：隐私协议弹窗（PermissionDialog.getLayout 查找各个视图）
 */

public final class BusinessDialogPermissionBinding implements ViewBinding {
    /**
     * getRoot returns this outer view, not rootLayout; rootLayout is a separate LinearLayout
     * field.
     */
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView submit;
    @NonNull
    public final TextView tipsLabel;
    @NonNull
    public final TextView titleLabel;

    public BusinessDialogPermissionBinding(@NonNull RelativeLayout root, @NonNull TextView cancel, @NonNull LinearLayout rootLayout,
                                           @NonNull TextView submit, @NonNull TextView tipsLabel, @NonNull TextView titleLabel) {
        this.root = root;
        this.cancel = cancel;
        this.rootLayout = rootLayout;
        this.submit = submit;
        this.tipsLabel = tipsLabel;
        this.titleLabel = titleLabel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
