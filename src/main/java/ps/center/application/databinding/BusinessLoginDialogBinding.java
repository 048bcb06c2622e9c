/*
 * Holds the views of the login dialog: the RelativeLayout root, an ImageFilterView app icon, the
 * app name, a checkbox image, the main and phone-number login texts and a tips text. The
 * constructor stores them unchanged.
 */
package ps.center.application.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

/**
 * 登录弹窗（微信登录，可切换手机号登录）
 */

public final class BusinessLoginDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * ImageFilterView comes from the ConstraintLayout utils package, so that library is required
     * to load this class.
     */
    @NonNull
    public final ImageFilterView appIcon;
    @NonNull
    public final TextView appName;
    /**
     * An ImageView, not a CheckBox, so it holds no checked state of its own.
     */
    @NonNull
    public final ImageView checkbox;
    @NonNull
    public final TextView loginBtn;
    @NonNull
    public final TextView numberLoginBtn;
    @NonNull
    public final TextView tipsText;

    public BusinessLoginDialogBinding(@NonNull RelativeLayout root, @NonNull ImageFilterView appIcon, @NonNull TextView appName, @NonNull ImageView checkbox,
                                      @NonNull TextView loginBtn, @NonNull TextView numberLoginBtn, @NonNull TextView tipsText) {
        this.rootLayout = root;
        this.appIcon = appIcon;
        this.appName = appName;
        this.checkbox = checkbox;
        this.loginBtn = loginBtn;
        this.numberLoginBtn = numberLoginBtn;
        this.tipsText = tipsText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
