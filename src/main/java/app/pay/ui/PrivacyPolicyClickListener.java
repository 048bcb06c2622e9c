/*
 * Click handler that opens the privacy policy page in NativeWebActivity. It uses a fixed title and
 * the privacy_policy URL taken from the business config.
 */
package app.pay.ui;

import android.view.View;

import ps.center.application.pay.ListPayActivity;
import ps.center.business.BusinessConstant;
import ps.center.utils.ui.OnClickListener;
import ps.center.views.activity.webview.NativeWebActivity;

/**
 * PrivacyPolicyClickListener - 隐私政策点击监听器
 * <p>
 * 继承自 OnClickListener，用于打开隐私政策页面
 * <p>
 * 功能说明：
 * 跳转到隐私政策网页
 * <p>
 * 跳转参数来源：
 * - BusinessConstant.getConfig().standard_conf.agreement_content.func.privacy_policy
 *
 * @see OnClickListener
 * @see ListPayActivity
 * @see NativeWebActivity
 */
public final class PrivacyPolicyClickListener extends OnClickListener {

    public final ListPayActivity activity;

    public PrivacyPolicyClickListener(ListPayActivity activity) {
        // Passes 1000L to the base OnClickListener constructor; the base class delivers clicks
        // through click.
        super(1000L);
        this.activity = activity;
    }

    @Override
    public final void click(View v) {
        // The URL is read on every click, so a config refreshed after this listener was built
        // still takes effect.
        String privacyPolicyUrl = BusinessConstant.getConfig().standard_conf.agreement_content.func.privacy_policy;
        NativeWebActivity.jump(activity, "隐私政策", 0, privacyPolicyUrl);
    }
}
