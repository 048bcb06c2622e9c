package standin;

import com.elvazo.litead.utils.Encode;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the litead ad server (POST /get/ad, the module's JSON bid request). It picks one ad
 * of the "litead" inventory in data.json: the ad type comes from the slot (imp.tagid), then the
 * floor (bidfloor) drops cheaper ads and the size nearest the slot's w/h wins, the higher price on
 * a tie. An unknown slot answers code 500, no ad above the floor code 204 without seatbid. The bid's
 * images, video media and tracker links point back here; /litead/media/ID.mp4 serves the small
 * video file kept beside data.json for each video ad; /litead/track records each call (show, win,
 * click, deeplink) with its filled macros and the decoded win price.
 */
public class LiteAdServer {
    private final JsonObject inventory;
    private final File media;
    /** Tracker calls in arrival order: ev, ad, req and the macro values. */
    public final List<JsonObject> events = new CopyOnWriteArrayList<>();

    LiteAdServer(StandInServer s, File media) {
        inventory = s.data.getAsJsonObject("litead");
        this.media = media;
        s.handle("/get/ad", this::bid);
        s.handle("/litead/track", this::track);
        s.handle("/litead/media/", this::media);
        s.handle("/litead/land", ex -> StandInServer.send(ex, 200, "text/html; charset=utf-8",
                ("<html><body>广告落地页 " + StandInServer.form(ex.getRequestURI().getRawQuery()).get("ad") + "</body></html>").getBytes(StandardCharsets.UTF_8)));
    }

    private void bid(HttpExchange ex) throws IOException {
        JsonObject req = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject imp = req.getAsJsonObject("imp");
        String tagid = imp.has("tagid") ? imp.get("tagid").getAsString() : "";
        JsonElement type = inventory.getAsJsonObject("slots").get(tagid);
        JsonObject reply = new JsonObject();
        reply.add("id", req.get("id"));
        if (type == null) {
            reply.addProperty("code", 500);
            reply.addProperty("msg", "unknown slot " + tagid);
        } else {
            JsonObject size = imp.getAsJsonObject("video".equals(type.getAsString()) ? "video" : "natives");
            double ratio = size.get("w").getAsDouble() / size.get("h").getAsDouble();
            int floor = req.has("bidfloor") ? req.get("bidfloor").getAsInt() : 0;
            JsonObject best = null;
            double bestGap = 0;
            for (JsonElement e : inventory.getAsJsonArray("ads")) {
                JsonObject ad = e.getAsJsonObject();
                if (!ad.get("type").equals(type) || ad.get("price").getAsInt() < floor) continue;
                double gap = Math.abs(ad.get("w").getAsDouble() / ad.get("h").getAsDouble() - ratio);
                if (best == null || gap < bestGap || gap == bestGap && ad.get("price").getAsInt() > best.get("price").getAsInt()) {
                    best = ad;
                    bestGap = gap;
                }
            }
            reply.addProperty("code", best == null ? 204 : 200);
            if (best != null) {
                JsonObject seat = new JsonObject();
                seat.add("bid", new JsonArray());
                seat.getAsJsonArray("bid").add(bidOf(best, "http://" + ex.getRequestHeaders().getFirst("Host"), req.has("id") ? req.get("id").getAsString() : ""));
                reply.add("seatbid", new JsonArray());
                reply.getAsJsonArray("seatbid").add(seat);
            }
        }
        StandInServer.send(ex, 200, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JsonObject bidOf(JsonObject ad, String base, String reqId) {
        String id = ad.get("id").getAsString();
        JsonObject bid = new JsonObject();
        for (String key : new String[]{"price", "title", "desc", "deeplink"}) {
            if (ad.has(key)) bid.add(key, ad.get(key));
        }
        bid.add("images", new JsonArray());
        bid.getAsJsonArray("images").add(base + "/img/" + id + ".png");
        bid.addProperty("logo", base + "/img/" + id + "_logo.png");
        bid.addProperty("clickurl", base + "/litead/land?ad=" + id);
        if ("video".equals(ad.get("type").getAsString())) {
            JsonObject video = new JsonObject();
            video.addProperty("url", base + "/litead/media/" + id + ".mp4");
            video.addProperty("coverImgUrl", base + "/img/" + id + "_cover.png");
            bid.add("video", video);
        }
        String track = base + "/litead/track?ad=" + id + "&req=" + reqId + "&ev=";
        bid.addProperty("nurl", track + "win&price=_AUCTION_PRICE_AES_");
        bid.add("showMurls", new JsonArray());
        bid.getAsJsonArray("showMurls").add(track + "show&ts=_TS_");
        bid.add("clickMurls", new JsonArray());
        bid.getAsJsonArray("clickMurls").add(track + "click&dx=_DOWNX_&dy=_DOWNY_&ux=_C_UP_X_&uy=_C_UP_Y_&sw=_SLOTX_&sh=_SLOTY_");
        if (ad.has("deeplink")) {
            bid.add("deeplinkSucc", new JsonArray());
            bid.getAsJsonArray("deeplinkSucc").add(track + "deeplink");
        }
        return bid;
    }

    private void media(HttpExchange ex) throws IOException {
        String id = ex.getRequestURI().getPath().substring("/litead/media/".length()).replaceFirst("\\.mp4$", "");
        for (JsonElement e : inventory.getAsJsonArray("ads")) {
            JsonObject ad = e.getAsJsonObject();
            if (ad.get("id").getAsString().equals(id) && ad.get("type").getAsString().equals("video")) {
                StandInServer.send(ex, 200, "video/mp4", Files.readAllBytes(media.toPath()));
                return;
            }
        }
        StandInServer.send(ex, 404, "text/plain", ("no media " + id).getBytes(StandardCharsets.UTF_8));
    }

    private void track(HttpExchange ex) throws IOException {
        JsonObject event = new JsonObject();
        for (Map.Entry<String, String> p : StandInServer.form(ex.getRequestURI().getRawQuery()).entrySet()) {
            event.addProperty(p.getKey(), p.getValue());
        }
        if (event.has("price")) {
            try {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Encode.PRICE_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
                byte[] plain = cipher.doFinal(Base64.getUrlDecoder().decode(event.get("price").getAsString()));
                event.addProperty("price", Integer.parseInt(new String(plain, StandardCharsets.UTF_8)));
            } catch (Exception e) {
                StandInServer.send(ex, 400, "text/plain", "bad price".getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        events.add(event);
        StandInServer.send(ex, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
    }
}
