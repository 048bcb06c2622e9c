/*
 * Handles the outcome of a FreeManager usage check on the face-details screen. notFree starts a
 * PayManager payment flow, and success saves the image on the ViewPager's current page. If storage
 * or image-read permission is missing, success shows PermissionDialog2 instead, and its
 * FaceDetailsPermissionCallback asks for the permissions through PermissionHelper.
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

public final class FaceDetailsFreeListener extends FreeManager.UsFreeListener {

    public final FaceDetailsActivity activity;

    public FaceDetailsFreeListener(FaceDetailsActivity activity) {
        super();
        this.activity = activity;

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

        // Both the older storage-write permission and the newer image-read permission are passed,
        // and PermissionHelper.isGranted judges them together.
        if (PermissionHelper.isGranted(activity, permissions)) {

            activity.loadingDialog.show();
            // The URL of the image at the current page index is stored in activity.tag before
            // saving, so the activity keeps it after this call returns.
            activity.tag = ((CommonBean) activity.images.get(activity.binding.viewPager.getCurrentItem())).url;
            // The 8 given to TypedCallback differs from the 10 used by FaceDetailsUrlFreeListener.
            ImageSaver.save(activity, new TypedCallback(8, this), activity.tag);

        } else {

            PermissionDialog2 permissionDialog = new PermissionDialog2(activity, new FaceDetailsPermissionCallback(this));
            permissionDialog.show();

        }

    }

}
