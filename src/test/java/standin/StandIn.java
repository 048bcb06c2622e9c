package standin;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * For tests: one stand-in server per test sandbox, and the app pointed at it (SERVER_URL, and
 * litead.url for the lite ad module's ad server).
 */
public final class StandIn {
    private static StandInServer server;

    public static synchronized StandInServer server() throws IOException {
        if (server == null) server = StandInServer.start(0);
        System.setProperty("SERVER_URL", server.url());
        System.setProperty("litead.url", server.url() + "/get/ad");
        return server;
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
