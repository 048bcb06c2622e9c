/*
 * Builds a login dialog offering WeChat login, an optional switch to phone-number login, and a
 * consent checkbox with tappable links to the user agreement and privacy policy. initData sets up
 * the views and registers the dialog with DataChangeManager, setListener wires the buttons and
 * checkbox, and dismiss unregisters it again. While registered, change reacts to events: a key 2
 * value is sent to the server for WeChat login, and key 3 closes the dialog with a success toast.
 * A forced dialog cannot be closed by cancel, outside touch or the base key handling.
 */
package app.login;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

import app.listeners.ResultCallback;
import ps.center.application.config.ApplicationConfig;
import ps.center.application.databinding.BusinessLoginDialogBinding;
import ps.center.business.BusinessConstant;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.utils.ManifestUtils;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.utils.UIUtils;
import ps.center.views.DataChanger.DataChangeCallBack;
import ps.center.views.DataChanger.DataChangeManager;
import ps.center.views.dialog.BaseDialogVB2;

public final class LoginDialog extends BaseDialogVB2<BusinessLoginDialogBinding> implements DataChangeCallBack {

    public final Activity activity;
    /**
     * Controls whether the phone-number login button is visible.
     */
    public final boolean showQuickLogin;
    /**
     * When true, the dialog blocks cancel, outside touches and the base key handling, so the user
     * has to log in.
     */
    public final boolean forced;
    /**
     * Consent state, read by LoginDialogClickListener before login and flipped by
     * ActionClickListener action 0.
     */
    public boolean agreed = false;

    public LoginDialog(Activity context, boolean showQuickLogin, boolean forced) {
        super(context);
        this.activity = context;
        this.showQuickLogin = showQuickLogin;
        this.forced = forced;
    }

    @Override
    public final void initData() {
        // The cancel settings are the inverse of forced: forced set to true gives a dialog that
        // neither cancel nor an outside tap can close.
        setCancelable(!forced);
        setCanceledOnTouchOutside(!forced);
        // Pairs with the unregister in dismiss; without this registration, change would never
        // receive login events.
        DataChangeManager.get().registerChangCallBack(this);
        // Consent starts checked only when the remote config value is exactly the string "1"; any
        // other value starts it unchecked.
        agreed = BusinessConstant.getConfig().standard_conf.login_mode
                .func.is_check
                .equals("1");
        // The icon's mipmap resource name comes from the ICON_R manifest metadata and is resolved
        // to an id at runtime.
        binding.appIcon.setImageResource(UIUtils.stringToResourceId(Super.getContext(), "mipmap", ManifestUtils.getMetaDataValue(Super.getContext(), "ICON_R")));
        binding.appName.setText(ManifestUtils.getMetaDataValue(Super.getContext(), "APP_NAME", ""));
        binding.checkbox.setImageResource(agreed ? ApplicationConfig.getSettingConfig().checkedIcon : ApplicationConfig.getSettingConfig().uncheckedIcon);
        binding.numberLoginBtn.setVisibility(showQuickLogin ? View.VISIBLE : View.GONE);
        SpannableString apgString = new SpannableString("登录即同意并已阅读本产品的");
        SpannableString apgString2 = new SpannableString("《用户协议》");
        SpannableString apgString3 = new SpannableString("和");
        SpannableString apgString4 = new SpannableString("《隐私政策》");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(apgString);
        spannableStringBuilder.append(apgString2);
        spannableStringBuilder.append(apgString3);
        spannableStringBuilder.append(apgString4);
        LoginDialogAgreementSpan userAgreementSpan = new LoginDialogAgreementSpan(this);
        LoginDialogPrivacySpan privacyPolicySpan = new LoginDialogPrivacySpan(this);
        // The offsets follow from the piece lengths. The lead-in has 13 characters, so the
        // 6-character bracketed agreement title spans 13 to 19. The single joining character sits
        // at 19, and the 6-character privacy title spans 20 to 26. Changing any piece's text means
        // moving these offsets.
        spannableStringBuilder.setSpan(userAgreementSpan, 13, 19, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(privacyPolicySpan, 20, 26, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), 20, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what makes the clickable spans respond to taps inside the
        // TextView.
        binding.tipsText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tipsText.setText(spannableStringBuilder);
    }

    @Override
    public final void setListener() {
        binding.loginBtn.setOnClickListener(new LoginDialogClickListener(this, 0));
        binding.checkbox.setOnClickListener(new ActionClickListener(this, 0));
        binding.numberLoginBtn.setOnClickListener(new LoginDialogClickListener(this, 1));
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // Unregistering after the base dismiss stops a closed dialog from reacting to later
        // events. dismiss is also reached from change and from the switch to phone login.
        DataChangeManager.get().unregisterChangCallBack(this);
    }

    @Override
    public final void change(int key, Object value) {
        // 3: login finished, 2: WeChat authorization code received
        if (key == 3) {
            // Skips dismiss while the host activity is finishing, but the success toast still
            // shows.
            if (!activity.isFinishing()) {
                dismiss();
            }
            ToastUtils.show("登录成功");
        } else if (key == 2) {
            // The key 2 value must be a String. It is passed to weChatLogin, and the outcome goes
            // to a type 15 ResultCallback holding this dialog.
            String code = (String) value;
            CenterHttp.get().weChatLogin(
                    code,
                    new ResultCallback(15, this)
            );
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (forced) {
            // Returning false skips the base key handling, so a forced dialog ignores the back key
            // here.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public BusinessLoginDialogBinding getLayout() {
        // Each lookup below sets id first, so a missing view makes the exception name the first
        // absent one. For example, a layout without checkbox fails with the checkbox resource
        // name, even if later views are also absent.
        View view = getLayoutInflater().inflate(R.layout.business_login_dialog, null, false);
        int id = R.id.appIcon;
        ImageFilterView appIcon = ViewBindings.findChildViewById(view, R.id.appIcon);
        if (appIcon != null) {
            id = R.id.appName;
            TextView appName = ViewBindings.findChildViewById(view, R.id.appName);
            if (appName != null) {
                id = R.id.checkbox;
                ImageView checkbox = ViewBindings.findChildViewById(view, R.id.checkbox);
                if (checkbox != null) {
                    id = R.id.loginBtn;
                    TextView loginBtn = ViewBindings.findChildViewById(view, R.id.loginBtn);
                    if (loginBtn != null) {
                        id = R.id.numberLoginBtn;
                        TextView numberLoginBtn = ViewBindings.findChildViewById(view, R.id.numberLoginBtn);
                        if (numberLoginBtn != null) {
                            id = R.id.tips_text;
                            TextView tipsText = ViewBindings.findChildViewById(view, R.id.tips_text);
                            if (tipsText != null) {
                                return new BusinessLoginDialogBinding((RelativeLayout) view, appIcon, appName, checkbox,
                                        loginBtn, numberLoginBtn, tipsText);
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
