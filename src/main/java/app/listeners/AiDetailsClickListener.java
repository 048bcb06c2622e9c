/*
 * Routes taps on the AI details screen by the type given at construction: 0 and 2 close the
 * activity, 1 hides the tips view, and any other value starts the download by asking FreeManager
 * to check use with an AiDownloadFreeListener bound to the same activity.
 */
package app.listeners;

import android.view.View;

import com.elvazo.alphawallpaper.ui.activity.AiDetailsActivity;

import ps.center.business.utils.free.FreeManager;

public final class AiDetailsClickListener implements View.OnClickListener {
    /**
     * Fixed per view at construction; any value outside 0 to 2 takes the download branch.
     */
    public final int type;
    public final AiDetailsActivity activity;

    public AiDetailsClickListener(AiDetailsActivity aiDetailsActivity, int type) {
        this.type = type;
        this.activity = aiDetailsActivity;
    }
    @Override
    public final void onClick(View t) {

        int i = AiDetailsActivity.DEFAULT_VALUE;
        int type = this.type;
        AiDetailsActivity activity = this.activity;
        switch (type) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.binding.tips.setVisibility(View.GONE);
                return;
            case 2:
                activity.finish();
                return;
            default:
                FreeManager freeManager = FreeManager.get();
                freeManager.us(activity, new AiDownloadFreeListener(activity));
                return;
        }
    }
}
