/*
 * Robolectric tests that run the welcome and main screens against the server from StandIn, change
 * its ad config JSON in place, and check the ad managers, dialogs and recorded reports. Each test
 * edits fields such as opscreen_ad's func and writes the old values back in finally, so later
 * tests see the original config; StandIn.settle runs after every test. Report and event counts are
 * read before acting and compared afterwards, so earlier tests' reports don't count. The welcome,
 * runUntil and payPage helpers come from the other test classes.
 */
package com.elvazo.alphawallpaper;

import static com.elvazo.alphawallpaper.WelcomeActivityTest.runUntil;
import static com.elvazo.alphawallpaper.WelcomeActivityTest.welcome;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

import com.elvazo.alphawallpaper.ui.activity.PreviewWallpaperActivity;
import com.elvazo.litead.views.video.VideoAdActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.nio.file.Files;
import java.nio.file.Paths;

import ads.AdDisplayManager;
import app.ad.display.SplashAdDialog;
import ps.center.adsdk.adm.ADInitializeManager;
import ps.center.adsdk.adm.AdnType;
import ps.center.application.pay.PayActivity;
import ps.center.application.welcome.PermissionDialog;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.PayOrderData;
import ps.center.utils.Save;
import standin.StandIn;
import standin.StandInServer;
import ui.dialog.ClearAdDialog;
import ui.dialog.ClearAdDialogV2;
import ui.dialog.ExitAppDialog;

/** The ad layer as the welcome flow and the main screen join it: SDK start by mode, Scenes_08, remove-ads dialogs, old users, lite feed. */
@RunWith(RobolectricTestRunner.class)
public class AdFlowTest {

    /**
     * func is a live reference into server.data, so addProperty on it changes that data directly.
     */
    private final StandInServer server = StandIn.server();
    private final JsonObject func = server.data.getAsJsonObject("ad_config").getAsJsonObject("ad_conf")
            .getAsJsonObject("opscreen_ad").getAsJsonObject("func");

    public AdFlowTest() throws Exception {
    }

    @After
    public void settle() throws InterruptedException {
        StandIn.settle();
    }

    /**
     * Counts recorded reports whose kind, scenes_id and media_id all match as strings. For
     * example, ("exposure", "8", id) counts scene-8 exposures for that media id.
     */
    private int reports(String kind, String scene, String media) {
        int n = 0;
        for (JsonObject r : server.center.reports) {
            if (r.get("kind").getAsString().equals(kind) && r.get("scenes_id").getAsString().equals(scene)
                    && r.get("media_id").getAsString().equals(media)) n++;
        }
        return n;
    }

