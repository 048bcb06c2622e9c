/*
 * Shows ScoreDialog over a plain activity. Submitting with no rating keeps the dialog open and
 * shows a toast. Touching the star view sets adapter.rating from the x position. Submitting with a
 * rating toasts thanks and dismisses the dialog.
 */
package ps.center.application.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScoreDialogTest {

    /**
     * Sends a single ACTION_DOWN at height 10. That one event is enough for the star view to take
     * a rating, with no move or up event.
     */
    private static void touch(View v, float x) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
    }

    @Test
    public void starsFollowTheFingerAndSubmitNeedsAScore() {
        ScoreDialog dialog = new ScoreDialog(Robolectric.setupActivity(Activity.class));
        dialog.show();
        dialog.binding.submit.performClick();
        assertEquals("请先选择评分", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Laid out 500 wide, x 490 gives 5 and x 150 gives 2. Each star therefore spans about 100
        // pixels, and a touch selects the star it falls in, counted from 1.
        dialog.binding.starView.layout(0, 0, 500, 40);
        touch(dialog.binding.starView, 490);
        assertEquals(5, dialog.adapter.rating);
        touch(dialog.binding.starView, 150);
        assertEquals(2, dialog.adapter.rating);
        dialog.binding.submit.performClick();
        assertEquals("感谢您的评价", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }
}
