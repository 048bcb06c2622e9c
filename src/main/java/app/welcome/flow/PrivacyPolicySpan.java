/*
 * Clickable span in the permission dialog that opens the privacy-policy page, titled 隐私政策, through
 * NativeWebActivity. The URL is read from the business config each time the span is clicked.
 */
package app.welcome.flow;

import android.text.style.ClickableSpan;
import android.view.View;

import ps.center.application.welcome.PermissionDialog;
import ps.center.business.BusinessConstant;
import ps.center.views.activity.webview.NativeWebActivity;

public final class PrivacyPolicySpan extends ClickableSpan {

  public final PermissionDialog dialog;

  public PrivacyPolicySpan(PermissionDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    NativeWebActivity.jump(dialog.getContext(), "隐私政策", 0, BusinessConstant.getConfig().standard_conf.agreement_content.func.privacy_policy);
  }
}
