/*
 * Continues the avatar download after the FreeManager check: notFree opens the payment page, while
 * success saves the current view pager image once write-storage and media-image permissions are
 * both granted, and otherwise shows PermissionDialog2 with an AvatarPermissionDialogCall that
 * requests them.
 */
package app.listeners;

import com.elvazo.alphawallpaper.model.http.CommonBean;
import com.elvazo.alphawallpaper.ui.activity.AvatarDetailsActivity;

import ps.center.application.manager.PayManager;
import ps.center.business.utils.free.FreeManager;

import app.callbacks.TypedCallback;
import app.wallpaper.PermissionDialog2;
import permission.PermissionHelper;
import app.download.ImageSaver;

public final class AvatarDownloadFreeListener extends FreeManager.UsFreeListener {
    public final AvatarDetailsActivity activity;

    public AvatarDownloadFreeListener(AvatarDetailsActivity avatarDetailsActivity) {
        this.activity = avatarDetailsActivity;
    }

    @Override
    public void notFree() {
        new PayManager(this.activity, "后置付费", 0).go();
    }

    @Override
    public void success(Object obj) {
        String[] strArr = new String[2];
        strArr[0] = "android.permission.WRITE_EXTERNAL_STORAGE";
        strArr[1] = "android.permission.READ_MEDIA_IMAGES";
        if (PermissionHelper.isGranted(this.activity, strArr)) {
            // The loading dialog is shown before the URL is read and the save starts; TypedCallback mode 6
            // handles the save result.
            this.activity.loadingDialog.show();
            // The URL is read from the page currently selected in the view pager and kept only in
            // this local, not stored on the activity.
            String imageUrl = ((CommonBean) this.activity.imageList.get(this.activity.binding.viewPager.getCurrentItem())).url;
            AvatarDetailsActivity avatarDetailsActivity = this.activity;
            ImageSaver.save(avatarDetailsActivity, new TypedCallback(6, this), imageUrl);
            return;
        }
        // Reached when either permission is missing; the dialog call keeps this listener so it can
        // reach the activity later.
        new PermissionDialog2(this.activity, new AvatarPermissionDialogCall(this)).show();
    }
}
