/*
 * Runs a countdown on ExitPayDialog that ticks every 1000 ms for begin milliseconds. Mode 0 shows
 * the remaining time as "限时" plus HH:MM:SS text on each tick and, when done, hides that text and
 * switches the dialog to its post-countdown layout and background; any other mode ignores ticks
 * and only reveals delayedView at the end.
 */
package app.pay.ui;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.RelativeLayout;

import com.gxxy.bizhi.R;

import ps.center.application.pay.ExitPayDialog;
import ps.center.utils.Super;
import ps.center.utils.TimeUtils;

public final class ExitPayCountdownTimer extends CountDownTimer {

    public final ExitPayDialog dialog;

    public final int mode;

    public ExitPayCountdownTimer(ExitPayDialog dialog, long begin, int mode) {
        super(begin, 1000);
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onFinish() {

        switch (mode) {
            case 0:
                dialog.binding.countdownText.setVisibility(View.GONE);
                // Both casts need contentLayout and backgroundLayout to sit in RelativeLayout
                // parents, otherwise they throw ClassCastException.
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) dialog.binding.contentLayout.getLayoutParams();
                params1.topMargin = Super.dp2px(70);
                dialog.binding.contentLayout.setLayoutParams(params1);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dialog.binding.backgroundLayout.getLayoutParams();
                params.height = Super.dp2px(410);
                dialog.binding.backgroundLayout.setLayoutParams(params);
                dialog.binding.backgroundLayout.setBackgroundResource(R.mipmap.business_exit_pay_dialog_bg_2);

                break;
            default:
                dialog.binding.delayedView.setVisibility(View.VISIBLE);

                break;
        }

    }

    @Override
    public final void onTick(long l) {
        switch (mode) {
            case 0:
                // l is the remaining time in milliseconds as passed in by CountDownTimer.
                String s = TimeUtils.timeToHHMMSS(l);
                dialog.binding.countdownText.setText(String.format("限时%s", s));
                break;
            default:
                break;
        }
    }
}
