package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import standin.StandInServer.Call;
import standin.StandInServer.Fail;

/**
 * Stand-in for the maker's API server (configs, users and log in, prices and orders, free uses,
 * clock-in, identity, share, feedback and other reports, material lists, AI drawing). Users are told apart by the uid header.
 * Orders stay unpaid until a test calls markPaid.
 */
public class CenterApi {
    private static final long LIFETIME = 4092595200L;
    private final StandInServer s;
    private final JsonObject data;
    private final Random random = new Random();
    private final AtomicLong ids = new AtomicLong(10000);
    private final Map<Long, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final Set<String> signs = ConcurrentHashMap.newKeySet();
    private final Map<String, JsonObject> tasks = new ConcurrentHashMap<>();
    private final Map<Long, JsonObject> clocks = new ConcurrentHashMap<>();
    private final Map<Long, JsonObject> frees = new ConcurrentHashMap<>();
    /** Ad reports and bot messages, in arrival order. */
    public final List<JsonObject> reports = new CopyOnWriteArrayList<>();

    CenterApi(StandInServer s) {
        this.s = s;
        this.data = s.data;
        for (String key : new String[]{"getAppConfig:app_config", "getAdConfig:ad_config", "getClockConfig:clock_config", "getAbilityConfig:ability"}) {
            String[] kv = key.split(":");
            // the images a config names by path (/img/NAME.png) are answered with this server's address
            s.api("/api/config/" + kv[0], c -> JsonParser.parseString(data.get(kv[1]).toString().replace("\"/img/", "\"" + c.base() + "/img/")));
        }
        s.api("/api/config/getAdShowRuleConfig", c -> pick("ad_show_rules", c.param("masterplate_id", "")));
        s.api("/api/config/getAdBidding", c -> pick("ad_bidding", c.param("bidding_id", "")));
        s.api("/api/config/getAgreementData", c -> obj("content", pick("agreements", c.param("id", "")).getAsString()));
        s.api("/api/config/getBots", c -> data.get("bots"));
        s.api("/api/share/getShareInfo", c -> pick("share", c.param("share_id", "")));
        s.api("/api/common/identityAuthentication", c -> obj("card", idCardValid(c.param("name", ""), c.param("id_card", "")) ? 1 : 0));
        s.api("/api/bot/dingBotErr", c -> report("bot", c));
        s.api("/api/common/feedback", c -> report("feedback", c));
        s.api("/api/center/adOnClick", c -> report("click", c));
        s.api("/api/center/adOnExposure", c -> report("exposure", c));

        s.api("/api/center/createApp", this::createApp);
        s.api("/api/center/getUserInfo", c -> user(c));
        s.api("/api/center/getPhoneCode", this::phoneCode);
        s.api("/api/center/codeLogin", c -> login(c, "phone", checkCode(c)));
        s.api("/api/center/weChatLogin", c -> login(c, "wx", c.param("code", "")));
        s.api("/api/center/isBind", c -> {
            JsonObject u = user(c);
            return obj("status", u.get("isSign").getAsBoolean() && u.get("isVip").getAsBoolean() && !u.has("phone") ? 1 : 0);
        });
        s.api("/api/center/bindSingTel", c -> {
            user(c).addProperty("phone", checkCode(c));
            return obj("status", 0);
        });
        s.api("/api/center/logout", c -> {
            user(c).addProperty("isSign", false);
            return new JsonObject();
        });
        s.api("/api/center/cancelAccount", c -> {
            JsonObject u = user(c);
            u.remove("phone");
            u.remove("wx");
            u.addProperty("isSign", false);
            u.addProperty("vip_time", 0);
            return new JsonObject();
        });
        s.api("/api/center/getPayPage", c -> data.get("pay_page"));
        s.api("/api/center/createOrder", this::createOrder);
        s.api("/api/center/checkOrderStatus", c -> obj("status", order(c.param("order_id", "")).get("status").getAsInt()));
        s.handle("/pay/h5", ex -> StandInServer.send(ex, 200, "text/html; charset=utf-8",
                ("<html><body>订单 " + StandInServer.form(ex.getRequestURI().getRawQuery()).get("order") + " 未支付</body></html>").getBytes("UTF-8")));

        s.api("/api/free/getFreeInfo", c -> free(c));
        s.api("/api/free/useFree", c -> {
            JsonObject f = free(c);
            if (f.get("consume_num").getAsInt() >= f.get("num").getAsInt()) throw new Fail(402, "免费次数已用完");
            f.addProperty("consume_num", f.get("consume_num").getAsInt() + 1);
            return f;
        });
        s.api("/api/free/receiveFree", this::receiveFree);

        s.api("/api/clock/getClockRecvVipStatus", c -> clockStatus(c));
        s.api("/api/clock/queryBuNumber", c -> obj("num", String.valueOf(clock(c).get("bu_left").getAsInt())));
        s.api("/api/clock/createClock", this::createClock);

        s.api("/api/material/getWallpaperList", c -> page(c, "wallpaper", data.getAsJsonObject("materials").getAsJsonObject("wallpaper").getAsJsonArray(c.param("card_id", "0"))));
        s.api("/api/material/getEmoticonList", c -> page(c, "emoticon", data.getAsJsonObject("materials").getAsJsonArray("emoticon")));
        s.api("/api/material/getAvatarList", c -> page(c, "avatar", data.getAsJsonObject("materials").getAsJsonArray("avatar")));
        s.api("/api/picture/byStyleList", c -> {
            JsonObject styles = data.getAsJsonObject("ai_styles").deepCopy();
            for (JsonElement e : styles.getAsJsonArray("style_list")) {
                e.getAsJsonObject().addProperty("url", c.base() + e.getAsJsonObject().get("url").getAsString());
            }
            return styles;
        });
        s.api("/api/cost/getSignInfo", c -> {
            String sign = Long.toHexString(random.nextLong());
            signs.add(sign);
            return obj("sign", sign);
        });
        s.api("/api/picture/dabHandDraw", this::draw);
        s.api("/api/picture/byTaskInfo", this::task);
    }

