/*
 * Handles confirmation of the avatar permission dialog by requesting media-image and write-storage
 * permissions on the listener's activity and handing the result to a DeferredAction made from this
 * call, the dialog argument and mode 19.
 */
package app.listeners;

import com.elvazo.alphawallpaper.ui.activity.AvatarDetailsActivity;

import ps.center.views.dialog.BaseDialog;

import permission.PermissionHelper;
import task.DeferredAction;

public final class AvatarPermissionDialogCall implements BaseDialog.Call {
    public final AvatarDownloadFreeListener listener;

    public AvatarPermissionDialogCall(AvatarDownloadFreeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void call(Object obj) {

        AvatarDetailsActivity avatarDetailsActivity = this.listener.activity;

        PermissionHelper permissionHelper = new PermissionHelper(avatarDetailsActivity);
        permissionHelper.permission("android.permission.READ_MEDIA_IMAGES", "android.permission.WRITE_EXTERNAL_STORAGE");

        permissionHelper.request(new DeferredAction(this, obj, 19));

    }
}
