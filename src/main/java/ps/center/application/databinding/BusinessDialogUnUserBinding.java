/*
 * Holds the views of the account deletion confirmation layout: the RelativeLayout root returned by
 * getRoot and the cancel and sure texts. The constructor stores them unchanged and does no lookup
 * or check.
 */
package ps.center.application.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 注销账号确认弹窗
 */

public final class BusinessDialogUnUserBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView cancelBtn;
    @NonNull
    public final TextView sureBtn;

    public BusinessDialogUnUserBinding(@NonNull RelativeLayout root, @NonNull TextView cancelBtn, @NonNull TextView sureBtn) {
        this.rootLayout = root;
        this.cancelBtn = cancelBtn;
        this.sureBtn = sureBtn;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
