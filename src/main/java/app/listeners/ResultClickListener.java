/*
 * Routes taps on the result screen by type: 0 and 2 close the activity, 1 copies the activity's
 * describe text to the clipboard with an ActionCallback in mode 19 for the outcome, and any other
 * value runs the FreeManager check with a ResultDownloadFreeListener.
 */
package app.listeners;

import android.view.View;

import com.elvazo.alphawallpaper.ui.activity.ResultActivity;

import ps.center.business.utils.free.FreeManager;
import ps.center.utils.ClipboardUtils;

import app.wallpaper.alpha.ActionCallback;

public final class ResultClickListener implements View.OnClickListener {
    public final int type;
    public final ResultActivity activity;

    public ResultClickListener(ResultActivity resultActivity, int type) {
        this.type = type;
        this.activity = resultActivity;
    }

    @Override
    public final void onClick(View t) {

        int i = ResultActivity.DEFAULT_VALUE;
        int type = this.type;
        ResultActivity resultActivity = this.activity;
        switch (type) {
            case 0:
                resultActivity.finish();
                return;
            case 1:
                ClipboardUtils.copyToClip(resultActivity, resultActivity.describe, new ActionCallback(19,resultActivity));
                return;
            case 2:
                resultActivity.finish();
                return;
            default:
                ResultActivity resultActivity2 = resultActivity;
                // A fresh listener is made for each tap, bound to the same activity.
                FreeManager.get().us(resultActivity2, new ResultDownloadFreeListener(resultActivity2));
                return;
        }
    }
}
