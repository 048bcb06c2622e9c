/*
 * Confirm-button handler for the permission dialog: it dismisses the dialog first, then reports
 * "submit" through the dialog's callback.
 */
package app.welcome.flow;

import android.view.View;

import ps.center.application.welcome.PermissionDialog;
import ps.center.utils.ui.OnClickListener;

public final class SubmitClickListener extends OnClickListener {

  public final PermissionDialog dialog;

  public SubmitClickListener(PermissionDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void click(View view) {
    dialog.dismiss();
    dialog.call.call("submit");
  }
}
