/*
 * SMS login screen: checks the phone number before asking the server for a code, and checks phone
 * plus code before sending the code login request. A non-null timer means a countdown is running,
 * and it blocks resending. SendCodeResult and SmsLoginResult handle the results, and onDestroy
 * cancels any running timer.
 */
package ps.center.application.login;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;

import com.gxxy.bizhi.R;

import app.login.SendCodeResult;
import app.login.SmsEditorActionListener;
import app.login.SmsLoginResult;
import ps.center.application.config.ApplicationConfig;
import ps.center.application.databinding.BusinessActivityLoginSmsBinding;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.utils.ToastUtils;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;
import ps.center.views.dialog.loading.LoadingDialog;

/**
 * 短信验证码登录页：发送验证码（60 秒内不能再发），手机号加验证码登录。
 */
public class LoginSMSActivity extends BaseActivityVB<BusinessActivityLoginSmsBinding> {
    /**
     * Assigned only outside this class. The send button refuses while this is non-null, so
     * whatever ends the countdown has to set it back to null.
     */
    public CountDownTimer timer;
    /**
     * Created in initData, so it exists before any request is sent from this page.
     */
    public LoadingDialog dialog;

    @Override
    public void initData(IntentGet intentGet) {
        dialog = new LoadingDialog(this);
        binding.returnBtn.setImageResource(ApplicationConfig.getSettingConfig().backBtnIcon);
        binding.phone.setBackgroundResource(ApplicationConfig.getSettingConfig().smsEditBg);
        binding.code.setBackgroundResource(ApplicationConfig.getSettingConfig().smsEditBg);
        binding.loginBtn.setBackgroundResource(ApplicationConfig.getSettingConfig().loginBtnBg);
    }

    @Override
    public void setListener() {
        binding.returnBtn.setOnClickListener(v -> finish());
        binding.loginBtn.setOnClickListener(v -> submit());
        binding.code.setOnEditorActionListener(new SmsEditorActionListener(this));
        binding.sendCode.setOnClickListener(v -> {
            String phone = binding.phone.getText().toString().trim();
            // Length is checked after trimming, so only exactly 11 characters pass; 10 or 12 show
            // the error toast.
            if (phone.length() != 11) {
                ToastUtils.show(this, "请输入正确的手机号码");
            } else if (timer != null) {
                ToastUtils.show(this, "请稍后再次发送");
            } else {
                CenterHttp.get().getPhoneCode(phone, new SendCodeResult(this, 0));
            }
        });
    }

    public void submit() {
        String phone = binding.phone.getText().toString().trim();
        String code = binding.code.getText().toString().trim();
        // If either check fails, one shared toast is shown and nothing is sent.
        if (phone.length() != 11 || code.equals("")) {
            ToastUtils.show(this, "请输入正确的手机号或验证码");
            return;
        }
        CenterHttp.get().codeLogin(phone, code, new SmsLoginResult(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            // Stops the countdown so it does not keep ticking for a destroyed page.
            timer.cancel();
        }
    }

    @Override
    public BusinessActivityLoginSmsBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.business_activity_login_sms, null, false);
        // These lookups are not null-checked, so a missing id passes null into the binding instead
        // of failing here.
        return new BusinessActivityLoginSmsBinding((RelativeLayout) view, view.findViewById(R.id.code), view.findViewById(R.id.loginBtn),
                view.findViewById(R.id.phone), view.findViewById(R.id.returnBtn), view.findViewById(R.id.sendCode));
    }
}
