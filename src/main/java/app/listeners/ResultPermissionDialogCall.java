/*
 * Handles confirmation of the result-screen permission dialog by requesting media-image and
 * write-storage permissions on the listener's activity and handing the result to a DeferredAction
 * built from this call, the dialog argument and mode 22.
 */
package app.listeners;

import com.elvazo.alphawallpaper.ui.activity.ResultActivity;

import ps.center.views.dialog.BaseDialog;

import permission.PermissionHelper;
import task.DeferredAction;

public final class ResultPermissionDialogCall implements BaseDialog.Call {
    public final ResultDownloadFreeListener listener;

    public ResultPermissionDialogCall(ResultDownloadFreeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void call(Object obj) {

        ResultActivity resultActivity = this.listener.activity;

        PermissionHelper permissionHelper = new PermissionHelper(resultActivity);
        permissionHelper.permission("android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE");
        permissionHelper.request(new DeferredAction( this, obj, 22));

    }
}
