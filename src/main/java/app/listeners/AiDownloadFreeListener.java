/*
 * Continues the AI download after the FreeManager check: notFree opens the payment page through
 * PayManager, while success saves the image on the current pager page once both write-storage and
 * media-image permissions are granted. Without them it shows PermissionDialog2, whose confirmation
 * is handled by AiPermissionDialogCall, which holds this listener to reach the activity.
 */
package app.listeners;

import com.elvazo.alphawallpaper.model.http.CommonBean;
import com.elvazo.alphawallpaper.ui.activity.AiDetailsActivity;

import ps.center.application.manager.PayManager;
import ps.center.business.utils.free.FreeManager;

import app.callbacks.TypedCallback;
import app.wallpaper.PermissionDialog2;
import permission.PermissionHelper;
import app.download.ImageSaver;

public final class AiDownloadFreeListener extends FreeManager.UsFreeListener {
    public final AiDetailsActivity activity;

    public AiDownloadFreeListener(AiDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void notFree() {
        new PayManager(activity, "后置付费", 0).go();
    }

    @Override
    public void success(Object obj) {
        String[] strArr = new String[2];
        strArr[0] = "android.permission.WRITE_EXTERNAL_STORAGE";
        strArr[1] = "android.permission.READ_MEDIA_IMAGES";

        AiDetailsActivity aiDetailsActivity = activity;
        // Both permissions must be granted; holding only one still leads to the permission dialog.
        if (PermissionHelper.isGranted(aiDetailsActivity, strArr)) {

            // The URL comes from the page currently shown in the view pager and is kept in the
            // activity's pager field before the loading dialog and save start.
            aiDetailsActivity.pager = ((CommonBean) aiDetailsActivity.imageList.get(aiDetailsActivity.binding.viewPager.getCurrentItem())).url;
            aiDetailsActivity.loadingDialog.show();

            String position = aiDetailsActivity.pager;
            // Mode 5 of TypedCallback handles the save result for this listener.
            ImageSaver.save(aiDetailsActivity,new TypedCallback(5,this), position);
            return;
        }

        new PermissionDialog2(aiDetailsActivity, new AiPermissionDialogCall(this)).show();
    }
}
