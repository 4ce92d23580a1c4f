package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.xxx.ysyp.util.IDCardUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.HashSet;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend server, which can't be had here: answers the app's /app/** JSON
 * calls in the {code, message, result} envelope (always HTTP 200), serves simple /web/** pages,
 * /img/** pictures and the /download/app.apk update. Its state (users, tokens, favourites,
 * applications, cards, orders) lives in memory; the catalogue and site data come from the class
 * path (catalogue.json, site.json). It also plays the outside services (SMS gateway, live-auth,
 * police face check, payment): SMS codes go to its log, and an order is paid only when a test
 * calls {@link #markPaid(String)}.
 */
public class BackendServer {

    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";
    private static final long DAY = 86400000L;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final int requestedPort;
    private HttpServer http;

    private final List<JsonObject> products = new ArrayList<>();
    private final Map<Integer, JsonObject> productById = new HashMap<>();
    private final JsonObject catalogue;
    private final JsonObject site;
    private final Map<String, String> config = new LinkedHashMap<>();
    private JsonObject splash;
    private JsonObject latestVersion;

    private final Map<String, User> userByMobile = new HashMap<>();
    private final Map<String, User> userByToken = new HashMap<>();
    private String loginCode;
    private final Map<String, CardRequest> cardRequests = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Set<String> liveTokens = new HashSet<>();
    private final Set<String> failing = new HashSet<>();
    private final List<String[]> smsSent = new ArrayList<>();
    private final List<String> log = new ArrayList<>();
    private long seq = 1;
    private String lastTradeNO;

    private static class User {
        final long id;
        final JsonObject info = new JsonObject();
        final List<JsonObject> collections = new ArrayList<>();
        final List<JsonObject> applies = new ArrayList<>();
        JsonObject card;

        User(long id, String mobile) {
            this.id = id;
            info.addProperty("id", id);
            info.addProperty("mobile", mobile);
        }

        String mobile() {
            return info.get("mobile").getAsString();
        }
    }

    private static class CardRequest {
        User user;
        String code, cardNO, cardMobile, bankName, cardUserName;
    }

    private static class Order {
        String tradeNO, payToken, code, channel;
        User user;
        JsonObject pkg;
        boolean paid;
        long paidTime;
    }

    public BackendServer(int port) {
        requestedPort = port;
        catalogue = readJson("catalogue.json");
        site = readJson("site.json");
        for (JsonElement e : catalogue.getAsJsonArray("products")) {
            products.add(e.getAsJsonObject());
        }
        Collections.sort(products, (a, b) -> b.get("priority").getAsInt() - a.get("priority").getAsInt());
        for (JsonObject p : products) {
            productById.put(p.get("id").getAsInt(), p);
        }
        for (Map.Entry<String, JsonElement> e : site.getAsJsonObject("config").entrySet()) {
            config.put(e.getKey(), e.getValue().getAsString());
        }
        splash = site.getAsJsonObject("splash");
    }

