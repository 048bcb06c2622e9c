/*
 * Holds the views of the phone verification code login or phone binding dialog: the root, the
 * return and checkbox images, the phone and code inputs, and the sendCode, loginBtn, tips and
 * title texts. The constructor stores each argument unchanged.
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
 * 手机号验证码登录 / 绑定手机弹窗
 */

public final class BusinessLoginNumberDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView checkbox;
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
    @NonNull
    public final TextView tipsText;
    @NonNull
    public final TextView title;

    /**
     * Parameter order differs from field order, and phone, code and the five TextViews share
     * types, so swapping same-typed arguments compiles but wires the wrong views.
     */
    public BusinessLoginNumberDialogBinding(@NonNull RelativeLayout root, @NonNull ImageView checkbox, @NonNull EditText code, @NonNull TextView loginBtn,
                                            @NonNull EditText phone, @NonNull ImageView returnBtn, @NonNull TextView sendCode, @NonNull TextView tipsText,
                                            @NonNull TextView title) {
        this.rootLayout = root;
        this.checkbox = checkbox;
        this.code = code;
        this.loginBtn = loginBtn;
        this.phone = phone;
        this.returnBtn = returnBtn;
        this.sendCode = sendCode;
        this.tipsText = tipsText;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
