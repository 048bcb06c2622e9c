/*
 * Shows a phone-and-code dialog that either logs in or binds a phone, depending on which
 * constructor made it. initData sets the labels, applies the lock and builds the agreement text.
 * setListener wires the buttons to LoginDialogClickListener2 by type and the checkbox to
 * ActionClickListener. Input ends up in the phone and code fields, which the login chain reads
 * back, and the timer field gates resending a code. getLayout builds the view binding by hand and
 * fails on the first missing view.
 */
package app.login;

import android.app.Activity;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

import ps.center.application.config.ApplicationConfig;
import ps.center.application.databinding.BusinessLoginNumberDialogBinding;
import ps.center.business.BusinessConstant;
import ps.center.utils.LogUtils;
import ps.center.views.dialog.BaseDialogVB2;

public final class LoginNumberDialog extends BaseDialogVB2<BusinessLoginNumberDialogBinding> {
    /**
     * Trimmed phone and code, copied from the inputs when the login button passes validation.
     */
    public String phone;
    public String code;
    public final Activity activity;
    /**
     * While this is non-null the send-code handler refuses another request; the type-0 countdown
     * sets it back to null when it ends.
     */
    public CountDownTimer timer;
    public final boolean showTips;
    /**
     * True only for the one-argument constructor, which also forces locked.
     */
    public final boolean bindMode;
    /**
     * Holds whether the agreement box is ticked; initData seeds it from config, where only the
     * string "1" counts as ticked.
     */
    public boolean checked = false;
    public final boolean locked;

    /**
     * Cancelling here stops further countdown ticks once the dialog is closed; the field itself is
     * left set.
     */
    public void dismiss() {
        super.dismiss();
        if (this.timer != null) {
            this.timer.cancel();
        }
    }


    public void initData() {
        // A locked dialog cannot be closed by the back key or by a touch outside it.
        setCancelable(!locked);
        setCanceledOnTouchOutside(!locked);
        if (this.bindMode) {
            this.binding.title.setText("绑 定");
            this.binding.loginBtn.setText("绑定");
        } else {
            this.binding.title.setText("登录");
            this.binding.loginBtn.setText("登录");
        }
        if (locked) {
            this.binding.returnBtn.setVisibility(View.VISIBLE);
        } else {
            this.binding.returnBtn.setVisibility(View.GONE);
        }
        if (showTips) {
            this.binding.returnBtn.setVisibility(View.VISIBLE);
        } else {
            this.binding.returnBtn.setVisibility(View.GONE);
        }
        this.checked = BusinessConstant.getConfig().standard_conf.login_mode.func.is_check.equals("1");
        if (this.checked) {
            this.binding.checkbox.setImageResource(ApplicationConfig.getSettingConfig().checkedIcon);
        } else {
            this.binding.checkbox.setImageResource(ApplicationConfig.getSettingConfig().uncheckedIcon);
        }
        // The four parts are 13, 6, 1 and 6 characters long, so the agreement title spans 13 to 19
        // and the privacy title spans 20 to 26 in the joined text.
        SpannableString spannableString = new SpannableString("登录即同意并已阅读本产品的");
        SpannableString spannableString2 = new SpannableString("《用户协议》");
        SpannableString spannableString3 = new SpannableString("和");
        SpannableString spannableString4 = new SpannableString("《隐私政策》");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(spannableString);
        spannableStringBuilder.append(spannableString2);
        spannableStringBuilder.append(spannableString3);
        spannableStringBuilder.append(spannableString4);
        UserAgreementSpan2 userAgreementSpan = new UserAgreementSpan2(this);
        PrivacyPolicySpan2 privacyPolicySpan = new PrivacyPolicySpan2(this);
        // Flag 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE and 33 is SPAN_EXCLUSIVE_EXCLUSIVE; changing
        // the length of any part means recomputing these offsets.
        spannableStringBuilder.setSpan(userAgreementSpan, 13, 19, 34);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 13, 19, 33);
        spannableStringBuilder.setSpan(privacyPolicySpan, 20, 26, 34);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 20, 26, 33);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        this.binding.tipsText.setMovementMethod(LinkMovementMethod.getInstance());
        this.binding.tipsText.setText(spannableStringBuilder);
    }


    public static void log(String msg) {
        LogUtils.e("%s", msg);
    }

    /**
     * Returning false without calling super leaves keys, including back, unhandled while the
     * dialog is locked.
     */
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (this.locked) {
            return false;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    public void setListener() {
        // The second argument picks the branch in LoginDialogClickListener2: 0 submits, 1 returns
        // and 2 sends a code.
        this.binding.loginBtn.setOnClickListener(new LoginDialogClickListener2(this, 0));
        this.binding.returnBtn.setOnClickListener(new LoginDialogClickListener2(this, 1));
        this.binding.checkbox.setOnClickListener(new ActionClickListener(this, 1));
        this.binding.sendCode.setOnClickListener(new LoginDialogClickListener2(this, 2));
    }

    public LoginNumberDialog(Activity activity) {
        super(activity);
        this.bindMode = true;
        this.locked = true;
        this.activity = activity;
        this.showTips = false;
    }

    /**
     * Always a login dialog; locked and showTips are passed through for initData to use.
     */
    public LoginNumberDialog(Activity activity, boolean locked, boolean showTips) {
        super(activity);
        this.bindMode = false;
        this.locked = locked;
        this.activity = activity;
        this.showTips = showTips;
    }

    public BusinessLoginNumberDialogBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.business_login_number_dialog, null, false);
        // id tracks the view being looked up, so when a lookup returns null the exception below
        // names that view, for example R.id.sendCode if the send button is absent.
        int id = R.id.checkbox;
        ImageView checkbox = (ImageView) ViewBindings.findChildViewById(view, R.id.checkbox);
        if (checkbox != null) {
            id = R.id.code;
            EditText codeInput = (EditText) ViewBindings.findChildViewById(view, R.id.code);
            if (codeInput != null) {
                id = R.id.loginBtn;
                TextView loginBtn = (TextView) ViewBindings.findChildViewById(view, R.id.loginBtn);
                if (loginBtn != null) {
                    id = R.id.phone;
                    EditText phoneInput = (EditText) ViewBindings.findChildViewById(view, R.id.phone);
                    if (phoneInput != null) {
                        id = R.id.returnBtn;
                        ImageView returnBtn = (ImageView) ViewBindings.findChildViewById(view, R.id.returnBtn);
                        if (returnBtn != null) {
                            id = R.id.sendCode;
                            TextView sendCode = (TextView) ViewBindings.findChildViewById(view, R.id.sendCode);
                            if (sendCode != null) {
                                id = R.id.tips_text;
                                TextView tipsText = (TextView) ViewBindings.findChildViewById(view, R.id.tips_text);
                                if (tipsText != null) {
                                    id = R.id.title;
                                    TextView title = (TextView) ViewBindings.findChildViewById(view,
                                            R.id.title);
                                    // All eight views were found, so the binding is built with the
                                    // root cast to RelativeLayout.
                                    if (title != null) {
                                        return new BusinessLoginNumberDialogBinding((RelativeLayout) view, checkbox,
                                                codeInput, loginBtn, phoneInput, returnBtn, sendCode, tipsText, title);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
