/*
 * Keeps the views of a login page as public final fields filled by the constructor: a
 * RelativeLayout root, an app icon and name, a checkbox ImageView, a login TextView, a back
 * button, an SMS-login TextView and a tips TextView. Nothing here inflates or searches a layout,
 * and getRoot returns the root argument.
 */
package ps.center.application.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 登录页
 */

public final class BusinessActivityLoginBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView appIcon;
    @NonNull
    public final TextView appName;
    @NonNull
    public final ImageView checkbox;
    @NonNull
    public final TextView loginBtn;
    @NonNull
    public final ImageView returnBtn;
    @NonNull
    public final TextView smsLoginBtn;
    @NonNull
    public final TextView tipsText;

    /**
     * The root parameter is stored as rootLayout, and the other seven keep their own names. Four
     * TextViews and three ImageViews share types, so argument order is the only thing tying each
     * view to its field.
     */
    public BusinessActivityLoginBinding(@NonNull RelativeLayout root, @NonNull ImageView appIcon, @NonNull TextView appName, @NonNull ImageView checkbox, @NonNull TextView loginBtn, @NonNull ImageView returnBtn, @NonNull TextView smsLoginBtn, @NonNull TextView tipsText) {
        this.rootLayout = root;
        this.appIcon = appIcon;
        this.appName = appName;
        this.checkbox = checkbox;
        this.loginBtn = loginBtn;
        this.returnBtn = returnBtn;
        this.smsLoginBtn = smsLoginBtn;
        this.tipsText = tipsText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Gives the same object as the public rootLayout field.
        return rootLayout;
    }
}
