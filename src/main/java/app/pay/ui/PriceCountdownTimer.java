package app.pay.ui;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import ps.center.centerinterface.bean.PayPage;
import ps.center.utils.TimeUtils;

/**
 * PriceCountdownTimer - 价格区域倒计时器
 * <p>
 * 继承自 CountDownTimer，用于显示促销倒计时
 * <p>
 * 功能说明：
 * 1. 每秒更新倒计时显示
 * 2. 格式：限时HH:MM:SS
 * 3. 倒计时结束后显示 top_label，top_label 为空时隐藏该标签
 * <p>
 * 工作流程：
 * onTick() → 更新显示文字
 * onFinish() → 倒计时结束，显示 top_label 标签
 *
 * @see CountDownTimer
 */
public final class PriceCountdownTimer extends CountDownTimer {

    /** 倒计时显示 TextView */
    public final TextView timerView;

    /** 价格信息（包含 top_label 用于倒计时结束后显示） */
    public final PayPage.GroupsBean.PriceInfoBean priceInfo;

    /**
     * Ticks every 1000 ms, so the displayed time changes once per second.
     */
    public PriceCountdownTimer(long millisInFuture, TextView textView, PayPage.GroupsBean.PriceInfoBean bean) {
        super(millisInFuture, 1000);
        this.timerView   = textView;
        this.priceInfo   = bean;
    }

    @Override
    public final void onFinish() {
        PayPage.GroupsBean.PriceInfoBean bean = this.priceInfo;
        // An empty top_label hides the view instead of leaving a blank label.
        boolean isEmpty = bean.top_label.equals("");
        timerView.setText(bean.top_label);
        timerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // The remaining milliseconds are formatted as HH:MM:SS after the prefix, e.g. 3661000 ms
        // shows 01:01:01.
        String countdownText = String.format("限时%s", TimeUtils.timeToHHMMSS(millisUntilFinished));
        timerView.setText(countdownText);
    }
}
