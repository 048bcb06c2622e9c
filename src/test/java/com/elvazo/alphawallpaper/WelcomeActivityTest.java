/*
 * Checks the launch path: WelcomeActivity after StandIn.server(), the first-run PermissionDialog,
 * and the MainActivity it leads to, including its tab titles and how the back key exits. Also
 * holds runUntil and welcome, which the other test classes import statically. The saved
 * permissionDialogShow flag decides whether the dialog shows, and the func_sw value in the server
 * data decides whether the AI tab is listed.
 */
package com.elvazo.alphawallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ps.center.application.welcome.PermissionDialog;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.Save;
import standin.StandIn;
import standin.StandInServer;
import support.TabItem;
import ui.dialog.ExitAppDialog;

/** The app's start: welcome flow against the stand-in server, privacy dialog, main screen tabs, back key. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @After
    public void settle() throws InterruptedException {
        StandIn.settle();
    }

    /** Runs the main looper with the clock moving (delays, animations) until done holds, at most 20 s. */
    static void runUntil(BooleanSupplier done) throws InterruptedException {
        // Each pass advances the looper clock by 50 ms and sleeps 5 ms of real time so off-thread
        // work can post back. It throws on the 402nd check, after 401 idles, which is about 20 s
        // of looper time.
        for (int i = 0; !done.getAsBoolean(); i++) {
            if (i > 400) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    /** Starts the welcome screen, answers the privacy dialog if it shows, returns the screen started next. */
    static Intent welcome(String answer) throws Exception {
        StandIn.server();
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Passing null means no dialog is expected, as when permissionDialogShow was saved
        // beforehand. "submit" agrees, and any other text clicks cancel.
        if (answer != null) {
            runUntil(() -> ShadowDialog.getLatestDialog() instanceof PermissionDialog);
            PermissionDialog dialog = (PermissionDialog) ShadowDialog.getLatestDialog();
            (answer.equals("submit") ? dialog.binding.submit : dialog.binding.cancel).performClick();
        }
        // The one-element array lets the lambda keep the intent it polled. A lambda cannot assign
        // a local variable, and getNextStartedActivity consumes the intent, so a second call could
        // not fetch it again.
        Intent[] next = {null};
        runUntil(() -> (next[0] = shadowOf(welcome).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Reads the titles in adapter order, so the asserts below also check the order of the tabs.
     */
    static List<String> tabs(MainActivity activity) {
        List<String> titles = new ArrayList<>();
        for (TabItem item : activity.tabAdapter.getData()) titles.add(item.title);
        return titles;
    }

    @Test
    public void firstRunAgreeGoesToMainWithAiTabAndBackOpensExitDialog() throws Exception {
        Intent main = welcome("submit");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Agreeing must save permissionDialogShow as true, which is what lets later starts skip
        // the dialog.
        assertTrue(Save.instance.getBoolean("permissionDialogShow", false));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals(List.of("首页", "AI", "表情包", "我的"), tabs(activity));
        // onKeyDown must consume the back key and show ExitAppDialog rather than finish.
        // Confirming the dialog must then start an intent with CATEGORY_HOME.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        runUntil(() -> ShadowDialog.getLatestDialog() instanceof ExitAppDialog);
        ((ExitAppDialog) ShadowDialog.getLatestDialog()).binding.submit.performClick();
        Intent[] home = {null};
        runUntil(() -> (home[0] = shadowOf(activity).getNextStartedActivity()) != null && home[0].hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void mainWithoutUserGoesBackToWelcome() throws Exception {
        Intent main = welcome("submit");
        // The user is cleared after the welcome flow and before MainActivity is built, so
        // MainActivity must send the user back to WelcomeActivity and finish.
        CenterConstant.setUser(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals(WelcomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void laterRunSkipsDialogAndHidesAiTabWhenFlagOff() throws Exception {
        StandInServer server = StandIn.server();
        // Walks into the server's data down to func. func_sw "0" must drop the AI tab, and the
        // finally block puts back "1", the value under which the other tests expect the AI tab,
        // even if an assert fails.
        JsonObject func = server.data.getAsJsonObject("ability").getAsJsonObject("ability").getAsJsonObject("used").getAsJsonObject("func");
        Save.instance.put("permissionDialogShow", true);
        func.addProperty("func_sw", "0");
        try {
            Intent main = welcome(null);
            assertFalse(ShadowDialog.getLatestDialog() instanceof PermissionDialog);
            assertEquals(List.of("首页", "表情包", "我的"), tabs(Robolectric.buildActivity(MainActivity.class, main).setup().get()));
        } finally {
            func.addProperty("func_sw", "1");
        }
    }

    @Test
    public void cancelOnPrivacyDialogGoesToPhoneHome() throws Exception {
        Intent home = welcome("cancel");
        // Cancelling must lead to the phone's home screen with no user set.
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertNull(CenterConstant.getUser());
    }
}
