/*
 * Login screen styled from the app's login page settings. It offers one-tap login through the
 * WeChat manager or a switch to the SMS login page, and login is blocked until agreed is true,
 * which starts from the server config. The page registers with DataChangeManager in initData and
 * unregisters in onDestroy. In between, a type 2 change that carries the authorization code sends
 * that code to the server for login.
 */
package ps.center.application.login;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.gxxy.bizhi.R;

import app.listeners.ResultCallback;
import app.login.LoginActivityClickListener;
import app.login.LoginEntryClickListener;
import app.login.PrivacyPolicySpan;
import app.login.UserAgreementSpan;
import ps.center.application.config.ApplicationConfig;
import ps.center.application.config.LoginPageConfig;
import ps.center.application.databinding.BusinessActivityLoginBinding;
import ps.center.application.manager.WeChat;
import ps.center.business.BusinessConstant;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.utils.ManifestUtils;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.utils.UIUtils;
import ps.center.views.DataChanger.DataChangeCallBack;
import ps.center.views.DataChanger.DataChangeManager;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

/**
 * 登录页：微信登录，或转短信验证码登录页。
 */
public class LoginActivity extends BaseActivityVB<BusinessActivityLoginBinding> implements DataChangeCallBack {
    /**
     * Whether the user has accepted the terms. The login button reads it at tap time, so any later
     * change takes effect on the next tap.
     */
    public boolean agreed;

    @Override
    public void initData(IntentGet intentGet) {
        LoginPageConfig config = ApplicationConfig.getSettingConfig();
        binding.rootLayout.setBackgroundResource(config.loginBgImage);
        binding.returnBtn.setImageResource(config.backBtnIcon);
        // The icon is named in the manifest meta-data ICON_R and is resolved by name as a mipmap
        // resource.
        binding.appIcon.setImageResource(UIUtils.stringToResourceId(Super.getContext(), "mipmap", ManifestUtils.getMetaDataValue(Super.getContext(), "ICON_R")));
        binding.appName.setText(ManifestUtils.getMetaDataValue(Super.getContext(), "APP_NAME", ""));
        // Color.parseColor throws IllegalArgumentException on a malformed string, so every color
        // in the config must be a valid color string.
        binding.appName.setTextColor(Color.parseColor(config.loginTitleColor));
        binding.loginBtn.setBackgroundResource(config.loginBtnBg);
        binding.loginBtn.setTextColor(Color.parseColor(config.loginBtnTextColor));
        binding.smsLoginBtn.setBackgroundResource(config.moreLoginBtnBg);
        binding.smsLoginBtn.setTextColor(Color.parseColor(config.loginTextColor));
        // Pre-checks the agreement box only when the config's is_check is exactly "1".
        agreed = BusinessConstant.getConfig().standard_conf.login_mode.func.is_check.equals("1");
        binding.checkbox.setImageResource(agreed ? config.checkedIcon : config.uncheckedIcon);
        SpannableStringBuilder tips = new SpannableStringBuilder("登录即同意并已阅读本产品的《用户协议》和《隐私政策》");
        // Offsets count characters in the string above. Positions 13 to 19 cover 《用户协议》, both
        // brackets included, and 20 to 26 cover 《隐私政策》 up to the end of the 26-character text.
        // Editing the sentence means recounting these offsets.
        tips.setSpan(new UserAgreementSpan(this), 13, 19, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tips.setSpan(new ForegroundColorSpan(Color.parseColor(config.loginLinkColor)), 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tips.setSpan(new PrivacyPolicySpan(this), 20, 26, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        tips.setSpan(new ForegroundColorSpan(Color.parseColor(config.loginLinkColor)), 20, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the clickable spans would not receive taps.
        binding.tipsText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tipsText.setText(tips);
        DataChangeManager.get().registerChangCallBack(this);
    }

    @Override
    public void setListener() {
        binding.returnBtn.setOnClickListener(new LoginActivityClickListener(this, 1));
        binding.checkbox.setOnClickListener(new LoginActivityClickListener(this, 0));
        // Passes on the requestCode this page was started with, or 0 if none was given.
        binding.smsLoginBtn.setOnClickListener(new LoginEntryClickListener(getIntent().getIntExtra("requestCode", 0), 0, this));
        binding.loginBtn.setOnClickListener(v -> {
            if (!agreed) {
                ToastUtils.show(this, "请先勾选同意协议和条款");
                return;
            }
            WeChat.getInstance().login(WeChat.Type.LOGIN_DEFAULT);
        });
    }

    /**
     * 2：收到微信授权 code，交给服务器登录（成功后取用户信息并关闭本页）
     */
    @Override
    public void change(int type, Object obj) {
        if (type == 2) {
            // obj must be the code string here; any other object type throws ClassCastException.
            CenterHttp.get().weChatLogin((String) obj, new ResultCallback(13, this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData, so the destroyed page stops receiving change
        // calls.
        DataChangeManager.get().unregisterChangCallBack(this);
    }

    @Override
    public BusinessActivityLoginBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.business_activity_login, null, false);
        // id always holds the last lookup tried, so the exception below names the first view that
        // is missing.
        int id = R.id.appIcon;
        ImageView appIcon = ViewBindings.findChildViewById(view, id);
        if (appIcon != null) {
            id = R.id.appName;
            TextView appName = ViewBindings.findChildViewById(view, id);
            if (appName != null) {
                id = R.id.checkbox;
                ImageView checkbox = ViewBindings.findChildViewById(view, id);
                if (checkbox != null) {
                    id = R.id.loginBtn;
                    TextView loginBtn = ViewBindings.findChildViewById(view, id);
                    if (loginBtn != null) {
                        id = R.id.returnBtn;
                        ImageView returnBtn = ViewBindings.findChildViewById(view, id);
                        if (returnBtn != null) {
                            id = R.id.smsLoginBtn;
                            TextView smsLoginBtn = ViewBindings.findChildViewById(view, id);
                            if (smsLoginBtn != null) {
                                id = R.id.tips_text;
                                TextView tipsText = ViewBindings.findChildViewById(view, id);
                                if (tipsText != null) {
                                    return new BusinessActivityLoginBinding((RelativeLayout) view, appIcon, appName, checkbox, loginBtn, returnBtn, smsLoginBtn, tipsText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
