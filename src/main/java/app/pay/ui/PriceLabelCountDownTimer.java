/*
 * Turns a price label into a countdown that reads "限时" plus the remaining time. When time runs out
 * it restores the price's top_label, and hides the label if that text is empty.
 */
package app.pay.ui;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import ps.center.centerinterface.bean.PayPage;
import ps.center.utils.TimeUtils;

public final class PriceLabelCountDownTimer extends CountDownTimer {
    public final TextView label;
    public final PayPage.GroupsBean.PriceInfoBean priceInfo;

    public PriceLabelCountDownTimer(long millisInFuture, TextView label, PayPage.GroupsBean.PriceInfoBean priceInfo) {
        // The interval is 1000 ms, so the label text changes about once a second.
        super(millisInFuture, 1000L);
        this.label = label;
        this.priceInfo = priceInfo;
    }

    @Override
    public final void onFinish() {
        // For example, a top_label of "" sets empty text and GONE, while a non-empty top_label is
        // shown as VISIBLE.
        boolean isEmpty = priceInfo.top_label.equals("");
        label.setText(priceInfo.top_label);
        label.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        String time = TimeUtils.timeToHHMMSS(millisUntilFinished);
        // Each tick overwrites the text completely, so no earlier value lingers.
        label.setText(String.format("限时%s", time));
    }
}
