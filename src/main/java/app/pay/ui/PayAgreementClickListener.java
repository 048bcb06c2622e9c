/*
 * Click handler that opens the paid-service agreement in NativeWebActivity. It uses a fixed title
 * and the pay_agreement URL from the business config.
 */
package app.pay.ui;

import android.view.View;

import ps.center.application.pay.ListPayActivity;
import ps.center.business.BusinessConstant;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.activity.webview.NativeWebActivity;

/**
 * PayAgreementClickListener - 付费协议点击监听器
 * <p>
 * 继承自 OnClickListener，用于打开付费协议页面
 * <p>
 * 功能说明：
 * 跳转到付费协议网页
 * <p>
 * 跳转参数来源：
 * - BusinessConstant.getConfig().standard_conf.agreement_content.func.pay_agreement
 *
 * @see OnClickListener
 * @see ListPayActivity
 * @see NativeWebActivity
 */
public final class PayAgreementClickListener extends OnClickListener {

    public final ListPayActivity activity;

    public PayAgreementClickListener(ListPayActivity activity) {
        // Passes 1000L to the base OnClickListener constructor; clicks arrive through click rather
        // than onClick.
        super(1000L);
        this.activity = activity;
    }

    @Override
    public final void click(View v) {
        // The URL is read at click time, so config loaded after construction is used.
        String payAgreementUrl = BusinessConstant.getConfig().standard_conf.agreement_content.func.pay_agreement;
        NativeWebActivity.jump(activity, "付费协议", 0, payAgreementUrl);
    }
}