    /** Starts the welcome screen, agreeing to the privacy dialog, until a dialog of the type shows. */
    private static Activity welcomeUntil(Class<? extends Dialog> type) throws Exception {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        runUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Taps submit whenever the privacy dialog is showing so the flow moves past it.
            if (d instanceof PermissionDialog && d.isShowing()) ((PermissionDialog) d).binding.submit.performClick();
            // True only once the latest dialog is of the wanted type and visible.
            return type.isInstance(d) && d.isShowing();
        });
        return welcome;
    }

    private static void toMain(Activity welcome) throws Exception {
        // Waits for the welcome screen to start an activity, then takes that intent and checks it
        // is MainActivity.
        runUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mode3StartsOnlyCsjAndTheWelcomeShowsItsSplashByScenes08() throws Exception {
        // Baseline taken before the restart, so the check below expects exactly one new exposure.
        int shown = reports("exposure", "8", AdnType.CSJ.id);
        JsonArray bidding = server.data.getAsJsonObject("ad_bidding").getAsJsonObject("201").getAsJsonArray("ad_state_cfg");
        // 瀑布流模式的开屏聚合位（ad_type 6）
        JsonObject mediation = JsonParser.parseString("{ad_type:'6',state_list:[{media_platform:csjplatform,media_appid:'5000001',ad_code:'887000006',state:'1',strategy:'1',ecpm:'0'}]}").getAsJsonObject();
        // Appended to bidding list 201's ad_state_cfg and removed again in finally.
        bidding.add(mediation);
        // Set before restartAds so the restart reads mode 3.
        func.addProperty("ad_module_state", "3");
        StandIn.restartAds();
        try {
            assertEquals(MainActivity.class.getName(), welcome("submit").getComponent().getClassName());
            ADInitializeManager ads = ADInitializeManager.get();
            // In this mode only getCsjAdManager returns a manager; the other three are null.
            assertNotNull(ads.getCsjAdManager());
            assertNull(ads.getTencentManager());
            assertNull(ads.getBaiduAdManager());
            assertNull(ads.getLiteAdManager());
            // The slot and app id must match the state_list entry added above.
            assertEquals("887000006", ads.getCsjAdManager().getLoader().splashLoader.mediationSlotId);
            assertEquals("5000001", ads.getCsjAdManager().getLoader().splashLoader.mediationAppId);
            runUntil(() -> reports("exposure", "8", AdnType.CSJ.id) == shown + 1); // the report is sent as the splash shows
        } finally {
            func.addProperty("ad_module_state", "1");
            bidding.remove(mediation);
            StandIn.restartAds();
        }
    }

    @Test
    public void removeAdsDialogsAfterTheSplashHandOnWhenClosedOrAdChosen() throws Exception {
        // Turns the remove-ads popup on with a count of 1. The static adPopUpCount is reset so
        // shows from earlier tests don't use it up.
        func.addProperty("ad_pop_up_sw", "1");
        func.addProperty("ad_pop_up_num", "1");
        AdDisplayManager.adPopUpCount = 0;
        try {
            Activity welcome = welcomeUntil(ClearAdDialog.class);
            ((ClearAdDialog) ShadowDialog.getLatestDialog()).binding.closeBtn.performClick();
            // Closing the first dialog still leads on to MainActivity.
            toMain(welcome);

            // With ad_pop_up_change "2", the next start shows ClearAdDialogV2, and choosing its
            // remove-ads button also leads to main.
            func.addProperty("ad_pop_up_change", "2");
            welcome = welcomeUntil(ClearAdDialogV2.class);
            ((ClearAdDialogV2) ShadowDialog.getLatestDialog()).binding.clearAdBtn.performClick();
            toMain(welcome);
        } finally {
            func.addProperty("ad_pop_up_sw", "0");
            func.addProperty("ad_pop_up_num", "3");
            func.addProperty("ad_pop_up_change", "0");
        }
    }

    @Test
    public void oldUserByStartCountGetsTheOldUsersRulesAndNoSplash() throws Exception {
        int shown = reports("exposure", "8", AdnType.CSJ.id);
        // With these three values, one launch must record a start count of 1, load old-user rules
        // with no scenes, and report no new splash exposure.
        func.addProperty("old_users_sw", "3");
        func.addProperty("old_users_condition", "0");
        func.addProperty("ad_old_rule_masterplate", "102");
        try {
            welcome("submit");
            assertEquals(1, Save.instance.getInt("oldUser_StartAppCount", 0));
            assertTrue(BusinessConstant.getAdShowRuleConfig().scenes.isEmpty());
            assertEquals(shown, reports("exposure", "8", AdnType.CSJ.id));
        } finally {
            func.addProperty("old_users_sw", "0");
            func.addProperty("old_users_condition", "3");
            func.addProperty("ad_old_rule_masterplate", "101");
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void exitDialogShowsALiteFeedFromTheLiteServerAndReportsItsClick() throws Exception {
        // Baseline of click events on the lite server.
        long clicks = server.litead.events.stream().filter(e -> e.get("ev").getAsString().equals("click")).count();
        // try-with-resources closes the lite ad setup whether the test passes or fails.
        try (AutoCloseable lite = StandIn.lite(4, "lite_feed_01", 3)) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, welcome("submit")).setup().get();
            // Back on main opens the exit dialog, whose adLayout receives the feed.
            main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            runUntil(() -> ShadowDialog.getLatestDialog() instanceof ExitAppDialog
                    && ((ExitAppDialog) ShadowDialog.getLatestDialog()).binding.adLayout.getChildCount() > 0);
            View ad = ((ExitAppDialog) ShadowDialog.getLatestDialog()).binding.adLayout.findViewById(com.elvazo.litead.R.id.touchKill);
            long t = SystemClock.uptimeMillis();
            // A down and an up at the same point 50 ms apart make up a tap on the feed's touchKill
            // view.
            ad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 12, 34, 0));
            ad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 12, 34, 0));
            // Waits for exactly one scene-17 exposure, one scene-17 click report and one more
            // click event on the lite server.
            StandIn.await(() -> reports("exposure", "17", AdnType.LITE.id) == 1 && reports("click", "17", AdnType.LITE.id) == 1
                    && server.litead.events.stream().filter(e -> e.get("ev").getAsString().equals("click")).count() == clicks + 1);
            ((ExitAppDialog) ShadowDialog.getLatestDialog()).binding.cancel.performClick(); // stays in the app; the feed's countdown ends with its view
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void paidPageShowsTheLiteVideoOfScene14WhichPlaysTheServedMedia() throws Exception {
        // Entry 2 of rule set 101's scenes is the one this test uses as scene 14.
        JsonObject rule14 = server.data.getAsJsonObject("ad_show_rules").getAsJsonObject("101").getAsJsonArray("scenes").get(2).getAsJsonObject();
        JsonObject free = server.data.getAsJsonObject("free");
        rule14.addProperty("vip_show", "1");
        // num 0 leaves no free uses, so the preview's set button opens the pay page.
        free.addProperty("num", 0);
        try (AutoCloseable lite = StandIn.lite(2, "lite_video_01", 2)) {
            ActivityController<PayActivity> page = PayFlowTest.payPage(PayActivity.class, new PreviewWallpaperActivity[1]);
            PayActivity pay = page.get();
            // The agreement box is ticked, then pay is tapped and confirmed; the order stays
            // unpaid until markPaid, so the toast says payment did not complete.
            pay.binding.payCheckBox.performClick();
            pay.binding.payBtn.performClick();
            PayFlowTest.submit();
            runUntil(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
            // Marks the order paid before the pause/resume that makes the page check it again.
            server.center.markPaid(PayOrderData.orderId);
            page.pause().resume(); // paid: scene 14 (shown to VIPs here) opens the lite video's page
            Intent[] next = {null};
            // The intent is kept in next[0] so the video activity can be built from it after the
            // loop.
            runUntil(() -> (next[0] = shadowOf(pay).getNextStartedActivity()) != null && next[0].getComponent().getClassName().equals(VideoAdActivity.class.getName()));
            VideoAdActivity video = Robolectric.buildActivity(VideoAdActivity.class, next[0]).setup().get();
            ShadowVideoView player = shadowOf((VideoView) video.findViewById(com.elvazo.litead.R.id.adVideo));
            runUntil(() -> player.getCurrentVideoState() == ShadowVideoView.START);
            // The played file must have the same bytes as the test's litead.mp4.
            assertArrayEquals(Files.readAllBytes(Paths.get("stubs/standin/litead.mp4")), Files.readAllBytes(Paths.get(player.getVideoPath())));
        } finally {
            rule14.addProperty("vip_show", "0");
            free.addProperty("num", 3);
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void welcomeShowsTheLiteSplashOfScenes08ThenGoesToMain() throws Exception {
        // Baselines for the splash exposure report and the lite server's show events.
        int shown = reports("exposure", "8", AdnType.LITE.id);
        long tracked = server.litead.events.stream().filter(e -> e.get("ev").getAsString().equals("show")).count();
        try (AutoCloseable lite = StandIn.lite(0, "lite_splash_01", 0)) {
            ShadowChoreographer.setPaused(true); // frames only as the clock moves, as on a phone
            Activity welcome = welcomeUntil(SplashAdDialog.class);
            // Both counts must rise by exactly one.
            runUntil(() -> reports("exposure", "8", AdnType.LITE.id) == shown + 1
                    && server.litead.events.stream().filter(e -> e.get("ev").getAsString().equals("show")).count() == tracked + 1);
            // The test ends only after the splash hands off to MainActivity.
            toMain(welcome);
        }
    }
}
