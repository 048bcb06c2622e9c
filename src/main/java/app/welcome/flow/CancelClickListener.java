/*
 * Click handler for a permission dialog's cancel button: it reports "cancel" through the dialog's
 * callback and leaves the dialog open.
 */
package app.welcome.flow;

import android.view.View;

import ps.center.application.welcome.PermissionDialog;
import ps.center.utils.ui.OnClickListener;

public final class CancelClickListener extends OnClickListener {

  public final PermissionDialog dialog;

  public CancelClickListener(PermissionDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void click(View view) {
    dialog.call.call("cancel");
  }
}
