/*
 * Runs each lite ad format end to end under Robolectric against the StandIn server. setUp
 * initializes LiteAd, and each test builds a loader, waits for onRequestSuccess, feeds that
 * response to the loader's create method and waits for onSourceSuccess, then shows and clicks the
 * result. Every listener is a dynamic proxy from recorder that appends the callback name and its
 * first argument to the shared calls list, so await can poll for a callback by name while requests
 * and downloads finish on other threads. tracked then polls the server's litead.events for each
 * named event of one ad id. JUnit builds a new test instance per test, so calls never holds
 * callbacks from an earlier test.
 */
package com.elvazo.litead;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.elvazo.litead.loader.insert.InsertLoaderListener;
import com.elvazo.litead.loader.insert.LiteAdInsertLoader;
import com.elvazo.litead.loader.nativ.LiteAdNativeLoader;
import com.elvazo.litead.loader.nativ.NativeLoaderListener;
import com.elvazo.litead.loader.splash.LiteAdSplashLoader;
import com.elvazo.litead.loader.splash.SplashLoaderListener;
import com.elvazo.litead.loader.video.LiteAdVideoAdLoader;
import com.elvazo.litead.loader.video.VideoLoaderListener;
import com.elvazo.litead.mana.InitializeListener;
import com.elvazo.litead.response.AdInsertAdResponse;
import com.elvazo.litead.response.AdNativeAdResponse;
import com.elvazo.litead.response.AdSplashAdResponse;
import com.elvazo.litead.response.AdVideoAdResponse;
import com.elvazo.litead.views.video.VideoAd;
import com.elvazo.litead.views.video.VideoAdActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import lite.LiteInitListener;
import standin.StandIn;
import standin.StandInServer;

