/*
 * Robolectric test that creates an ordinary AppCompatActivity and an InsertAdActivity, calls
 * AdActivityCloser.closeAdActivities, and checks that only the ad page is finishing.
 */
package app.adguard;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ps.center.adsdk.view.InsertAdActivity;

/** Only the ad SDKs' and the ad layer's own pages on the stack are finished. */
@RunWith(RobolectricTestRunner.class)
public class AdActivityCloserTest {
    @Test
    public void finishesAdPagesOnly() {
        // The ordinary page goes through full setup while the ad page is only created; both are
        // live when the closer runs.
        Activity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Activity ad = Robolectric.buildActivity(InsertAdActivity.class).create().get();
        AdActivityCloser.closeAdActivities();
        // Both checks are needed: one shows the ad page was closed, the other that the ordinary
        // page was left alone.
        assertTrue(ad.isFinishing());
        assertFalse(page.isFinishing());
    }
}
