/*
 * Routes clicks on the face-details screen to one of several actions, chosen by an integer code
 * fixed at construction, so one class serves several buttons. Codes 0 and 2 close the activity and
 * code 1 hides the tips panel. Code 3 passes the activity to FreeManager.get().us with a
 * FaceDetailsFreeListener, and any other code does the same with a FaceDetailsUrlFreeListener;
 * either listener then starts payment or saves the image on the current page.
 */
package app.listeners;

import android.view.View;

import com.elvazo.alphawallpaper.ui.activity.FaceDetailsActivity;

import ps.center.business.utils.free.FreeManager;

public final class FaceDetailsClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value outside 0 to 3 takes the default branch.
     */
    public final int action;
    public final FaceDetailsActivity activity;

    public FaceDetailsClickListener(FaceDetailsActivity faceDetailsActivity, int action) {
        this.action = action;
        this.activity = faceDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int defaultIndex = FaceDetailsActivity.DEFAULT_INDEX;
                this.activity.finish();
                return;
            }
            case 1: {
                int defaultIndex = FaceDetailsActivity.DEFAULT_INDEX;
                // GONE removes the tips panel from layout as well as hiding it, so nearby views
                // can take its space.
                this.activity.binding.llTips.setVisibility(View.GONE);
                return;
            }
            case 2: {
                int defaultIndex = FaceDetailsActivity.DEFAULT_INDEX;
                this.activity.finish();
                return;
            }
            case 3: {
                int defaultIndex = FaceDetailsActivity.DEFAULT_INDEX;
                FaceDetailsActivity activity = this.activity;
                activity.getClass();
                // Code 3 and the default branch differ only in the listener class handed to us.
                FreeManager.get().us(activity, new FaceDetailsFreeListener(activity));
                return;
            }
            default: {
                int defaultIndex = FaceDetailsActivity.DEFAULT_INDEX;
                FaceDetailsActivity activity2 = this.activity;
                activity2.getClass();
                FreeManager.get().us(activity2, new FaceDetailsUrlFreeListener(activity2));
                return;
            }
        }
    }
}
