/*
 * Runs when the user confirms the PermissionDialog2 shown by FaceDetailsUrlFreeListener. It asks
 * for the image-read and storage-write permissions through PermissionHelper for that listener's
 * activity. It differs from FaceDetailsPermissionCallback only in the listener type and in the
 * code 21 given to DeferredAction.
 */
package app.listeners;

import com.elvazo.alphawallpaper.ui.activity.FaceDetailsActivity;

import permission.PermissionHelper;
import ps.center.views.dialog.BaseDialog;
import task.DeferredAction;

public final class FaceDetailsPermissionCallbackAlt implements BaseDialog.Call {

    public final FaceDetailsUrlFreeListener listener;

    public FaceDetailsPermissionCallbackAlt(FaceDetailsUrlFreeListener faceDetailsUrlFreeListener) {
        this.listener = faceDetailsUrlFreeListener;
    }

    @Override
    public final void call(Object obj) {
        FaceDetailsActivity activity = this.listener.activity;
        PermissionHelper permissionHelper = new PermissionHelper(activity);
        permissionHelper.permission("android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE");
        permissionHelper.request(new DeferredAction(this, obj, 21));
    }
}
