/*
 * Robolectric test of NativeWebActivity: jump is called from a bare activity, the intent it starts
 * is used to build the page, and the test checks the title text, the URL handed to the WebView and
 * that the back button finishes the page.
 */
package ps.center.views.activity.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The web page the mine and agreement links open: BaseActivityVB binds it, initData shows title and URL. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NativeWebActivityTest {

    @Test
    public void jumpOpensPageWithTitleAndUrlAndBackCloses() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        NativeWebActivity.jump(from, "客服", 0, "http://localhost/service");
        // Robolectric only records the started intent and does not launch it, so the test builds
        // the page from that intent itself.
        Intent next = shadowOf(from).getNextStartedActivity();

        NativeWebActivity page = Robolectric.buildActivity(NativeWebActivity.class, next).setup().get();
        assertEquals("客服", page.binding.titleText.getText().toString());
        assertEquals("http://localhost/service", shadowOf(page.binding.webView).getLastLoadedUrl());

        page.binding.backBtn.performClick();
        assertTrue(page.isFinishing());
    }
}
