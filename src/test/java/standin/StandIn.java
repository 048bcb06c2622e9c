package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowLooper;

import ps.center.adsdk.adm.ADInitializeManager;
import ps.center.adsdk.adm.RuleManager;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.bean.CreateApp;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.Save;
import ps.center.views.DataChanger.DataChangeManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.BooleanSupplier;

/**
 * For tests: one stand-in server per test sandbox, and the app pointed at it (SERVER_URL, and
 * litead.url for the lite ad module's ad server).
 */
public final class StandIn {
    /**
     * Static, so one server serves every test in this class loader; it is created on the first
     * server() call and nothing here stops it.
     */
    private static StandInServer server;

    public static synchronized StandInServer server() throws IOException {
        if (server == null) server = StandInServer.start(0);
        // The properties are set on every call, not only the first, so they are back even if a
        // test changed or cleared them in between.
        System.setProperty("SERVER_URL", server.url());
        System.setProperty("litead.url", server.url() + "/get/ad");
        return server;
    }

    /**
     * After a test: replies still on their way are handled in this test, not posted into the next
     * one's main looper (at most 5 s), and an ad rule left running ends with the test as it would
     * with the process, so it does not hold back the next test's scenes; so do the started ad SDKs
     * and the test's screens registered for data changes.
     */
    public static void settle() throws InterruptedException {
        // Waits until quietFor reaches 300 and the main looper is idle; past the 5 s deadline it
        // simply stops waiting and carries on, it does not fail.
        long end = System.currentTimeMillis() + 5_000;
        while (server != null && System.currentTimeMillis() < end && (server.quietFor() < 300 || !ShadowLooper.shadowMainLooper().isIdle())) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        RuleManager.get().forceStopRule();
        restartAds();
        try {
            // callBacks is private, so it is reached by reflection; a renamed field fails the test
            // with an AssertionError instead of leaving screens registered.
            Field f = DataChangeManager.class.getDeclaredField("callBacks");
            f.setAccessible(true);
            ((List<?>) f.get(DataChangeManager.get())).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The SDKs start once per process: drop the started managers so the next welcome starts them by the current mode. */
    public static void restartAds() {
        try {
            Field f = ADInitializeManager.class.getDeclaredField("adInitializeManager");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The lite ad module bids adCode in state list cfg of bidding 201, and the first play of scene
     * index scene (ad rule 101) takes it, until closed; the SDKs start again each way.
     */
    public static AutoCloseable lite(int cfg, String adCode, int scene) throws IOException {
        JsonObject data = server().data;
        JsonArray bidders = data.getAsJsonObject("ad_bidding").getAsJsonObject("201").getAsJsonArray("ad_state_cfg")
                .get(cfg).getAsJsonObject().getAsJsonArray("state_list");
        // Gson parses this leniently, so unquoted names and values pass; adCode is pasted in
        // unquoted and must be one plain token, such as digits, with no comma, brace or quote.
        JsonObject lite = JsonParser.parseString("{media_platform:cxhplatform,media_appid:'',ad_code:" + adCode + ",state:'1',strategy:'1',ecpm:'0'}").getAsJsonObject();
        JsonObject play = data.getAsJsonObject("ad_show_rules").getAsJsonObject("101").getAsJsonArray("scenes").get(scene)
                .getAsJsonObject().getAsJsonObject("show_rule").getAsJsonObject("fst").getAsJsonArray("seq_play").get(0).getAsJsonObject();
        String media = play.get("media").getAsString();
        bidders.add(lite);
        play.addProperty("media", "cxhplatform");
        restartAds();
        // For try-with-resources: the closer removes the added bidder, restores the saved media
        // and restarts the SDKs, so later tests see the original rules.
        return () -> {
            bidders.remove(lite);
            play.addProperty("media", media);
            restartAds();
        };
    }

    /** The app's first start against the stand-in: a new user, its uid saved, and the app config. */
    public static StandInServer newUser() throws IOException, InterruptedException {
        StandInServer s = server();
        Save.instance.put("uid", StandIn.<CreateApp>call(r -> CenterHttp.get().createApp("com.gxxy.bizhi", "", r)).uid);
        StandIn.<AppConfig>call(r -> BusHttp.config().getAppConfig(r));
        return s;
    }

    /** Sends a request and runs the main looper until its answer, which it returns. */
    @SuppressWarnings("unchecked")
    public static <T> T call(Consumer<Result<T>> request) throws InterruptedException {
        // A one-slot array, since the anonymous Result can only capture effectively final locals;
        // null means no answer yet, so a success with null waits until the timeout.
        Object[] box = {null};
        request.accept(new Result<T>() {
            @Override
            public void success(T t) {
                box[0] = t;
            }
        });
        await(() -> box[0] != null);
        return (T) box[0];
    }

    /**
     * Runs the main looper until done holds (replies come from OkHttp's threads), at most 10 s.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no reply within 10 s");
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
    }
}
