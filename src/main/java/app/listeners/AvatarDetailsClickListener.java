/*
 * Routes taps on the avatar details screen by type: 0 and 3 close the activity, 1 toggles the
 * round preview mode, 2 hides the tips view, and any other value starts the download through
 * FreeManager with an AvatarDownloadFreeListener.
 */
package app.listeners;

import android.view.View;

import com.elvazo.alphawallpaper.ui.activity.AvatarDetailsActivity;
import com.elvazo.alphawallpaper.ui.activity.ImageClickAdapter;

import ps.center.business.utils.free.FreeManager;

public final class AvatarDetailsClickListener implements View.OnClickListener {
    public final int type;
    public final AvatarDetailsActivity activity;

    public AvatarDetailsClickListener(AvatarDetailsActivity avatarDetailsActivity, int type) {
        this.type = type;
        this.activity = avatarDetailsActivity;
    }
    @Override
    public final void onClick(View t) {

        int i = AvatarDetailsActivity.DEFAULT_VALUE;
        switch (this.type) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                // Flips the flag, then the icon and adapter are brought in line with it; for
                // example false becomes true, so circleMode becomes true and notifyDataSetChanged
                // redraws every item.
                this.activity.checked ^= true;
                this.activity.refreshCheckIcon();
                ImageClickAdapter imageAdapter = this.activity.imageAdapter;
                imageAdapter.circleMode = this.activity.checked;
                imageAdapter.notifyDataSetChanged();
                return;
            case 2:
                this.activity.binding.tips.setVisibility(View.GONE);
                return;
            case 3:
                this.activity.finish();
                return;
            default:
                FreeManager freeManager = FreeManager.get();
                freeManager.us(this.activity, new AvatarDownloadFreeListener(this.activity));
                return;
        }
    }
}
