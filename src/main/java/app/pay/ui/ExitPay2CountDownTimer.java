/*
 * Drives ExitPay2Dialog's timed UI with a CountDownTimer whose mode picks the behaviour. In mode 0
 * it shows a live countdown and hides it at the end. Any other mode shows nothing while running
 * and reveals delayedView when time runs out.
 */
package app.pay.ui;

import android.os.CountDownTimer;
import android.view.View;

import ps.center.application.pay.ExitPay2Dialog;
import ps.center.utils.TimeUtils;

public final class ExitPay2CountDownTimer extends CountDownTimer {
    /**
     * Set once in the constructor. Only 0 is treated specially; every other value behaves the same
     * way.
     */
    public final int mode;
    public final ExitPay2Dialog dialog;

    public ExitPay2CountDownTimer(ExitPay2Dialog dialog, long millisInFuture, int mode) {
        // Ticks arrive every 1000 ms. For example, millisInFuture of 5000 gives about one tick a
        // second for five seconds, then onFinish.
        super(millisInFuture, 1000L);
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onFinish() {
        switch (mode) {
            case 0:
                dialog.binding.countdownText.setVisibility(View.GONE);
                return;
            // Any non-zero mode lands here, such as 1 or -1.
            default:
                dialog.binding.delayedView.setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // 只有模式 0 显示倒计时文本
        if (mode == 0) {
            String text = TimeUtils.timeToHHMMSS(millisUntilFinished);
            // Visibility is set on every tick, so the text shows even if the layout started it
            // hidden.
            dialog.binding.countdownText.setVisibility(View.VISIBLE);
            dialog.binding.countdownText.setText(String.format("%s", text));
        }
    }
}
