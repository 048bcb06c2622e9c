/*
 * Carries the views of an SMS-code login page: phone and code EditTexts, TextViews for sending a
 * code and logging in, a back ImageView and the RelativeLayout root. The caller supplies all of
 * them through the constructor, and getRoot returns the root.
 */
package ps.center.application.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 短信验证码登录页
 */

public final class BusinessActivityLoginSmsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final EditText code;
    @NonNull
    public final TextView loginBtn;
    @NonNull
    public final EditText phone;
    @NonNull
    public final ImageView returnBtn;
    @NonNull
    public final TextView sendCode;

    /**
     * code comes before phone in the parameter list although both are EditTexts. Swapping them
     * compiles but binds each field to the other input.
     */
    public BusinessActivityLoginSmsBinding(@NonNull RelativeLayout root, @NonNull EditText code, @NonNull TextView loginBtn, @NonNull EditText phone, @NonNull ImageView returnBtn, @NonNull TextView sendCode) {
        this.rootLayout = root;
        this.code = code;
        this.loginBtn = loginBtn;
        this.phone = phone;
        this.returnBtn = returnBtn;
        this.sendCode = sendCode;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
