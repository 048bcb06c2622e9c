/*
 * Click handler that opens the user agreement page in NativeWebActivity. It uses a fixed title and
 * the user_agreement URL taken from the business config.
 */
package app.pay.ui;

import android.view.View;

import ps.center.application.pay.ListPayActivity;
import ps.center.business.BusinessConstant;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.activity.webview.NativeWebActivity;

/**
 * UserAgreementClickListener - 用户协议点击监听器
 * <p>
 * 继承自 OnClickListener，用于打开用户协议页面
 * <p>
 * 功能说明：
 * 跳转到用户协议网页
 * <p>
 * 跳转参数来源：
 * - BusinessConstant.getConfig().standard_conf.agreement_content.func.user_agreement
 *
 * @see OnClickListener
 * @see ListPayActivity
 * @see NativeWebActivity
 */
public final class UserAgreementClickListener extends OnClickListener {

    public final ListPayActivity activity;

    public UserAgreementClickListener(ListPayActivity activity) {
        // Passes 1000L to the base OnClickListener constructor; the base class delivers clicks
        // through click.
        super(1000L);
        this.activity = activity;
    }

    @Override
    public final void click(View v) {
        // The URL is fetched on each click, so a config loaded after this listener was built is
        // still used.
        String userAgreementUrl = BusinessConstant.getConfig().standard_conf.agreement_content.func.user_agreement;
        NativeWebActivity.jump(activity, "用户协议", 0, userAgreementUrl);
    }
}