    private JsonObject readJson(String name) {
        InputStream in = getClass().getClassLoader().getResourceAsStream(name);
        if (in == null) {
            throw new IllegalStateException("missing server data " + name);
        }
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    // ---- lifecycle ----

    public BackendServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::handle);
        http.start();
        log("server started on port " + getPort());
        return this;
    }

    private int getPort() {
        return http.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://localhost:" + getPort();
    }

    // ---- test's own calls ----

    /** Sets a config entry answered by /app/config and /app/config/personal (app_status, pay_way). */
    public synchronized void setConfig(String name, String value) {
        config.put(name, value);
    }

    /** Marks an order paid (the payment provider's callback); false if there is no such order. */
    public synchronized boolean markPaid(String tradeNO) {
        Order order = orders.get(tradeNO);
        if (order == null) {
            return false;
        }
        order.paid = true;
        order.paidTime = System.currentTimeMillis();
        log("order " + tradeNO + " marked paid");
        return true;
    }

    /** The tradeNO of the newest order, or null. */
    public synchronized String lastTradeNO() {
        return lastTradeNO;
    }

    /** Publishes a newer app version; /app/update offers it to apps whose versionCode header is lower. */
    public synchronized void setLatestVersion(int versionCode, String versionName, String desc, boolean forceUpdate) {
        latestVersion = new JsonObject();
        latestVersion.addProperty("versionCode", versionCode);
        latestVersion.addProperty("versionName", versionName);
        latestVersion.addProperty("desc", desc);
        latestVersion.addProperty("forceUpdate", forceUpdate);
        latestVersion.addProperty("url", "{server}/download/app.apk");
    }

    /** Points the splash ad at a link (jyx://product/{id} or a web URL). */
    public synchronized void setSplash(String url) {
        splash = site.getAsJsonObject("splash").deepCopy();
        splash.addProperty("url", url);
    }

    /** Answers the next call to this API path with a server error, as an outage of one request. */
    public synchronized void failNext(String path) {
        failing.add(path);
    }

    /** Removes the splash ad (/app/splash answers a null result). */
    public synchronized void clearSplash() {
        splash = null;
    }

    /** The last SMS code written to the log for a mobile, or the last login code (the app asks for it without its mobile). */
    public synchronized String lastSmsCode(String mobile) {
        for (int i = smsSent.size() - 1; i >= 0; i--) {
            String[] s = smsSent.get(i);
            if (s[0] == null || s[0].equals(mobile)) {
                return s[1];
            }
        }
        return null;
    }

    public synchronized List<String> getLog() {
        return new ArrayList<>(log);
    }

    private void log(String line) {
        System.out.println("[backend] " + line);
        log.add(line);
    }

    private String sendSms(String mobile, String purpose) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsSent.add(new String[]{mobile, code});
        log("SMS to " + (mobile == null ? "(no mobile sent)" : mobile) + ": " + code + " (" + purpose + ")");
        return code;
    }

    // ---- HTTP ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        String base = getBaseUrl();
        try {
            String full = ex.getRequestURI().toString();
            int qi = full.indexOf('?');
            String path = URI.create(full.substring(0, qi < 0 ? full.length() : qi).replaceFirst("^/+", "/")).getPath();
            String method = ex.getRequestMethod();
            Map<String, String> q = new HashMap<>();
            String raw = qi < 0 ? null : full.substring(qi + 1);
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int i = pair.indexOf('=');
                    q.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
                }
            }
            JsonObject body = new JsonObject();
            String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                body = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                    if (!e.getValue().isJsonNull()) {
                        q.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                }
            }
            log(method + " " + path);
            if (path.startsWith("/web/")) {
                send(ex, "text/html; charset=utf-8", page(path, base).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/img/")) {
                send(ex, "image/png", Base64.getDecoder().decode(PNG));
            } else if (path.equals("/download/app.apk")) {
                String v = latestVersion == null ? "" : latestVersion.get("versionName").getAsString();
                send(ex, "application/vnd.android.package-archive", ("stand-in apk " + v).getBytes(StandardCharsets.UTF_8));
            } else {
                User user = userByToken.get(String.valueOf(ex.getRequestHeaders().getFirst("token")));
                JsonObject answer = failing.remove(path) ? fail(500, "系统错误")
                        : api(method, path, q, body, user, base, ex.getRequestHeaders().getFirst("versionCode"));
                send(ex, "application/json; charset=utf-8", gson.toJson(answer).replace("{server}", base).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, "application/json; charset=utf-8", gson.toJson(fail(500, "系统错误")).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String decode(String s) throws IOException {
        return URLDecoder.decode(s, "UTF-8");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private JsonObject ok(Object result) {
        JsonObject env = new JsonObject();
        env.addProperty("code", 200);
        env.addProperty("message", "操作成功");
        env.add("result", result instanceof JsonElement ? (JsonElement) result : gson.toJsonTree(result));
        return env;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("message", message);
        return env;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) kv[i], (JsonElement) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) kv[i], (Boolean) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else if (v != null) {
                o.addProperty((String) kv[i], v.toString());
            }
        }
        return o;
    }

    /** Lenient number: 5, 5.0, 1.7E12 or a numeric string; def when absent or not a number. */
    private static long num(String s, long def) {
        try {
            return s == null ? def : new BigDecimal(s.trim()).longValue();
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    // ---- the API ----

    private JsonObject api(String method, String path, Map<String, String> q, JsonObject body, User user, String base, String versionCode) {
        String route = method + " " + path;
        switch (route) {
            case "GET /app/config":
            case "GET /app/config/personal":
                JsonArray items = new JsonArray();
                for (Map.Entry<String, String> e : config.entrySet()) {
                    items.add(obj("name", e.getKey(), "value", e.getValue()));
                }
                return ok(items);
            case "GET /app/splash":
                return ok(splash);
            case "GET /app/update":
                boolean newer = latestVersion != null && latestVersion.get("versionCode").getAsLong() > num(versionCode, 0);
                return ok(newer ? latestVersion : null);
            case "GET /app/banner/ad":
                return ok(site.getAsJsonObject("banners").get(String.valueOf(q.get("position"))));
            case "GET /app/menu":
                return ok(site.get("menus"));
            case "GET /app/apply/notification":
                return ok(site.get("notifications"));
            case "GET /app/contact":
            case "GET /app/cooperation":
            case "GET /app/front/contact":
            case "GET /app/front/cooperation":
                String key = path.substring("/app/".length()).replace('/', '_');
                return ok(obj("contact", site.getAsJsonObject("contacts").get(key).getAsString()));
            case "GET /app/user/vip/front/package":
                return ok(site.get("vipPackage"));
            case "GET /app/product/hot":
                JsonArray hot = new JsonArray();
                for (JsonElement id : catalogue.getAsJsonArray("hot")) {
                    hot.add(productById.get(id.getAsInt()));
                }
                return ok(hot);
            case "GET /app/product/today":
                return ok(productById.get(catalogue.get("today").getAsInt()));
            case "GET /app/product/front/default":
                return ok(productById.get(catalogue.get("frontDefault").getAsInt()));
            case "GET /app/product/random":
                List<JsonObject> shuffled = new ArrayList<>(products);
                Collections.shuffle(shuffled, random);
                return ok(shuffled.subList(0, (int) Math.min(shuffled.size(), Math.max(0, num(q.get("size"), 4)))));
            case "POST /app/verify/sms":
                return verifySms();
            case "POST /app/login":
                return login(q.get("mobile"), q.get("smsCode"));
            case "POST /app/user/token/check":
                return ok(obj("valid", user != null));
            case "GET /app/user/info":
                return ok(user == null ? null : user.info);
            default:
        }
        if (path.startsWith("/app/product/tag/")) {
            String feature = path.substring("/app/product/tag/".length());
            List<JsonObject> tagged = new ArrayList<>();
            for (JsonObject p : products) {
                if (feature.equals("ALL") || ("," + p.get("tagIds").getAsString() + ",").contains("," + feature + ",")) {
                    tagged.add(p);
                }
            }
            return ok(page(tagged, q));
        }
        if (path.startsWith("/app/product/detail/")) {
            JsonObject product = productById.get((int) num(path.substring("/app/product/detail/".length()), -1));
            if (product == null) {
                return fail(500, "产品不存在");
            }
            JsonArray related = new JsonArray();
            for (JsonObject p : products) {
                if (p != product && related.size() < 4 && p.get("quotaIds").equals(product.get("quotaIds"))) {
                    related.add(p);
                }
            }
            return ok(obj("product", product, "related", related));
        }
        if (path.startsWith("/app/front/pay/result/")) {
            Order order = orders.get(path.substring("/app/front/pay/result/".length()));
            if (order == null) {
                return ok(obj("success", false, "message", "订单不存在"));
            }
            return ok(order.paid ? obj("success", true, "message", "支付成功") : obj("success", false, "message", "支付未完成"));
        }
        if (method.equals("POST") && path.startsWith("/app/event/")) {
            log("event " + path.substring("/app/event/".length()) + " from " + (user == null ? "guest" : user.mobile()));
            return ok(null);
        }
        if (!path.startsWith("/app/user/") && !path.startsWith("/app/auth/") && !route.equals("POST /app/product/apply")
                && !path.startsWith("/app/front/pay")) {
            log("unknown path " + route);
            return fail(500, "接口不存在");
        }
        if (user == null) {
            return fail(214, "Token失效");
        }
        return userApi(route, q, body, user);
    }

    private JsonObject page(List<JsonObject> all, Map<String, String> q) {
        int size = (int) Math.max(1, num(q.get("pageSize"), 20));
        int index = (int) Math.max(1, num(q.get("pageIndex"), 1));
        JsonArray list = new JsonArray();
        for (int i = (index - 1) * size; i < Math.min(all.size(), index * size); i++) {
            list.add(all.get(i));
        }
        return obj("list", list, "pages", (all.size() + size - 1) / size);
    }

    private JsonObject verifySms() {
        loginCode = sendSms(null, "login");
        return ok(null);
    }

    private JsonObject login(String mobile, String smsCode) {
        if (blank(mobile) || blank(smsCode)) {
            return fail(213, "缺少必要的参数");
        }
        if (!mobile.matches("1\\d{10}")) {
            return fail(201, "手机号码不正确");
        }
        if (!smsCode.equals(loginCode)) {
            log("login refused for " + mobile + ": wrong code " + smsCode);
            return fail(211, "短信验证码不正确");
        }
        loginCode = null;
        User user = userByMobile.get(mobile);
        if (user == null) {
            user = new User(seq++, mobile);
            userByMobile.put(mobile, user);
        }
        String token = "tk" + UUID.randomUUID().toString().replace("-", "");
        userByToken.put(token, user);
        log("login " + mobile + " token " + token);
        return ok(obj("user", user.info, "token", token));
    }

    private JsonObject userApi(String route, Map<String, String> q, JsonObject body, User user) {
        switch (route) {
            case "PATCH /app/user/info":
                for (Map.Entry<String, JsonElement> e : body.entrySet()) {
                    if (!e.getValue().isJsonNull() && !e.getKey().equals("id") && !e.getKey().equals("mobile")) {
                        user.info.add(e.getKey(), e.getValue());
                    }
                }
                log("user info of " + user.mobile() + ": " + body);
                return ok(null);
            case "POST /app/user/realname/verify":
                if (blank(q.get("name")) || blank(q.get("idNO"))) {
                    return fail(213, "缺少必要的参数");
                }
                if (!IDCardUtil.isIDNumber(q.get("idNO").trim())) {
                    return fail(215, "身份证和姓名不匹配");
                }
                user.info.addProperty("realName", q.get("name").trim());
                user.info.addProperty("idCardNO", q.get("idNO").trim().toUpperCase());
                return ok(null);
            case "POST /app/product/apply":
                JsonObject product = productById.get((int) num(q.get("productId"), 0));
                if (product != null) {
                    user.applies.add(0, obj("id", seq++, "productId", product.get("id"), "time", System.currentTimeMillis(),
                            "quota", num(q.get("quota"), 0), "term", num(q.get("term"), 0)));
                }
                log("apply by " + user.mobile() + ": " + q);
                return ok(obj("productUrl", "{server}/web/product/" + num(q.get("productId"), 0)));
            case "GET /app/user/apply/history":
                return ok(page(withProducts(user.applies), q));
            case "GET /app/user/apply/history/product":
                JsonArray seen = new JsonArray();
                for (JsonObject a : user.applies) {
                    JsonObject p = productById.get(a.get("productId").getAsInt());
                    if (!seen.contains(p) && seen.size() < num(q.get("size"), 4)) {
                        seen.add(p);
                    }
                }
                return ok(seen);
            case "POST /app/user/apply/delete":
                remove(user.applies, q.get("id"));
                return ok(null);
            case "POST /app/user/collection/check":
                return ok(obj("collected", findCollection(user, q.get("productId")) != null));
            case "POST /app/user/collection/update":
                JsonObject c = findCollection(user, q.get("productId"));
                boolean wanted = Boolean.parseBoolean(q.get("collected"));
                int productId = (int) num(q.get("productId"), 0);
                if (wanted && c == null && productById.containsKey(productId)) {
                    user.collections.add(0, obj("id", seq++, "productId", productId, "time", System.currentTimeMillis()));
                } else if (!wanted && c != null) {
                    user.collections.remove(c);
                }
                return ok(obj("success", (findCollection(user, q.get("productId")) != null) == wanted));
            case "GET /app/user/collection":
                return ok(page(withProducts(user.collections), q));
            case "POST /app/user/collection/delete":
                remove(user.collections, q.get("collectionId"));
                return ok(null);
            case "POST /app/user/feedback":
                if (blank(q.get("content"))) {
                    return fail(213, "缺少必要的参数");
                }
                log("feedback " + obj("mobile", user.mobile(), "content", q.get("content"), "appVersion", q.get("appVersion"),
                        "deviceModel", q.get("deviceModel"), "osVersion", q.get("osVersion")));
                return ok(null);
            case "POST /app/auth/live/token":
                String accessToken = "live" + UUID.randomUUID().toString().replace("-", "");
                liveTokens.add(accessToken);
                return ok(obj("accessToken", accessToken));
            case "POST /app/auth/live/verify/police":
                return ok(policeCheck(q));
            case "GET /app/user/bankcard/sms":
                return ok(bankCardSms(q, user));
            case "POST /app/user/bankcard":
                return ok(bindBankCard(q, user));
            case "POST /app/front/pay":
                return pay(q, user);
            case "POST /app/front/pay/confirm":
                Order order = orders.get(String.valueOf(q.get("tradeNO")));
                if (order == null || order.user != user || order.payToken == null || !order.payToken.equals(q.get("payToken"))) {
                    return ok(obj("success", false, "message", "订单不存在"));
                }
                if (!order.code.equals(q.get("code"))) {
                    return ok(obj("success", false, "tradeNO", order.tradeNO, "message", "验证码不正确"));
                }
                log("order " + order.tradeNO + " confirmed by SMS; awaiting payment");
                return ok(obj("success", true, "tradeNO", order.tradeNO, "message", "支付处理中"));
            case "GET /app/user/vip/info":
                long expire = 0;
                for (Order o : orders.values()) {
                    if (o.user == user && o.paid) {
                        expire = Math.max(expire, o.paidTime + o.pkg.get("days").getAsLong() * DAY);
                    }
                }
                return ok(expire > System.currentTimeMillis() ? obj("expireTime", expire) : null);
            default:
                log("unknown path " + route);
                return fail(500, "接口不存在");
        }
    }

    private List<JsonObject> withProducts(List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject r = row.deepCopy();
            r.add("product", productById.get(row.get("productId").getAsInt()));
            out.add(r);
        }
        return out;
    }

    private JsonObject findCollection(User user, String productId) {
        for (JsonObject c : user.collections) {
            if (c.get("productId").getAsLong() == num(productId, -1)) {
                return c;
            }
        }
        return null;
    }

    private void remove(List<JsonObject> rows, String id) {
        for (Iterator<JsonObject> it = rows.iterator(); it.hasNext(); ) {
            if (it.next().get("id").getAsLong() == num(id, -1)) {
                it.remove();
            }
        }
    }

    private JsonObject policeCheck(Map<String, String> q) {
        if (!IDCardUtil.isIDNumber(q.get("idCardNO"))) {
            return obj("match", false, "message", "身份证号码无效");
        }
        if (blank(q.get("idCardName")) || blank(q.get("base64Image")) || !liveTokens.contains(q.get("authToken"))) {
            return obj("match", false, "message", "人脸核验不通过");
        }
        return obj("match", true, "message", "核验通过");
    }

    private JsonObject bankCardSms(Map<String, String> q, User user) {
        CardRequest r = new CardRequest();
        r.user = user;
        r.cardNO = q.get("cardNO");
        r.cardMobile = q.get("cardMobile");
        r.bankName = q.get("bankName");
        r.cardUserName = q.get("cardUserName");
        if (blank(r.bankName) || blank(r.cardNO) || blank(r.cardMobile) || blank(r.cardUserName)) {
            return obj("success", false, "message", "请填写完整的银行卡信息");
        }
        if (!r.cardNO.matches("\\d{12,19}")) {
            return obj("success", false, "message", "银行卡号不正确");
        }
        if (!r.cardMobile.matches("1\\d{10}")) {
            return obj("success", false, "message", "预留手机号不正确");
        }
        r.code = sendSms(r.cardMobile, "bank card");
        String tokenId = "bc" + UUID.randomUUID().toString().replace("-", "");
        cardRequests.put(tokenId, r);
        return obj("success", true, "tokenId", tokenId);
    }

    private JsonObject bindBankCard(Map<String, String> q, User user) {
        CardRequest r = cardRequests.get(String.valueOf(q.get("tokenId")));
        if (r == null || r.user != user || !r.cardNO.equals(q.get("cardNO")) || !r.cardMobile.equals(q.get("cardMobile"))) {
            return obj("success", false, "message", "请先获取验证码");
        }
        if (!r.code.equals(q.get("code"))) {
            return obj("success", false, "message", "验证码不正确");
        }
        cardRequests.remove(q.get("tokenId"));
        user.card = obj("cardRealName", r.cardUserName, "cardBankName", r.bankName, "cardNO", r.cardNO,
                "cardMobile", r.cardMobile, "bindTime", System.currentTimeMillis());
        log("bank card bound for " + user.mobile() + ": " + user.card);
        return obj("success", true, "message", "绑定成功");
    }

    /** pay_way web: a pay page; app with a card bound here: SMS confirm to the card's mobile; else straight to the result. */
    private JsonObject pay(Map<String, String> q, User user) {
        JsonObject pkg = site.getAsJsonObject("vipPackage");
        if (num(q.get("packageId"), -1) != pkg.get("id").getAsLong()) {
            return fail(500, "服务包不存在");
        }
        Order order = new Order();
        order.tradeNO = "T" + System.currentTimeMillis() + (seq++);
        order.user = user;
        order.pkg = pkg;
        order.channel = q.get("payChannel");
        orders.put(order.tradeNO, order);
        lastTradeNO = order.tradeNO;
        JsonObject result = obj("tradeNO", order.tradeNO, "hasSendSMS", false);
        if ("web".equalsIgnoreCase(config.get("pay_way"))) {
            result.addProperty("payUrl", "{server}/web/pay/" + order.tradeNO);
        } else if (user.card != null) {
            order.payToken = "pt" + UUID.randomUUID().toString().replace("-", "");
            order.code = sendSms(user.card.get("cardMobile").getAsString(), "pay " + order.tradeNO);
            result.addProperty("hasSendSMS", true);
            result.addProperty("payToken", order.payToken);
        }
        log("order " + order.tradeNO + " created for " + user.mobile() + " via " + order.channel + ": " + result);
        return ok(result);
    }

    private String page(String path, String base) {
        String title;
        String text = "";
        if (path.startsWith("/web/product/")) {
            JsonObject p = productById.get((int) num(path.substring("/web/product/".length()), -1));
            title = p == null ? "产品不存在" : p.get("name").getAsString();
            text = p == null ? "" : p.get("desc").getAsString();
        } else if (path.startsWith("/web/pay/")) {
            Order o = orders.get(path.substring("/web/pay/".length()));
            title = "订单支付";
            text = o == null ? "订单不存在" : "订单 " + o.tradeNO + "，金额 ¥" + o.pkg.get("priceAfterDiscount").getAsString()
                    + "，" + (o.paid ? "已支付" : "未支付");
        } else if (path.equals("/web/agreement/privacy")) {
            title = "隐私政策";
        } else if (path.equals("/web/agreement/register")) {
            title = "注册协议";
        } else if (path.equals("/web/agreement/xyfq/vip")) {
            title = "VIP用户服务协议";
        } else if (path.equals("/web/agreement/xyfq/pay")) {
            title = "支付服务协议";
        } else {
            title = path.substring(path.lastIndexOf('/') + 1);
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + text + "</p><p><a href=\"" + base + "/web/agreement/privacy\">隐私政策</a></p></body></html>";
    }
}
