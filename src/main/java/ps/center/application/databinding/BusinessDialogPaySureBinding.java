/*
 * Holds the views of the H5 payment confirmation layout: the RelativeLayout root returned by
 * getRoot and the cancel and submit texts. The constructor stores them as given and checks
 * nothing.
 */
package ps.center.application.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * describe：H5 支付确认弹窗
 */
public final class BusinessDialogPaySureBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView submit;

    public BusinessDialogPaySureBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView cancel, @NonNull TextView submit) {
        this.rootLayout = rootLayout;
        this.cancel = cancel;
        this.submit = submit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
