/*
 * Logout confirmation dialog. initData starts a 5000 ms CountDownTimer that ticks every 1000 ms.
 * The exit button goes to LogoutDialogClickListener and cancel goes to ActionClickListener, and
 * dismissing the dialog cancels the timer.
 */
package ps.center.application.login;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;

import com.gxxy.bizhi.R;

import app.login.ActionClickListener;
import app.login.ButtonCountDownTimer;
import app.login.LogoutDialogClickListener;
import ps.center.application.databinding.BusinessDialogLogoutBinding;
import ps.center.views.dialog.BaseDialogVB2;

/**
 * 退出登录确认：退出按钮倒计时 5 秒后才可点，点后交给 call（成功后由回调关闭弹窗）。
 */
public class LogoutDialog extends BaseDialogVB2<BusinessDialogLogoutBinding> {
    public final Call call;
    public boolean autoDismiss;
    public boolean canConfirm;
    private CountDownTimer timer;

    public LogoutDialog(Activity activity, Call call) {
        super(activity);
        this.call = call;
    }

    @Override
    public void initData() {
        // start returns the timer itself, so the field holds the running instance that dismiss
        // cancels.
        timer = new ButtonCountDownTimer(this, 5000, 1000, 2).start();
    }

    @Override
    public void setListener() {
        binding.exitBtn.setOnClickListener(new LogoutDialogClickListener(this));
        binding.cancelBtn.setOnClickListener(new ActionClickListener(this, 2));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Stops a countdown that is still running so it cannot keep ticking for a closed dialog;
        // the null check covers a dismiss before initData ran.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public BusinessDialogLogoutBinding getLayout() {
        View view = getLayoutInflater().inflate(R.layout.business_dialog_logout, null, false);
        return new BusinessDialogLogoutBinding((RelativeLayout) view, view.findViewById(R.id.cancelBtn), view.findViewById(R.id.exitBtn));
    }
}
