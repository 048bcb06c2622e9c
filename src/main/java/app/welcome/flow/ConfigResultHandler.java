/*
 * Handles the result of a config request on the welcome screen. An error whose code is not 200 is
 * shown as a toast. On success, a stored permissionDialogShow flag starts the activity's flow
 * directly. Without that flag, a permission dialog is shown, and its WelcomeFlowHandler callback
 * continues from there.
 */
package app.welcome.flow;

import ps.center.application.welcome.BaseWelcomeActivity;
import ps.center.application.welcome.PermissionDialog;
import ps.center.business.bean.config.AppConfig;
import ps.center.library.http.base.Result;
import ps.center.utils.Save;
import ps.center.utils.StoreUtils;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;

public final class ConfigResultHandler extends Result {

  public final BaseWelcomeActivity activity;

  public ConfigResultHandler(BaseWelcomeActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void err(int code, String msg) {
    if (code != 200) {
      ToastUtils.show(Super.getContext(), msg);
    }
  }

  @Override
  public final void success(Object data) {
    AppConfig config = (AppConfig) data;
    if (Save.instance.getBoolean("permissionDialogShow", false)) {//用户点击过了同意按钮才不会显示
      activity.startFlow(!StoreUtils.isStorePacket());
    } else {
      new PermissionDialog(activity, new WelcomeFlowHandler(activity)).show();
    }
  }
}
