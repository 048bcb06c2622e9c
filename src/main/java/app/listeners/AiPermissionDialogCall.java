/*
 * Handles confirmation of the AI permission dialog: it builds a PermissionHelper on the listener's
 * activity, asks for the media-image and write-storage permissions, and passes the outcome to a
 * DeferredAction built from this call, the dialog's argument and mode 18.
 */
package app.listeners;

import com.elvazo.alphawallpaper.ui.activity.AiDetailsActivity;

import ps.center.views.dialog.BaseDialog;

import permission.PermissionHelper;
import task.DeferredAction;

public final class AiPermissionDialogCall implements BaseDialog.Call {
    public final AiDownloadFreeListener listener;

    public AiPermissionDialogCall(AiDownloadFreeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void call(Object obj) {

        AiDetailsActivity aiDetailsActivity =  this.listener.activity;

        PermissionHelper permissionHelper = new PermissionHelper(aiDetailsActivity);
        permissionHelper.permission("android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE");

        permissionHelper.request(new DeferredAction(this, obj, 18));
    }
}
