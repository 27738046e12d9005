// Stand-in for the app's HTTP API servers (MyApplication.PACK_URL and its Retrofit domains stock,
// wemedia, goserver, pay, reward, xuangu, forums; the security module's App.URL_* hosts). It
// answers, on 127.0.0.1, the endpoints the start path and the main screen's home tab call, with
// the JSON shapes the app's models parse, computed from a Store.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

public class ApiServer {
    private final Store store;
    /** The forum's posts and replies (domain forums). */
    public final Forums forums;
    /** The security module's trading server, priced from the store. */
    private final TradeDesk trade;
    private final HttpServer server;
    private final MediaApi media;
    /** Where the quote stand-in listens; handed out in the start data and base info. */
    private final int quoteLinePort, quotePbPort;
    private static final Gson GSON = new Gson();

    public ApiServer(Store store, int quoteLinePort, int quotePbPort) throws IOException {
        this.store = store;
        this.forums = new Forums(store);
        trade = new TradeDesk(new TradeDesk.Prices() {
            public Double last(String code) {
                Store.Stock s = store.find(code);
                return s == null ? null : s.last();
            }

            public String name(String code) {
                Store.Stock s = store.find(code);
                return s == null ? null : s.name;
            }
        });
        this.quoteLinePort = quoteLinePort;
        this.quotePbPort = quotePbPort;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        media = new MediaApi(store, base());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String base() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        if ("POST".equals(ex.getRequestMethod())) {
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] in = ex.getRequestBody().readAllBytes();
            q.putAll(type != null && type.startsWith("multipart/form-data") ? Forums.textParts(in, type)
                    : type != null && type.startsWith("application/json") ? jsonFields(new String(in, StandardCharsets.UTF_8)) : query(new String(in, StandardCharsets.UTF_8)));
        }
        String user = q.containsKey("user_id") ? q.get("user_id") : ex.getRequestHeaders().getFirst("userId");
        String path = ex.getRequestURI().getPath().replaceFirst("^/(aimapp/)?", "");
        Object body;
        synchronized (store) {
            // the forum's calls name other users in user_id, so only the header says who asks
            body = forums.answer(path, q, ex.getRequestHeaders().getFirst("userId"));
            if (body == null) body = answer(path, q, user);
        }
        byte[] out = (body instanceof String ? (String) body : GSON.toJson(body)).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", body instanceof String ? "text/plain; charset=utf-8" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : out.length);
        if (body != null) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        }
        ex.close();
    }

    /** The top-level fields of a JSON body (ApiHttpClient.post2 sends its parameters so), as text. */
    static Map<String, String> jsonFields(String body) {
        Map<String, String> fields = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : GSON.fromJson(body, JsonObject.class).entrySet()) {
            fields.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
        }
        return fields;
    }

    /** The answer to one request, or null for a path the stand-in doesn't serve. */
    Object answer(String path, Map<String, String> q, String userId) {
        Store.User user = userId == null ? null : store.users.get(userId);
        if (path.startsWith("stock/kline/")) return result(200, kline(store.find(path.substring(12)), q));
        switch (path) {
            case "stock/stockList": {
                long since = num(q.get("timestamp"));
                JsonArray add = new JsonArray();
                for (Store.Stock s : store.stocks.values()) {
                    if (store.listedAt.get(s.key()) >= since) add.add(arr(s.code, s.name, s.market, s.hqTypeCode));
                }
                // The remove list is always empty, because no stock is ever taken off the list
                // here.
                return result(200, obj("add", add, "remove", new JsonArray(), "timestamp", System.currentTimeMillis()));
            }
            case "stock/getSelfStockGroup": {
                JsonArray groups = new JsonArray();
                if (user != null) {
                    JsonArray stocks = new JsonArray();
                    for (String key : user.selfStocks) {
                        Store.Stock s = store.stocks.get(key);
                        stocks.add(obj("_id", s.code, "stock_name", s.name, "hq_type_code", s.hqTypeCode,
                                "finance_mic", s.financeMic, "last_px", s.last(), "preclose_px", s.preClose,
                                "px_change_rate", s.changeRate(), "business_amount", s.volume()));
                    }
                    groups.add(obj("_id", user.id + "-all", "group_name", "全部", "_creator", user.id, "is_self", true, "stocks", stocks));
                    new QuotesApi(store).addGroups(groups, user);
                }
                JsonObject r = result(200, groups);
                r.addProperty("callauction_permitted", false);
                r.addProperty("callauction_expire", 0);
                return r;
            }
            case "im/sig":
            case "im/sig/update": {
                String id = q.get("identifier");
                if (id == null || !store.users.containsKey(id)) return result(401, null, "unknown identifier");
                return result(200, md5(id + ":" + store.users.get(id).password));
            }
            case "im/group/getDirtyWordsURL":
                return result(200, base() + "/page/dirty_words.txt");
            case "page/dirty_words.txt":
                return String.join("\n", store.dirtyWords);
            case "broker/brokerlist": {
                JsonArray list = new JsonArray();
                for (String name : store.brokerSeats.values()) list.add(arr(name, "", false));
                return result(200, obj("fields", arr("title", "download_url", "enable_deal"), "list", list));
            }
            case "info/getStartData": {
                JsonObject socket = obj("HOST", "127.0.0.1", "PORT", quoteLinePort, "noticeHost", "127.0.0.1",
                        "noticePort", quoteLinePort, "indSocketHost", "127.0.0.1", "indSocketPort", quotePbPort);
                return result(200, obj("socket_info", socket, "hslData", new JsonObject(), "payPresents", obj("list", store.presents)));
            }
            case "user/refreshLogin":
                return user == null ? result(401, null, "not logged in") : result(200, obj("_id", user.id));
            case "info/banner":
                return result(200, banners(q.get("position")));
            case "info/appInfo": {
                boolean newer = compareVersions(store.latestVersion, q.get("version")) > 0;
                // An update is never forced and never carries a description, whichever versions
                // are compared.
                return result(200, obj("type", num(q.get("device_type")), "version", store.latestVersion,
                        "needUpdate", newer, "force_update", false, "description", "", "url", newer ? base() + "/page/app.apk" : ""));
            }
            case "user/getSpecialList":
                return result(200, obj("list", new JsonArray()));
            case "user/action/select-stock":
                // level 2 is a paid service: the stand-in has no payments, so it is never granted
                return result(200, obj("is_login", user != null, "can_use_level_2", false, "level_2_expire_at", ""));
            case "user/getUserInfo": {
                Store.User u = store.users.get(q.get("user_id"));
                if (u == null) return result(404, null, "no such user");
                return result(200, obj("_id", u.id, "mobile", u.mobile, "name", u.name, "open_uuid", q.get("open_uuid"),
                        "user_type", "0", "bindMobile", store.boundMobiles.getOrDefault(u.id, u.mobile), "summary", store.summaries.getOrDefault(u.id, "")));
            }
            case "user/apiResult": {
                JsonObject r = result(200, null);
                r.addProperty("timestamp", System.currentTimeMillis());
                return r;
            }
            case "stock/isTradeDay": {
                // Only Saturday and Sunday answer false. No holiday calendar is kept, so an
                // exchange holiday on a weekday answers true.
                int dow = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK);
                return result(200, dow != java.util.Calendar.SATURDAY && dow != java.util.Calendar.SUNDAY);
            }
            case "stock/realHomeNew":
                return result(200, homeMode(q.get("stock_code")));
            case "info/bullbearindex": {
                int up = 0, down = 0;
                for (Store.Stock s : store.stocks.values()) {
                    if (s.index) continue;
                    if (s.change() > 0) up++;
                    else if (s.change() < 0) down++;
                }
                int total = Math.max(1, up + down);
                return result(200, obj("title", "看涨跌", "target_date", store.tradeDate, "up_percentage", up * 100 / total,
                        "down_percentage", down * 100 / total, "up", new JsonArray(), "down", new JsonArray(),
                        "banner_list", "1".equals(q.get("get_banner")) || "true".equals(q.get("get_banner")) ? banners("2") : new JsonArray()));
            }
            // security module (App.URL_STOCK, App.URL_TRADE_INFO)
            case "stock/brokerseats": {
                JsonArray list = new JsonArray();
                for (Map.Entry<String, String> e : store.brokerSeats.entrySet()) list.add(arr(e.getKey(), e.getValue()));
                return result(200, obj("fields", arr("number", "name"), "list", list, "timestamp", System.currentTimeMillis()));
            }
            case "api/conf/default": {
                JsonObject serverInfo = obj("HOST", "127.0.0.1", "PORT", quoteLinePort, "indSocketHost", "127.0.0.1", "indSocketPort", quotePbPort);
                return result(0, obj("server_info", serverInfo, "is_open_usa", true, "show_update_margin", false, "allow_trade", user != null));
            }
            case "stock/ipaddress":
                // a loopback or private caller counts as a mainland user
                return result(200, obj("mainland_user", true));
            case "stock/stockNames": {
                JsonObject map = new JsonObject();
                for (Store.Stock s : store.stocks.values()) map.addProperty(s.key(), s.name);
                return result(200, map);
            }
            case "hkstock/hkclassify": {
                JsonObject map = new JsonObject();
                for (Store.Stock s : store.stocks.values()) if (s.market.equals("HK")) map.addProperty(s.key(), s.index ? "index" : "stock");
                return result(200, map);
            }
            case "hkstock/darkStocks":
                // The list is always empty, so no stock is ever reported here with a dark_date.
                return result(200, obj("fields", arr("stock_code", "finance_mic", "dark_date"), "list", new JsonArray(), "timestamp", System.currentTimeMillis()));
            default:
                { Object a = new AccountApi(store).answer(path, q, user); if (a != null) return a; }
                Object home = new HomeApi(store).answer(path, q, user); if (home != null) return home;
                Object quotes = new QuotesApi(store).answer(path, q, user); if (quotes != null) return quotes;
                { Object a = new PickApi(store).answer(path, q, user); if (a != null) return a; }
                { Object a = new LiveApi(store).answer(path, q, user); if (a != null) return a; }
                { Object a = media.answer(path, q, user); if (a != null) return a; }
                { Object a = new DetailApi(store).answer(path, q, user); if (a != null) return a; }
                return trade.answer(path, q);
        }
    }

    private JsonArray banners(String position) {
        JsonArray list = new JsonArray();
        // shown all day: a news page the app opens in its web screen
        String day = store.tradeDate.substring(0, 4) + "-" + store.tradeDate.substring(4, 6) + "-" + store.tradeDate.substring(6);
        for (Store.Banner b : store.banners) {
            if (position == null || "0".equals(position) || position.equals(b.position)) {
                list.add(obj("_id", b.id, "title", b.title, "position", b.position, "weight", b.weight, "link", base() + b.link,
                        "image", base() + "/page/img/" + b.id + ".png", "tag", "commonNews", "url", obj("url", base() + b.link),
                        // no open-screen (position 8) ad is running
                        "start_time", "8".equals(b.position) ? "" : day + " 00:00:00", "end_time", "8".equals(b.position) ? "" : day + " 23:59:59"));
            }
        }
        return list;
    }

    /** Daily candles [date, open, high, low, close, volume, balance], the last data_count of them. */
    private JsonArray kline(Store.Stock s, Map<String, String> q) {
        JsonArray rows = new JsonArray();
        if (s == null) return rows;
        int count = (int) Math.max(1, num(q.getOrDefault("data_count", "100")));
        for (int i = Math.max(0, s.days.size() - count); i < s.days.size(); i++) rows.add(GSON.toJsonTree(s.days.get(i)));
        return rows;
    }

    private JsonObject homeMode(String code) {
        Store.Stock s = store.find(code == null ? "000001.SS" : code);
        if (s == null) return obj();
        // trend rows [yyyyMMddHHmm, last_px, business_amount, business_balance, avg_px], summed from the open (as DetailApi)
        JsonArray trend = new JsonArray();
        long amount = 0;
        double balance = 0;
        for (int i = 0; i < s.minutes.size(); i++) {
            double[] m = s.minutes.get(i);
            amount += (long) m[1];
            balance += m[0] * m[1];
            trend.add(arr(Long.parseLong(store.tradeDate + String.format("%04d", Store.TRADING_MINUTES.get(i))), m[0], amount,
                    (long) balance, Store.round(balance / Math.max(1, amount))));
        }
        JsonObject basic = obj("prod_code", s.key(), "prod_name", s.name, "last_px", s.last(), "px_change", s.change(),
                "px_change_rate", s.changeRate(), "open_px", s.open(), "high_px", s.high(), "low_px", s.low(),
                "preclose_px", s.preClose, "business_amount", s.volume(), "trendData", trend);
        JsonArray index = new JsonArray(), stocks = new JsonArray(), real = new JsonArray();
        for (Store.Stock x : store.stocks.values()) {
            if (x.market.equals("HK")) continue;
            JsonObject row = obj("stock_code", x.code, "stock_name", x.name, "finance_mic", x.financeMic, "inflow", x.inflow(),
                    "last_px", x.last(), "px_change_rate", x.changeRate());
            (x.index ? index : stocks).add(row);
            // indexsReal names the indices by the quote system's own codes: 上证 1A0001, 深成 2A01, others their plain code
            if (x.index) real.add(obj("prod_code", x.key().equals("000001.SS") ? "1A0001" : x.key().equals("399001.SZ") ? "2A01" : x.code, "prod_name", x.name, "last_px", x.last(), "px_change", x.change(), "px_change_rate", x.changeRate()));
        }
        return obj("basicSS", basic, "indexsReal", real, "fundflow", obj("index", index, "stocks", stocks, "blocks", new JsonArray()),
                "dateString", store.tradeDate);
    }

    static JsonObject result(int status, Object data) {
        return result(status, data, status == 200 || status == 0 ? "ok" : "error");
    }

    static JsonObject result(int status, Object data, String msg) {
        JsonObject r = obj("status", status, "msg", msg);
        if (data != null) r.add("data", GSON.toJsonTree(data));
        return r;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(GSON.toJsonTree(item));
        return a;
    }

    static long num(String s) {
        try {
            return s == null ? 0 : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = (b == null ? "0" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long d = (i < x.length ? num(x[i]) : 0) - (i < y.length ? num(y[i]) : 0);
            if (d != 0) return d > 0 ? 1 : -1;
        }
        return 0;
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }
}
