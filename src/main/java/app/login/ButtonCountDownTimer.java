/*
 * Drives countdown UI for several screens. The object field holds the screen, or the callback that
 * owns it, and type picks the branch, so the two must match or the casts fail. Ticks refresh a
 * label with the whole seconds left, and finishing restores or reveals a control. For the two
 * code-sending screens, finishing also clears the screen's timer field, which is what lets another
 * code be requested. Any type above 6 treats object as a welcome activity: it checks for a cached
 * splash ad on each tick and runs the Scenes_08 rule once time runs out or an ad appears.
 */
package app.login;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.listeners.ResultCallback;
import app.ads.dispatch.RuleActionListener;
import ps.center.adsdk.adm.ADInitializeManager;
import ps.center.adsdk.adm.BaseAdManager;
import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.application.login.LogoutDialog;
import ps.center.application.pay.ExitPay3Dialog;
import ps.center.application.pay.ListPayActivity;
import ps.center.application.pay.PayActivity;
import ps.center.application.pay.PayScrollActivity;
import ps.center.application.welcome.BaseWelcomeActivity;
import ps.center.utils.LogUtils;

// The type selects which screen this countdown drives and what happens when it ends.
public final class ButtonCountDownTimer extends CountDownTimer {
    public final Object object;
    public final int type;

    public ButtonCountDownTimer(Object object, long millisInFuture, long countDownInterval, int type) {
        super(millisInFuture, countDownInterval);
        this.type = type;
        this.object = object;
    }

    public void onFinish() {
        int smsVisibility;
        TextView smsSendCodeView;
        int visibility;
        TextView sendCodeView;
        switch (this.type) {
            case 0:
                // Type 0 receives a ResultCallback rather than the dialog itself, so the dialog is
                // reached through its owner field.
                LoginNumberDialog loginNumberDialog = (LoginNumberDialog) ((ResultCallback) this.object).owner;
                // The send button comes back only if the phone field holds non-blank text; a field
                // of spaces counts as empty after trim.
                if (loginNumberDialog.binding.phone.getText().toString().trim().equals("")) {
                    sendCodeView = loginNumberDialog.binding.sendCode;
                    visibility = View.GONE;
                } else {
                    sendCodeView = loginNumberDialog.binding.sendCode;
                    visibility = View.VISIBLE;
                }
                sendCodeView.setVisibility(visibility);
                loginNumberDialog.binding.sendCode.setText("发送验证码");
                // Nulling the field re-enables sending in the dialog's send-code handler, which
                // refuses while a timer is set.
                loginNumberDialog.timer = null;
                return;
            case 1:
                SendCodeResult sendCodeResult = (SendCodeResult) this.object;
                if (sendCodeResult.activity.binding.phone.getText().toString().trim().equals("")) {
                    smsSendCodeView = sendCodeResult.activity.binding.sendCode;
                    smsVisibility = View.GONE;
                } else {
                    smsSendCodeView = sendCodeResult.activity.binding.sendCode;
                    smsVisibility = View.VISIBLE;
                }
                smsSendCodeView.setVisibility(smsVisibility);
                sendCodeResult.activity.binding.sendCode.setText("发送验证码");
                sendCodeResult.activity.timer = null;
                return;
            case 2:
                LogoutDialog logoutDialog = (LogoutDialog) this.object;
                logoutDialog.binding.exitBtn.setText("退出");
                // The logout can be confirmed only once the countdown has run out.
                logoutDialog.canConfirm = true;
                return;
            case 3:
                ((ExitPay3Dialog) this.object).binding.closeBtn.setVisibility(View.VISIBLE);
                return;
            case 4:
                ((ListPayActivity) this.object).binding.eleventhText.setVisibility(View.VISIBLE);
                return;
            case 5:
                ((PayActivity) this.object).binding.returnBtn.setVisibility(View.VISIBLE);
                return;
            case 6:
                ((PayScrollActivity) this.object).binding.fifthImage.setVisibility(View.VISIBLE);
                return;
            default:
                RuleManager.get().executeRule((BaseWelcomeActivity) this.object, Scenes.Scenes_08, new RuleActionListener(17, this));
                return;
        }
    }

    public void onTick(long millisUntilFinished) {
        switch (this.type) {
            case 0:
                ((LoginNumberDialog) ((ResultCallback) this.object).owner).binding.sendCode.setText("重新发送(" + (millisUntilFinished / 1000) + ")");
                return;
            case 1:
                ((SendCodeResult) this.object).activity.binding.sendCode.setText("重新发送(" + (millisUntilFinished / 1000) + ")");
                return;
            case 2:
                ((LogoutDialog) this.object).binding.exitBtn.setText(String.format("退出(%s)", new Object[]{Long.valueOf(millisUntilFinished / 1000)}));
                return;
            // These types change nothing on each tick; only their finish matters.
            case 3:
            case 4:
            case 5:
            case 6:
                return;
            default:
                try {
                    BaseAdManager adManager = ADInitializeManager.get().getCsjAdManager();
                    // A loaded splash ad ends the wait early. cancel stops further ticks, and
                    // onFinish runs the rule at once instead of after the full duration.
                    if (adManager != null && adManager.getBaseAdLoad().splashAds.size() != 0) {
                        cancel();
                        onFinish();
                    }
                } catch (Exception e) {
                    LogUtils.e("广告缓存中获取AdManager异常：%s", (Object) e.getMessage());
                }
                return;
        }
    }
}
