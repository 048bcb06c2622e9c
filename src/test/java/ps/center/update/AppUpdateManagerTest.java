/*
 * Drives AppUpdateManager.show through three cases. A null title gives an error toast. A forced
 * update shows VersionUpDataDialog without a cancel button, and the dialog stays open after
 * confirm starts the market intent. An optional update can be cancelled.
 */
package ps.center.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateManagerTest {

    @Test
    public void forcedUpdateKeepsTheDialogAfterGoingToTheMarket() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // A null title is rejected with 更新接口参数错误.
        AppUpdateManager.show(activity, true, "1.1", null, "x");
        assertEquals("更新接口参数错误", ShadowToast.getTextOfLatestToast());

        AppUpdateManager.show(activity, true, "1.1", "发现新版本", "修复问题,提升速度");
        VersionUpDataDialog dialog = (VersionUpDataDialog) ShadowDialog.getLatestDialog();
        // Commas in the content are shown as line breaks.
        assertEquals("修复问题\n提升速度", dialog.contentView.getText().toString());
        assertEquals(View.GONE, dialog.cancelButton.getVisibility());
        dialog.confirmButton.performClick();
        // The market intent is read from the application's shadow rather than the activity's.
        Intent market = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), market.getDataString());
        // A forced update never lets confirm close the dialog.
        assertTrue(dialog.isShowing());

        AppUpdateManager.show(activity, false, "1.1", "发现新版本", "修复问题");
        dialog = (VersionUpDataDialog) ShadowDialog.getLatestDialog();
        dialog.cancelButton.performClick();
        assertFalse(dialog.isShowing());
    }
}