/**
 * Each lite format is requested from the stand-in ad server, built into its view, shown and
 * clicked; the server must have recorded the ad's tracker calls with their macros filled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiteAdFormatsTest {
    /**
     * Each entry is {callback name, first argument, or Boolean.TRUE for a callback without
     * arguments}. It is copy-on-write because callbacks can be added from worker threads while
     * await iterates on the test thread.
     */
    private final List<Object[]> calls = new CopyOnWriteArrayList<>();
    private StandInServer server;
    private Activity activity;

    @After
    public void settle() throws InterruptedException {
        StandIn.settle();
    }

    @Before
    public void setUp() throws Exception {
        // A new server handle is taken for every test, and tracked reads its litead.events.
        server = StandIn.server();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Initialization callbacks go to a recorder too, so they land in the same calls list as
        // the loader callbacks.
        LiteAd.initialize("wx-test", new LiteInitListener(activity), recorder(InitializeListener.class));
    }

    @Test
    public void splashPicksThePortraitAdAndReportsShowWinClickDeeplink() {
        // The steps must run in this order: the view exists only after createSplashAdView has the
        // request response, and the view is attached with setContentView before the test waits for
        // onShow.
        LiteAdSplashLoader loader = LiteAdSplashLoader.with(activity).setAdId("lite_splash_01").build();
        loader.startLoadAd(recorder(SplashLoaderListener.class));
        loader.createSplashAdView((AdSplashAdResponse) await("onRequestSuccess"));
        View view = (View) await("onSourceSuccess");
        activity.setContentView(view);
        await("onShow");
        tap(view);
        await("onClick");
        // tracked returns the record of its first event, here click, so dx is read from the click
        // record. The expected "12" is the same 12 that tap uses as its x coordinate.
        JsonObject click = tracked("ls1", "click", "show", "win", "deeplink");
        assertEquals("12", click.get("dx").getAsString());
        // This second tracked call finds the win record that was already recorded, and its price
        // must read 300.
        assertEquals(300, tracked("ls1", "win").get("price").getAsInt());
    }

    @Test
    public void insertShowsInItsViewAndReportsClick() {
        LiteAdInsertLoader loader = LiteAdInsertLoader.with(activity).setAdId("lite_insert_01").build();
        loader.startLoadAd(recorder(InsertLoaderListener.class));
        loader.createNativeAdView((AdInsertAdResponse) await("onRequestSuccess"));
        View view = (View) await("onSourceSuccess");
        activity.setContentView(view);
        await("onShow");
        // The tap goes to the touchKill child of the insert view, not to its root as in the splash
        // test.
        tap(view.findViewById(R.id.touchKill));
        await("onClick");
        tracked("li1", "show", "win", "click");
    }

    @Test
    public void nativeShowsInItsViewAndReportsClickDeeplink() {
        LiteAdNativeLoader loader = LiteAdNativeLoader.with(activity).setAdId("lite_feed_01").build();
        loader.startLoadAd(recorder(NativeLoaderListener.class));
        loader.createNativeAdView((AdNativeAdResponse) await("onRequestSuccess"));
        View view = (View) await("onSourceSuccess");
        activity.setContentView(view);
        await("onShow");
        tap(view.findViewById(R.id.touchKill));
        // There is no await for onClick here, because tracked itself polls until the click and
        // deeplink records arrive.
        tracked("ln2", "show", "win", "click", "deeplink");
    }

    @Test
    public void nativeClickWithoutClickTrackersStillOpensTheDeeplink() {
        LiteAdNativeLoader loader = LiteAdNativeLoader.with(activity).setAdId("lite_feed_01").build();
        loader.startLoadAd(recorder(NativeLoaderListener.class));
        AdNativeAdResponse response = (AdNativeAdResponse) await("onRequestSuccess");
        // Clearing clickMurls on the first bid of the first seatbid before the view is built
        // leaves the click with no tracker URLs, so this test checks only the deeplink intent.
        response.seatbid.get(0).bid.get(0).clickMurls = null;
        loader.createNativeAdView(response);
        View view = (View) await("onSourceSuccess");
        activity.setContentView(view);
        await("onShow");
        tap(view.findViewById(R.id.touchKill));
        // getNextStartedActivity returns null if the tap started nothing, and this line would then
        // throw and fail the test.
        assertEquals("liteapp://open?ad=ln2", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void videoPlaysInItsPageAndReportsClick() {
        LiteAdVideoAdLoader loader = LiteAdVideoAdLoader.with(activity).setAdId("lite_video_01").build();
        loader.startLoadAd(recorder(VideoLoaderListener.class));
        loader.createNativeAdView((AdVideoAdResponse) await("onRequestSuccess"));
        ((VideoAd) await("onSourceSuccess")).show(activity);
        // show only records a start intent on the host, so the VideoAdActivity page is built from
        // that intent. onShow is awaited after the page's setup has run.
        VideoAdActivity page = Robolectric.buildActivity(VideoAdActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        await("onShow");
        // The video page is clicked through performClick on its adCover view, not through a touch
        // event.
        page.findViewById(R.id.adCover).performClick();
        await("onClick");
        tracked("lv1", "show", "win", "click");
    }

    @Test
    public void serverCode500ReachesTheLoadersErrorPath() {
        // For this slot id the server answers code 500. The loader hands that number to onError as
        // its first argument, which await returns.
        LiteAdNativeLoader.with(activity).setAdId("no_such_slot").build().startLoadAd(recorder(NativeLoaderListener.class));
        assertEquals(500, await("onError"));
    }

    /**
     * Sends a down and then an up 50 ms later at the same point (12, 34) straight to the view, so
     * the view's own touch handling sees a complete tap without a window in between.
     */
    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 12, 34, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 12, 34, 0));
    }

    /** A listener of the given interface that records each call with its first argument. */
    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        // Calls to Object's methods are answered in place and never recorded: equals is identity,
        // hashCode is 0 and toString returns the interface name.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 0 : type.getName();
            // A null first argument is stored as null, and await treats that entry as not yet
            // arrived.
            calls.add(new Object[]{method.getName(), args == null ? Boolean.TRUE : args[0]});
            return null;
        });
    }

    /** Runs the main looper until the named callback came (requests and downloads run on threads). */
    private Object await(String name) {
        // Returns the argument of the earliest call with this name. Later calls of the same name
        // are never returned.
        return poll(() -> {
            for (Object[] call : calls) if (call[0].equals(name)) return call[1];
            return null;
        });
    }

    /** Waits until the stand-in recorded each tracker call of the ad; returns the first one. */
    private JsonObject tracked(String ad, String... events) {
        JsonObject first = null;
        for (String ev : events) {
            JsonObject found = poll(() -> {
                // Each server record is a JSON object with string fields ad and ev, and the first
                // match in the server's order wins.
                for (JsonObject e : server.litead.events) if (ad.equals(e.get("ad").getAsString()) && ev.equals(e.get("ev").getAsString())) return e;
                return null;
            });
            // Only the first event's record is kept, so the order of the events passed in decides
            // what the caller gets back.
            if (first == null) first = found;
        }
        return first;
    }

    /**
     * The supplier is evaluated once more after StandIn.await sees it non-null, and that fresh
     * lookup is the result. An interrupt is turned into an AssertionError so callers need no
     * throws clause.
     */
    private static <T> T poll(Supplier<T> found) {
        try {
            StandIn.await(() -> found.get() != null);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return found.get();
    }
}
