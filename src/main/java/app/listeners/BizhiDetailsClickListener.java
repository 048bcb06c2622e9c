/*
 * Routes taps on the wallpaper details screen by type: 0 hides the tips layout, 1 closes the
 * activity, and any other value records the current image URL and starts the FreeManager check
 * with a FreePayListener.
 */
package app.listeners;

import android.view.View;

import com.elvazo.alphawallpaper.model.http.CommonBean;
import com.elvazo.alphawallpaper.ui.activity.BizhiDetailsActivity;

import ps.center.business.utils.free.FreeManager;

public final class BizhiDetailsClickListener implements View.OnClickListener {
    public final int type;
    public final BizhiDetailsActivity activity;

    public BizhiDetailsClickListener(BizhiDetailsActivity bizhiDetailsActivity, int type) {
        this.type = type;
        this.activity = bizhiDetailsActivity;
    }
    @Override
    public final void onClick(View t) {

        int i = BizhiDetailsActivity.DEFAULT_INDEX;
        int type = this.type;
        BizhiDetailsActivity bizhiDetailsActivity = this.activity;
        switch (type) {
            case 0:
                bizhiDetailsActivity.binding.llTips.setVisibility(View.GONE);
                return;
            case 1:
                bizhiDetailsActivity.finish();
                return;
            default:
                // The URL must be stored in the activity's tag field before the check, because
                // MediaCallback mode 0 later loads bizhiDetailsActivity.tag with Glide to set the
                // wallpaper.
                bizhiDetailsActivity.tag = ((CommonBean) bizhiDetailsActivity.images.get(bizhiDetailsActivity.binding.viewpager.getCurrentItem())).url;
                FreeManager freeManager = FreeManager.get();
                freeManager.us(bizhiDetailsActivity, new FreePayListener(bizhiDetailsActivity));
                return;
        }
    }
}
