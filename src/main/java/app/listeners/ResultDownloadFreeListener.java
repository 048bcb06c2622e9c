/*
 * Continues the result-screen download after the FreeManager check: notFree opens the payment
 * page, and success saves the activity's imageUrl field rather than a pager item, showing the
 * loading dialog first, once both storage permissions are held.
 */
package app.listeners;

import com.elvazo.alphawallpaper.ui.activity.ResultActivity;

import ps.center.application.manager.PayManager;
import ps.center.business.utils.free.FreeManager;

import app.callbacks.TypedCallback;
import app.wallpaper.PermissionDialog2;
import permission.PermissionHelper;
import app.download.ImageSaver;

public final class ResultDownloadFreeListener extends FreeManager.UsFreeListener {
    public final ResultActivity activity;

    public ResultDownloadFreeListener(ResultActivity resultActivity) {
        this.activity = resultActivity;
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
        // When both permissions are granted, imageUrl is saved with TypedCallback mode 13; otherwise the
        // permission dialog is shown first.
        if (PermissionHelper.isGranted(this.activity, strArr)) {
            this.activity.loadingDialog.show();
            String imageUrl = this.activity.imageUrl;
            ImageSaver.save(this.activity,new TypedCallback(13,this), imageUrl);
            return;
        }
        // Confirming this dialog runs ResultPermissionDialogCall, which requests the same two
        // permissions with DeferredAction mode 22.
        new PermissionDialog2(this.activity, new ResultPermissionDialogCall(this)).show();
    }
}