    /** A test's own call: the order is paid and its user becomes VIP for the price's days. */
    public void markPaid(String orderId) {
        JsonObject order = order(orderId);
        order.addProperty("status", 1);
        JsonObject u = users.get(order.get("uid").getAsLong());
        int days = order.get("days").getAsInt();
        long now = System.currentTimeMillis() / 1000;
        u.addProperty("vip_time", days == 0 ? LIFETIME : Math.max(now, u.get("vip_time").getAsLong()) + days * 86400L);
    }

    /** The SMS code last sent to the phone (what the user would read on it), or null. */
    public String smsCode(String phone) {
        return codes.get(phone);
    }

    private static JsonObject obj(String key, Object value) {
        JsonObject o = new JsonObject();
        if (value instanceof Number) o.addProperty(key, (Number) value);
        else o.addProperty(key, String.valueOf(value));
        return o;
    }

    private JsonElement pick(String section, String id) {
        JsonElement e = data.getAsJsonObject(section).get(id);
        if (e == null) throw new Fail(404, "配置不存在: " + section + " " + id);
        return e;
    }

    private Object report(String kind, Call c) {
        JsonObject r = c.params.deepCopy();
        r.addProperty("kind", kind);
        reports.add(r);
        return new JsonObject();
    }

    static boolean idCardValid(String name, String id) {
        if (name.isEmpty() || !id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    // ---- users

    private JsonObject newUser() {
        long uid = ids.incrementAndGet();
        JsonObject u = new JsonObject();
        u.addProperty("uid", uid);
        u.addProperty("username", "游客" + uid);
        u.addProperty("isSign", false);
        u.addProperty("vip_time", 0);
        users.put(uid, u);
        return u;
    }

    private JsonObject known(Call c) {
        try {
            return users.get(Long.parseLong(c.header("uid")));
        } catch (RuntimeException e) {
            return null;
        }
    }

    private JsonObject user(Call c) {
        JsonObject u = known(c);
        if (u == null) throw new Fail(401, "用户不存在");
        long vip = u.get("vip_time").getAsLong();
        u.addProperty("isVip", vip > System.currentTimeMillis() / 1000);
        u.addProperty("avatar", c.base() + "/img/user" + u.get("uid") + ".png");
        return u;
    }

    private Object createApp(Call c) {
        JsonObject u = known(c);
        return obj("uid", (u != null ? u : newUser()).get("uid").getAsLong());
    }

    private Object phoneCode(Call c) {
        String phone = c.param("phone", "");
        if (!phone.matches("1\\d{10}")) throw new Fail(400, "手机号格式不正确");
        codes.put(phone, String.format("%04d", random.nextInt(10000)));
        return new JsonObject();
    }

    private String checkCode(Call c) {
        String phone = c.param("phone", "");
        String code = codes.get(phone);
        if (code == null || !code.equals(c.param("code", ""))) throw new Fail(400, "验证码错误");
        codes.remove(phone);
        return phone;
    }

    /** Signs in the account with this phone / WeChat code: its own user, else the caller's, else a new one. */
    private Object login(Call c, String key, String value) {
        JsonObject u = users.values().stream().filter(x -> x.has(key) && x.get(key).getAsString().equals(value)).findFirst().orElse(null);
        if (u == null) {
            u = known(c) != null ? known(c) : newUser();
            u.addProperty(key, value);
            u.addProperty("username", key.equals("phone") ? value.substring(0, 3) + "****" + value.substring(7) : "微信用户");
        }
        u.addProperty("isSign", true);
        return obj("uid", u.get("uid").getAsLong());
    }

    // ---- orders

    private JsonObject order(String id) {
        JsonObject o = orders.get(id);
        if (o == null) throw new Fail(404, "订单不存在");
        return o;
    }

    private Object createOrder(Call c) {
        JsonObject u = user(c);
        JsonObject price = null;
        for (JsonElement g : data.getAsJsonObject("pay_page").getAsJsonArray("groups")) {
            for (JsonElement p : g.getAsJsonObject().getAsJsonArray("price_info")) {
                if (p.getAsJsonObject().get("id").getAsString().equals(c.param("price_id", ""))) price = p.getAsJsonObject();
            }
        }
        if (price == null) throw new Fail(400, "价格不存在");
        String id = "SO" + ids.incrementAndGet();
        JsonObject order = new JsonObject();
        order.add("uid", u.get("uid"));
        order.add("days", price.get("days"));
        order.addProperty("status", 0);
        orders.put(id, order);
        String payType = c.param("pay_type", "");
        JsonObject info = obj("out_trade_no", id);
        info.addProperty("url", payType.equals("0") || payType.equals("4") ? c.base() + "/pay/h5?order=" + id : "out_trade_no=" + id + "&total_amount=" + price.get("price").getAsString());
        info.addProperty("host", c.header("Host"));
        return info;
    }

    // ---- free uses: "num" a user, one more grant by the free-trial receive (more uses, and a trial
    // time when free_time_sw is on); re_time is the trial's end in seconds.

    private JsonObject free(Call c) {
        return frees.computeIfAbsent(user(c).get("uid").getAsLong(), k -> {
            JsonObject f = obj("num", data.getAsJsonObject("free").get("num").getAsInt());
            f.addProperty("consume_num", 0);
            f.addProperty("re_time", "0");
            return f;
        });
    }

    private Object receiveFree(Call c) {
        JsonObject f = free(c), rules = data.getAsJsonObject("free");
        if (f.has("received")) throw new Fail(409, "已领取过免费试用");
        f.addProperty("received", true);
        JsonObject func = data.getAsJsonObject("app_config").getAsJsonObject("standard_conf").getAsJsonObject("free_control").getAsJsonObject("func");
        if (func.get("free_num_sw").getAsString().equals("1")) f.addProperty("num", f.get("num").getAsInt() + rules.get("receive_num").getAsInt());
        if (func.get("free_time_sw").getAsString().equals("1")) f.addProperty("re_time", String.valueOf(System.currentTimeMillis() / 1000 + rules.get("trial_minutes").getAsLong() * 60));
        return f;
    }

    // ---- clock-in: one day a day from the first look; missed days may be made up bu_num times;
    // all days clocked gives VIP once.

    private JsonObject clock(Call c) {
        return clocks.computeIfAbsent(user(c).get("uid").getAsLong(), k -> {
            JsonObject o = new JsonObject();
            o.addProperty("start", LocalDate.now().toString());
            o.add("signed", new JsonArray());
            o.add("bu_left", data.getAsJsonObject("clock").get("bu_num"));
            o.addProperty("claimed", false);
            return o;
        });
    }

    private Object clockStatus(Call c) {
        JsonObject st = clock(c), rules = data.getAsJsonObject("clock");
        int days = rules.get("days").getAsInt();
        LocalDate start = LocalDate.parse(st.get("start").getAsString()), today = LocalDate.now();
        JsonArray signed = st.getAsJsonArray("signed"), list = new JsonArray();
        boolean missed = false;
        for (int i = 0; i < days; i++) {
            String d = start.plusDays(i).toString();
            boolean done = signed.contains(new JsonPrimitive(d));
            boolean past = start.plusDays(i).isBefore(today);
            missed |= past && !done;
            JsonObject day = obj("date", d);
            day.addProperty("is_sign", done ? "1" : "0");
            day.addProperty("progressStatus", done ? "1" : past ? "-1" : "0");
            list.add(day);
        }
        JsonObject r = obj("date", today.toString());
        r.addProperty("days", String.valueOf(days));
        r.addProperty("sign_days", String.valueOf(signed.size()));
        r.addProperty("sign_status", signed.contains(new JsonPrimitive(today.toString())) ? "1" : missed ? "-1" : "0");
        r.addProperty("is_show", st.get("claimed").getAsBoolean() ? "-1" : "1");
        r.add("vip_type", rules.get("vip_type"));
        r.add("list", list);
        return r;
    }

    private Object createClock(Call c) {
        JsonObject st = clock(c), rules = data.getAsJsonObject("clock");
        JsonArray signed = st.getAsJsonArray("signed");
        String status = "0";
        if (c.param("remark", "").equals("2")) {
            int left = st.get("bu_left").getAsInt();
            LocalDate day = LocalDate.parse(st.get("start").getAsString());
            while (signed.contains(new JsonPrimitive(day.toString()))) day = day.plusDays(1);
            if (left <= 0 || !day.isBefore(LocalDate.now())) {
                status = "-1";
            } else {
                st.addProperty("bu_left", left - 1);
                signed.add(day.toString());
            }
        } else if (!signed.contains(new JsonPrimitive(LocalDate.now().toString()))) {
            signed.add(LocalDate.now().toString());
        }
        if (signed.size() >= rules.get("days").getAsInt() && !st.get("claimed").getAsBoolean()) {
            st.addProperty("claimed", true);
            JsonObject u = user(c);
            u.addProperty("vip_time", Math.max(System.currentTimeMillis() / 1000, u.get("vip_time").getAsLong()) + rules.get("vip_days").getAsLong() * 86400L);
            status = "1";
        }
        JsonObject r = obj("status", status);
        r.addProperty("num", String.valueOf(st.get("bu_left").getAsInt()));
        return r;
    }

    // ---- materials and AI

    /** Page "page" of "total" items (default 12), or "total" random ones with is_random 1. */
    private Object page(Call c, String kind, JsonArray names) {
        if (names == null) throw new Fail(404, "分类不存在");
        List<JsonObject> items = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            String id = kind + (i + 1);
            JsonObject item = obj("id", i + 1);
            item.addProperty("name", names.get(i).getAsString());
            item.addProperty("url", c.base() + "/img/" + id + ".png");
            item.addProperty("material_url", c.base() + "/img/" + id + ".png");
            item.addProperty("card_id", Integer.parseInt(c.param("card_id", "0")));
            items.add(item);
        }
        int total = Integer.parseInt(c.param("total", "12"));
        if (c.param("is_random", "0").equals("1")) {
            Collections.shuffle(items, random);
            return items.subList(0, Math.min(total, items.size()));
        }
        int from = (Integer.parseInt(c.param("page", "1")) - 1) * total;
        return from >= items.size() ? new ArrayList<>() : items.subList(from, Math.min(from + total, items.size()));
    }

    private Object draw(Call c) {
        if (!signs.remove(c.param("sign", ""))) throw new Fail(403, "签名无效");
        if (c.param("describe", "").trim().isEmpty()) throw new Fail(400, "请输入描述");
        String id = "T" + ids.incrementAndGet();
        JsonObject task = c.params.deepCopy();
        task.addProperty("polls", 0);
        tasks.put(id, task);
        return obj("task_id", id);
    }

    /** A task is drawn on its second look. */
    private Object task(Call c) {
        String id = c.param("task_id", "");
        JsonObject task = tasks.get(id);
        if (task == null) throw new Fail(404, "任务不存在");
        int polls = task.get("polls").getAsInt() + 1;
        task.addProperty("polls", polls);
        JsonObject r = obj("task_id", id);
        r.addProperty("status", polls >= 2 ? "1" : "0");
        r.add("describe", task.get("describe"));
        r.add("style_id", task.get("style_id"));
        if (polls >= 2) r.addProperty("image", c.base() + "/img/ai" + id + ".png");
        return r;
    }
}
