/*
 * Holds the views of the logout confirmation layout: the RelativeLayout root returned by getRoot,
 * plus the cancel and exit texts. The constructor stores them as given, with no lookup or null
 * check.
 */
package ps.center.application.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 退出登录弹窗
 */

public final class BusinessDialogLogoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView cancelBtn;
    @NonNull
    public final TextView exitBtn;

    public BusinessDialogLogoutBinding(@NonNull RelativeLayout root, @NonNull TextView cancelBtn, @NonNull TextView exitBtn) {
        this.rootLayout = root;
        this.cancelBtn = cancelBtn;
        this.exitBtn = exitBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
