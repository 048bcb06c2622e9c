/*
 * A new user's free uses come from the server. FreeManager.us shows a dialog, and clicking its
 * 立即使用 view spends one use and calls success. The loop spends three such uses. The fourth call
 * reaches notFree without any dialog click, after which getHttpHeaderToMoney returns "0".
 */
package ps.center.business.utils.free;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import standin.StandIn;

@RunWith(RobolectricTestRunner.class)
public class FreeManagerTest {

    @Test
    public void freeUsesFromTheServerRunOutThenNotFree() throws Exception {
        StandIn.newUser();
        Activity activity = Robolectric.setupActivity(Activity.class);
        String[] outcome = {null};
        FreeManager.UsFreeListener listener = new FreeManager.UsFreeListener() {
            @Override
            public void success(Object json) {
                outcome[0] = "success";
            }

            @Override
            public void notFree() {
                outcome[0] = "notFree";
            }
        };
        // The loop count of three matches the number of free uses this test expects a new user to
        // have.
        for (int i = 0; i < 3; i++) {
            outcome[0] = null;
            FreeManager.get().us(activity, listener);
            // The dialog is shown asynchronously, so the test waits until it exists and is showing
            // before looking inside it.
            StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            ArrayList<View> use = new ArrayList<>();
            // Finds the button by its visible text inside the dialog's decor view.
            dialog.getWindow().getDecorView().findViewsWithText(use, "立即使用", View.FIND_VIEWS_WITH_TEXT);
            use.get(0).performClick();
            StandIn.await(() -> outcome[0] != null);
            assertEquals("success", outcome[0]);
        }
        // outcome is cleared before each call, so an earlier success cannot satisfy the await.
        outcome[0] = null;
        FreeManager.get().us(activity, listener);
        StandIn.await(() -> outcome[0] != null);
        assertEquals("notFree", outcome[0]);
        assertEquals("0", FreeManager.get().getHttpHeaderToMoney());
    }
}
