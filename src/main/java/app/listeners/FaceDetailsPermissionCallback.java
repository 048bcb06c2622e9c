/*
 * Runs when the user confirms the PermissionDialog2 shown by FaceDetailsFreeListener. It builds a
 * PermissionHelper for that listener's activity, names the image-read and storage-write
 * permissions, and requests them with a DeferredAction that carries this callback, the dialog's
 * argument and the code 20.
 */
package app.listeners;

import com.elvazo.alphawallpaper.ui.activity.FaceDetailsActivity;

import permission.PermissionHelper;
import ps.center.views.dialog.BaseDialog;
import task.DeferredAction;

public final class FaceDetailsPermissionCallback implements BaseDialog.Call {
    public final FaceDetailsFreeListener listener;

    public FaceDetailsPermissionCallback(FaceDetailsFreeListener faceDetailsFreeListener) {
        this.listener = faceDetailsFreeListener;
    }

    @Override
    public final void call(Object obj) {
        FaceDetailsActivity activity = this.listener.activity;
        PermissionHelper permissionHelper = new PermissionHelper(activity);
        permissionHelper.permission("android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE");
        permissionHelper.request(new DeferredAction(this, obj, 20));
    }
}
