/*
 * Opens screens reachable from the welcome screen: the agreement page through the link in the
 * privacy dialog, the debug page through nine logo taps, and the uninstall page through a shortcut
 * extra. The uninstall tests install a SecurityManager that turns System.exit into a
 * SecurityException carrying the status, wait for that exception, and then remove the manager in
 * releaseExit. started() polls started intents until the wanted class appears, so any unrelated
 * starts before it are passed over.
 */
package com.elvazo.alphawallpaper;

import static com.elvazo.alphawallpaper.WelcomeActivityTest.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.util.function.LongSupplier;

import app.welcome.flow.UserAgreementSpan;
import ps.center.adsdk.adm.AdnType;
import ps.center.adsdk.view.InsertAdActivity;
import ps.center.application.ad.UninstallActivity;
import ps.center.application.agreement.AgreementActivity;
import ps.center.application.exception.debug.DebugActivity;
import ps.center.application.welcome.PermissionDialog;
import ps.center.utils.LogUtils;
import ps.center.utils.Save;
import ps.center.utils.exception.ExceptionDetailsActivity;
import standin.StandIn;
import standin.StandInServer;

/** Screens reached from the welcome screen: agreement link, debug mode (logo tapped 9 times), uninstall shortcut. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeEntriesTest {

    @After
    public void settle() throws InterruptedException {
        StandIn.settle();
    }

    /**
     * Builds the welcome screen without answering the dialog, so PermissionDialog is still showing
     * when this returns.
     */
    private static Activity welcomeWithDialog() throws Exception {
        StandIn.server();
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        runUntil(() -> ShadowDialog.getLatestDialog() instanceof PermissionDialog);
        return welcome;
    }

    /**
     * Every poll consumes one started intent. Intents for other classes, or with no component, are
     * dropped until one names page.
     */
    private static Intent started(Activity from, Class<?> page) throws Exception {
        Intent[] next = {null};
        runUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null && next[0].getComponent() != null
                && next[0].getComponent().getClassName().equals(page.getName()));
        return next[0];
    }

    @Test
    public void privacyDialogAgreementLinkShowsServerText() throws Exception {
        Activity welcome = welcomeWithDialog();
        TextView tips = ((PermissionDialog) ShadowDialog.getLatestDialog()).binding.tipsLabel;
        ((Spanned) tips.getText()).getSpans(0, tips.length(), UserAgreementSpan.class)[0].onClick(tips);
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, started(welcome, AgreementActivity.class)).setup().get();
        assertEquals("用户协议", page.binding.c.getText().toString());
        // The page must show the title "用户协议" and load HTML containing the server's agreement
        // text. Clicking b must finish the page.
        StandIn.await(() -> shadowOf(page.binding.wvContent).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page.binding.wvContent).getLastLoadDataWithBaseURL().data.contains("欢迎使用透明壁纸"));
        page.binding.b.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void logoTappedNineTimesOpensDebugWithCrashLogs() throws Exception {
        // Overlays are allowed for the whole test. The floating log checked at the end must be
        // attached to a window.
        ShadowSettings.setCanDrawOverlays(true);
        // Feeding an exception to the default handler before the welcome screen opens leaves a
        // crash entry for the debug list to show.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("测试崩溃"));
        WelcomeActivity welcome = (WelcomeActivity) welcomeWithDialog();
        // Nine taps must give the "触发调试模式" toast and start DebugActivity.
        for (int i = 0; i < 9; i++) welcome.binding.logo.performClick();
        assertEquals("触发调试模式", ShadowToast.getTextOfLatestToast());
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class, started(welcome, DebugActivity.class)).setup().get();
        debug.binding.debugButton.performClick();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(debug).getNextStartedActivity().getAction());

        // Assumes the second child of rootLayout is the log list. Measuring and laying it out at
        // 1080x1920 creates its first row, and clicking that row must open details whose text
        // starts with the exception's message.
        RecyclerView logs = (RecyclerView) debug.binding.rootLayout.getChildAt(1);
        logs.measure(1080, 1920);
        logs.layout(0, 0, 1080, 1920);
        logs.getChildAt(0).performClick();
        ExceptionDetailsActivity details = Robolectric.buildActivity(ExceptionDetailsActivity.class, started(debug, ExceptionDetailsActivity.class)).setup().get();
        assertTrue(details.binding.contentText.getText().toString().startsWith("测试崩溃"));
        details.binding.copyBtn.performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // The view is kept in a local because the static field is cleared next. After the looper
        // idles, the kept view must show the formatted line with 19 in place of %s.
        TextView floating = LogUtils.floatingLog;
        assertTrue(floating.isAttachedToWindow());
        LogUtils.e("场景%s执行结束", 19);
        LogUtils.floatingLog = null;
        ShadowLooper.idleMainLooper();
        assertTrue(floating.getText().toString().contains("场景19执行结束"));
        ((View) floating.getParent()).getRootView().findViewById(com.gxxy.bizhi.R.id.showLog).performClick();
        assertEquals(View.GONE, ((View) floating.getParent()).getVisibility());
    }

    /**
     * Opens the uninstall page from the welcome shortcut and the scene-12 ad page it starts, with
     * System.exit held: after the ad closes the page finishes and ends the process.
     */
    private static UninstallActivity uninstallWithSceneAd() throws Exception {
        // permissionDialogShow is set to true so no dialog stands between the welcome screen and
        // the page the shortcut names.
        StandIn.server();
        Save.instance.put("permissionDialogShow", true);
        // 广告关闭后页面结束并退出进程：这里拦下 System.exit（装在前面，过早的退出也只让本测试失败）
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        // The packageName extra holding UninstallActivity's class name is what makes
        // WelcomeActivity start that page.
        Intent shortcut = new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class).putExtra("packageName", UninstallActivity.class.getName());
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, shortcut).setup().get();
        UninstallActivity page = Robolectric.buildActivity(UninstallActivity.class, started(welcome, UninstallActivity.class)).setup().get();
        // The ad activity is built from the intent the page started. Nothing keeps a reference to
        // it, because its closing is observed only through the exit.
        Robolectric.buildActivity(InsertAdActivity.class, started(page, InsertAdActivity.class)).setup();
        return page;
    }

    /** Ends a test that held System.exit: what the exit would have ended runs while it is still held. */
    private static void releaseExit() throws InterruptedException {
        // Settles while exit is still held, so anything that would exit during settling throws
        // instead of ending the run. Only then is the manager removed.
        StandIn.settle();
        System.setSecurityManager(null);
    }

    @Test
    public void uninstallShortcutShowsSceneAdThenExits() throws Exception {
        UninstallActivity page;
        try {
            page = uninstallWithSceneAd();
            try {
                // A condition of false never holds, so this returns only by the SecurityException
                // from the exit or by runUntil's timeout AssertionError.
                runUntil(() -> false);
                throw new AssertionError("no exit");
            } catch (SecurityException e) {
                assertEquals("exit 0", e.getMessage());
            }
        } finally {
            releaseExit();
        }
        assertTrue(page.isFinishing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void uninstallShortcutShowsTheLiteInsertReportsItAndExitsWhenItCloses() throws Exception {
        StandInServer server = StandIn.server();
        // Counts show events and scene-12 exposure reports whose media_id is AdnType.LITE.id. The
        // counts are taken before the run, so the await checks for exactly one new event of each
        // kind.
        LongSupplier shows = () -> server.litead.events.stream().filter(e -> e.get("ev").getAsString().equals("show")).count();
        LongSupplier exposures = () -> server.center.reports.stream().filter(r -> r.get("kind").getAsString().equals("exposure")
                && r.get("scenes_id").getAsString().equals("12") && r.get("media_id").getAsString().equals(AdnType.LITE.id)).count();
        long shown = shows.getAsLong(), exposed = exposures.getAsLong();
        // try-with-resources closes what StandIn.lite returns when the block ends, whether the
        // exit came or not.
        try (AutoCloseable lite = StandIn.lite(1, "lite_insert_01", 1)) {
            uninstallWithSceneAd();
            StandIn.await(() -> shows.getAsLong() == shown + 1 && exposures.getAsLong() == exposed + 1);
            try {
                StandIn.await(() -> false); // the lite insert closes itself when its countdown ends
            } catch (SecurityException e) {
                assertEquals("exit 0", e.getMessage());
            }
        } finally {
            releaseExit();
        }
    }
}
