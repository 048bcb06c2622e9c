/*
 * Runs one of eight fixed actions, chosen by type, when a view is tapped. Only type 3 calls into
 * other code, closing the login page through LoginManager. In this package,
 * WallpaperPermissionDialog attaches type 0 to its confirm button.
 */
package app.wallpaper;

import android.view.View;

import ps.center.adsdk.view.InsertAdActivity;
import ps.center.application.guide.GuideH5Fragment;
import ps.center.application.login.LoginManager;
import ps.center.application.mine.ScoreDialog;
import ps.center.application.pay.ListPayActivity;
import ps.center.application.pay.PayActivity;
import ps.center.application.pay.PayScrollActivity;

public final class NavClickListener implements View.OnClickListener {

    /**
     * Values 0 to 6 each pick their own case; 7 and any other value, including negatives, take the
     * default branch.
     */
    public final int type;

    public NavClickListener(int type) {
        this.type = type;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        // Most cases only read a static field, which does nothing beyond loading its class.
        switch (type) {
            case 0:
                int index = WallpaperPermissionDialog.defaultIndex;
                return;
            case 1:
                int adValue = InsertAdActivity.NONE;
                return;
            case 2:
                int guideValue = GuideH5Fragment.DEFAULT_VALUE;
                return;
            case 3:
                // This dereferences LoginManager.instance, so that field must already be set when
                // this tap arrives.
                LoginManager.instance.quitLoginPage();
                return;
            case 4:
                int score = ScoreDialog.DEFAULT_SCORE;
                return;
            case 5:
                int listPayValue = ListPayActivity.DEFAULT_VALUE;
                return;
            case 6:
                int payValue = PayActivity.DEFAULT_VALUE;
                return;
            default:
                int scrollPayValue = PayScrollActivity.DEFAULT_VALUE;
                return;
        }
    }
}
