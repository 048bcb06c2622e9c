/*
 * Handles the outcome of a FreeManager usage check on the face-details screen in the same way as
 * FaceDetailsFreeListener. notFree starts a PayManager payment, and success saves the current
 * page's image once permissions are granted. Otherwise it shows PermissionDialog2 with a
 * FaceDetailsPermissionCallbackAlt, which requests the permissions.
 */
package app.listeners;

import com.elvazo.alphawallpaper.model.http.CommonBean;
import com.elvazo.alphawallpaper.ui.activity.FaceDetailsActivity;

import app.callbacks.TypedCallback;
import app.download.ImageSaver;
import permission.PermissionHelper;
import ps.center.application.manager.PayManager;
import ps.center.business.utils.free.FreeManager;
import app.wallpaper.PermissionDialog2;

public final class FaceDetailsUrlFreeListener extends FreeManager.UsFreeListener {

    public final FaceDetailsActivity activity;

    public FaceDetailsUrlFreeListener(FaceDetailsActivity faceDetailsActivity) {
        super();
        this.activity = faceDetailsActivity;
    }

    @Override
    public final void notFree() {

        PayManager payManager = new PayManager(this.activity, "后置付费", 0);
        payManager.go();

    }

    @Override
    public final void success(Object object) {

        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES"};

        FaceDetailsActivity activity = this.activity;

        // The permissions are the older storage-write one and the newer image-read one, judged
        // together by PermissionHelper.isGranted.
        if (PermissionHelper.isGranted(activity, permissions)) {

            // Unlike the sibling listener, the URL is stored in activity.tag before the loading
            // dialog is shown; both steps still happen before ImageSaver.save starts.
            activity.tag = ((CommonBean) activity.images.get(activity.binding.viewPager.getCurrentItem())).url;
            activity.loadingDialog.show();
            // TypedCallback gets 10 here, where FaceDetailsFreeListener passes 8.
            ImageSaver.save(activity, new TypedCallback(10, this), activity.tag);


        } else {

            PermissionDialog2 permissionDialog = new PermissionDialog2(activity, new FaceDetailsPermissionCallbackAlt(this));
            permissionDialog.show();

        }

    }

}
