package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.umeng.common.OO3;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's outside servers, on loopback: the maker's API server (CenterApi) and the
 * images it lists (/img/NAME.png, a small square in a colour made from NAME). State is kept in
 * memory, seeded from stubs/standin/data.json. More servers plug in as handler classes that the
 * constructor registers, one line each, through handle(path, HttpHandler) or api(path, Api).
 * Run alone: java standin.StandInServer [port] (default 18480, the app's SERVER_URL).
 */
public class StandInServer {
    public static final int PORT = 18480;
    private static final Gson GSON = new Gson();

    public final JsonObject data;
    public final CenterApi center;
    public final LiteAdServer litead;
    private final HttpServer server;
    private final AtomicInteger open = new AtomicInteger();
    private volatile long lastAnswer;

    /** An API call's answer: the reply's data (a bean or JSON), or Fail for an error code. */
    public interface Api {
        Object call(Call call);
    }

    /** A decoded API request: its params and the caller's headers. */
    public static class Call {
        public final JsonObject params;
        public final HttpExchange exchange;

        Call(JsonObject params, HttpExchange exchange) {
            this.params = params;
            this.exchange = exchange;
        }

        public String param(String key, String def) {
            JsonElement v = params.get(key);
            return v == null || v.isJsonNull() ? def : v.getAsString();
        }

        public String header(String key) {
            return exchange.getRequestHeaders().getFirst(key);
        }

        /** http://host:port of this server as the caller reached it. */
        public String base() {
            return "http://" + exchange.getRequestHeaders().getFirst("Host");
        }
    }

    public static class Fail extends RuntimeException {
        public final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public StandInServer(int port, File dataFile) throws IOException {
        try (FileReader in = new FileReader(dataFile, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin");
            t.setDaemon(true);
            return t;
        }));
        handle("/img/", this::image);
        center = new CenterApi(this);
        // further stand-in servers: one handler class each, registered here
        litead = new LiteAdServer(this, new File(dataFile.getParentFile(), "litead.mp4"));
        server.start();
    }

    /** Starts on the given port (0: any free one) with the data file of the source tree. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port, new File("stubs/standin/data.json"));
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void handle(String path, HttpHandler handler) {
        server.createContext(path, ex -> {
            open.incrementAndGet();
            try {
                handler.handle(ex);
            } finally {
                lastAnswer = System.currentTimeMillis();
                open.decrementAndGet();
            }
        });
    }

    /** Milliseconds since the last request was answered; 0 while one is open. */
    public long quietFor() {
        return open.get() > 0 ? 0 : System.currentTimeMillis() - lastAnswer;
    }

    /**
     * An endpoint of the maker's protocol: the request's "data" (query or form field) is OO3 JSON
     * whose "params" the Api reads; the reply is {code, msg, data}, OO3-encoded and URL-encoded.
     */
    public void api(String path, Api api) {
        handle(path, ex -> {
            JsonObject reply = new JsonObject();
            try {
                Map<String, String> form = form(ex.getRequestURI().getRawQuery());
                form.putAll(form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
                String data = form.getOrDefault("data", "");
                JsonElement params = data.isEmpty() ? null : JsonParser.parseString(OO3.deCode(data)).getAsJsonObject().get("params");
                Object answer = api.call(new Call(params == null || params.isJsonNull() ? new JsonObject() : params.getAsJsonObject(), ex));
                reply.addProperty("code", 200);
                reply.addProperty("msg", "success");
                reply.add("data", GSON.toJsonTree(answer));
            } catch (Fail f) {
                reply.addProperty("code", f.code);
                reply.addProperty("msg", f.getMessage());
            } catch (RuntimeException e) {
                reply.addProperty("code", 500);
                reply.addProperty("msg", String.valueOf(e));
            }
            send(ex, 200, "text/plain", URLEncoder.encode(OO3.enCode(reply.toString()), "UTF-8").getBytes(StandardCharsets.UTF_8));
        });
    }

    public static Map<String, String> form(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    public static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private void image(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/img/".length());
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        Color c = new Color(Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f));
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        send(ex, 200, "image/png", png.toByteArray());
    }

    public static void main(String[] args) throws IOException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : PORT);
        System.out.println("stand-in server on " + s.url());
    }
}
