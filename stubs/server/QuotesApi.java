// Stand-in for the app's quotes-list endpoints (domain stock): the Shanghai/Shenzhen dashboard,
// a user's optional-stock list and the stock search, computed from a Store's stocks, plates and
// users. Chained from ApiServer.answer.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.ApiServer.arr;
import static server.ApiServer.num;
import static server.ApiServer.obj;
import static server.ApiServer.result;

/**
 * Answers the stock-list request paths from the Store's stocks, plates, users and groups, and
 * returns null for any other path. Each ranking takes the column map from values(), orders it with
 * sorted(), where a missing or non-numeric field counts as 0, and cuts one page with page(), whose
 * page and page_count are clamped to at least 1. A null group means the user's all-stocks list,
 * selfStocks. The group and self-stock paths change those lists in place.
 */
public class QuotesApi {
    /** Columns of a stock row, in the order of the rows' values. */
    static final String[] STOCK_FIELDS = {"prod_code", "prod_name", "_id", "stock_name", "finance_mic", "hq_type_code",
            "special_marker", "last_px", "px_change", "px_change_rate", "open_px", "high_px", "low_px", "preclose_px",
            "business_amount", "business_balance", "amplitude", "turnover_ratio", "min5_chgpct", "vol_ratio", "market_value"};
    private final Store store;

    public QuotesApi(Store store) {
        this.store = store;
    }

    /** The answer to one request, or null for a path this stand-in doesn't serve. */
    public Object answer(String path, Map<String, String> q, Store.User user) {
        switch (path) {
            case "stock/dashboardHS": {
                JsonObject d = obj("index", indexes(), "industryData", plates("industry"), "conceptData", plates("concept"),
                        "stocksStat", stocksStat(aShares()));
                String[][] ranks = {{"increaseData", "px_change_rate", "desc"}, {"dropData", "px_change_rate", "asc"},
                        {"amplitudeData", "amplitude", "desc"}, {"turnoverRatioData", "turnover_ratio", "desc"},
                        {"min5ChgpctData", "min5_chgpct", "desc"}, {"volRatioBoard", "vol_ratio", "desc"},
                        {"businessBalanceData", "business_balance", "desc"}};
                for (String[] r : ranks) {
                    List<Store.Stock> list = sorted(aShares(), r[1], r[2].equals("asc"));
                    JsonArray table = new JsonArray();
                    table.add(arr((Object[]) STOCK_FIELDS));
                    for (Store.Stock s : list.subList(0, Math.min(10, list.size()))) table.add(row(s));
                    d.add(r[0], table);
                }
                return result(200, d);
            }
            case "stock/selfStockList": {
                if (user == null) return result(401, null, "not logged in");
                Store.Group group = group(user, q.get("group_id"));
                List<Store.Stock> list = new ArrayList<>();
                for (String key : group == null ? user.selfStocks : group.stocks) list.add(store.stocks.get(key));
                String field = q.get("sort_field_name");
                long sortType = q.containsKey("sort_type") ? num(q.get("sort_type")) : -100;
                // -100 keeps the user's own order; 1 sorts descending (as the rankings ask), other values ascending
                if (field != null && !field.isEmpty() && sortType != -100) list = sorted(list, field, sortType != 1);
                int page = (int) Math.max(1, num(q.get("page"))), count = (int) Math.max(1, num(q.getOrDefault("page_count", "20")));
                JsonArray rows = new JsonArray();
                for (int i = (page - 1) * count; i < Math.min(list.size(), page * count); i++) rows.add(row(list.get(i)));
                JsonObject d = obj("_id", group == null ? user.id + "-all" : group.id, "group_name", group == null ? "全部" : group.name, "_creator", user.id,
                        "fields", arr((Object[]) STOCK_FIELDS), "stocks", rows);
                if ("true".equals(q.get("with_head"))) {
                    d.add("index", indexes());
                    d.add("stocksStat", stocksStat(aShares()));
                }
                return result(200, d);
            }
            case "stock/stocksSearch": {
                String qry = q.getOrDefault("qry", "").trim().toUpperCase();
                JsonArray found = new JsonArray();
                if (qry.isEmpty()) return result(200, found);
                if ("3".equals(q.get("search_type"))) {
                    // search type 3 (SearchPlateActivity) finds plates, keyed "code.XBHS" as the stock-picking conditions read them
                    for (Store.Plate p : store.plates) {
                        if (p.code.startsWith(qry) || p.name.toUpperCase().contains(qry)) {
                            found.add(obj("stock_code", p.code + ".XBHS", "stock_name", p.name, "hq_type_code", "XBHS", "finance_mic", "XBHS", "special_marker", 0));
                        }
                    }
                    return result(200, found);
                }
                for (Store.Stock s : store.stocks.values()) {
                    if (s.market.equals("HK") && "false".equals(q.get("support_hk"))) continue;
                    if (s.code.startsWith(qry) || s.name.toUpperCase().contains(qry)) {
                        found.add(obj("stock_code", s.code, "stock_name", s.name, "hq_type_code", s.hqTypeCode,
                                "finance_mic", s.market, "special_marker", 0));
                    }
                }
                return result(200, found);
            }
            case "stock/stockRankList": {
                // sort_type 1 ranks from the highest value down (the gainers), 0 from the lowest up
                List<Store.Stock> list = sorted(aShares(), q.getOrDefault("sort_field_name", "px_change_rate"), "0".equals(q.get("sort_type")));
                return page(list, q, (Object[]) STOCK_FIELDS, this::row);
            }
            case "stock/blockStocks": {
                // the member stocks of one plate (prod_code), ranked as the rankings are
                List<Store.Stock> list = new ArrayList<>();
                for (Store.Plate p : store.plates) if (p.code.equals(q.get("prod_code"))) for (String key : p.members) list.add(store.stocks.get(key));
                list = sorted(list, q.getOrDefault("sort_field_name", "px_change_rate"), "0".equals(q.get("sort_type")));
                return page(list, q, (Object[]) STOCK_FIELDS, this::row);
            }
            case "stock/industryRanking":
            case "stock/conceptRanking": {
                String kind = path.equals("stock/industryRanking") ? "industry" : "concept";
                List<Store.Plate> list = new ArrayList<>();
                for (Store.Plate p : store.plates) if (p.kind.equals(kind)) list.add(p);
                String field = q.getOrDefault("sort_field_name", "px_change_rate");
                Comparator<Store.Plate> by = Comparator.comparingDouble(p -> {
                    Object v = plateValues(p).get(field);
                    return v instanceof Number ? ((Number) v).doubleValue() : 0;
                });
                list.sort("0".equals(q.get("sort_type")) ? by : by.reversed());
                return page(list, q, plateValues(list.isEmpty() ? null : list.get(0)).keySet().toArray(), p -> arr(plateValues(p).values().toArray()));
            }
            case "stock/addSelfStockGroup": {
                if (user == null) return result(401, null, "not logged in");
                String name = q.getOrDefault("group_name", "").trim();
                if (name.isEmpty()) return result(400, null, "group name missing");
                for (Store.Group g : store.groupsOf(user.id)) if (g.name.equals(name)) return result(400, null, "group name taken");
                return result(200, obj("_id", store.addGroup(user.id, name).id, "group_name", name));
            }
            case "stock/editSelfStockGroup": {
                Store.Group g = user == null ? null : group(user, q.get("group_id"));
                if (g == null) return result(404, null, "no such group");
                g.name = q.getOrDefault("group_name", g.name);
                return result(200, obj("_id", g.id, "group_name", g.name));
            }
            case "stock/delSelfStockGroup": {
                Store.Group g = user == null ? null : group(user, q.get("group_id"));
                if (g == null) return result(404, null, "no such group");
                store.groupsOf(user.id).remove(g);
                return result(200, null);
            }
            case "stock/groupStocks": {
                if (user == null) return result(401, null, "not logged in");
                Store.Group g = group(user, q.get("group_id"));
                JsonArray rows = new JsonArray();
                for (String key : g == null ? user.selfStocks : g.stocks) rows.add(row(store.stocks.get(key)));
                return result(200, obj("_id", g == null ? user.id + "-all" : g.id, "fields", arr((Object[]) STOCK_FIELDS), "stocks", rows));
            }
            case "stock/delSelfStocks": {
                if (user == null) return result(401, null, "not logged in");
                Store.Group g = group(user, q.get("group_id"));
                for (String code : q.getOrDefault("stock_codes", "").split(",")) {
                    Store.Stock s = stock(code);
                    if (s == null) continue;
                    (g == null ? user.selfStocks : g.stocks).remove(s.key());
                    if (g == null) for (Store.Group x : store.groupsOf(user.id)) x.stocks.remove(s.key());
                }
                return result(200, null);
            }
            case "stock/addSelfStock":
            case "stock/delselfStock":
            case "stock/stocksPlaceReset": {
                if (user == null) return result(401, null, "not logged in");
                Store.Stock s = stock(q.containsKey("stock_code") ? q.get("stock_code") : q.get("stock"));
                if (s == null) return result(404, null, "no such stock");
                Store.Group g = group(user, q.get("group_id"));
                List<String> list = g == null ? user.selfStocks : g.stocks;
                if (path.equals("stock/delselfStock")) {
                    list.remove(s.key());
                    // leaving the all-stocks group leaves every group
                    if (g == null) for (Store.Group x : store.groupsOf(user.id)) x.stocks.remove(s.key());
                } else if (path.equals("stock/addSelfStock")) {
                    if (!user.selfStocks.contains(s.key())) user.selfStocks.add(0, s.key());
                    if (g != null && !g.stocks.contains(s.key())) g.stocks.add(0, s.key());
                } else {
                    list.remove(s.key());
                    list.add((int) Math.max(0, Math.min(list.size(), num(q.get("index")))), s.key());
                }
                return result(200, arr(list.toArray()));
            }
            default:
                return null;
        }
    }

    /** The stock of "code", "code.MARKET" or "code.MIC" (e.g. 600519.XSHG, as the lists give finance_mic), or null. */
    Store.Stock stock(String code) {
        Store.Stock s = store.find(code);
        if (s != null || code == null || !code.contains(".")) return s;
        String bare = code.substring(0, code.indexOf('.')), mic = code.substring(code.indexOf('.') + 1);
        for (Store.Stock x : store.stocks.values()) if (x.code.equals(bare) && x.financeMic.equals(mic)) return x;
        return null;
    }

    /** The user's own group of that id, or null (the all-stocks group or an unknown id). */
    Store.Group group(Store.User user, String id) {
        for (Store.Group g : store.groupsOf(user.id)) if (g.id.equals(id)) return g;
        return null;
    }

    /** Adds the user's own groups to the group list getSelfStockGroup answers. */
    void addGroups(JsonArray groups, Store.User user) {
        for (Store.Group g : store.groupsOf(user.id)) {
            JsonArray stocks = new JsonArray();
            for (String key : g.stocks) {
                Store.Stock s = store.stocks.get(key);
                stocks.add(obj("_id", s.code, "stock_name", s.name, "hq_type_code", s.hqTypeCode, "finance_mic", s.financeMic,
                        "last_px", s.last(), "preclose_px", s.preClose, "px_change_rate", s.changeRate(), "business_amount", s.volume()));
            }
            groups.add(obj("_id", g.id, "group_name", g.name, "_creator", user.id, "is_self", true, "stocks", stocks));
        }
    }

    /** Shanghai/Shenzhen shares that are not indexes. */
    List<Store.Stock> aShares() {
        List<Store.Stock> list = new ArrayList<>();
        for (Store.Stock s : store.stocks.values()) if (!s.index && !s.market.equals("HK")) list.add(s);
        return list;
    }

    JsonArray indexes() {
        JsonArray index = new JsonArray();
        for (Store.Stock s : store.stocks.values()) {
            if (s.index) index.add(obj("prod_name", s.name, "last_px", s.last(), "px_change", s.change(),
                    "px_change_rate", s.changeRate(), "data_timestamp", System.currentTimeMillis()));
        }
        return index;
    }

    /** The values of one stock, keyed by the names in STOCK_FIELDS. */
    Map<String, Object> values(Store.Stock s) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("prod_code", s.key());
        v.put("prod_name", s.name);
        v.put("_id", s.code);
        v.put("stock_name", s.name);
        v.put("finance_mic", s.financeMic);
        v.put("hq_type_code", s.hqTypeCode);
        v.put("special_marker", 0);
        v.put("last_px", s.last());
        v.put("px_change", s.change());
        v.put("px_change_rate", s.changeRate());
        v.put("open_px", s.open());
        v.put("high_px", s.high());
        v.put("low_px", s.low());
        v.put("preclose_px", s.preClose);
        v.put("business_amount", s.volume());
        v.put("business_balance", Math.round(s.turnover()));
        v.put("amplitude", Store.round((s.high() - s.low()) / s.preClose * 100));
        v.put("turnover_ratio", s.sharesTotal == 0 ? 0 : Store.round(s.volume() * 100.0 / s.sharesTotal));
        // change over the last five minutes
        int n = s.minutes.size();
        double before = n > 5 ? s.minutes.get(n - 6)[0] : s.preClose;
        v.put("min5_chgpct", Store.round((s.last() - before) / before * 100));
        // volume per minute today against that of the last five days (240 minutes a day)
        double past = 0;
        int days = Math.min(5, s.days.size());
        for (int i = s.days.size() - days; i < s.days.size(); i++) past += ((Number) s.days.get(i)[5]).doubleValue();
        v.put("vol_ratio", days == 0 || n == 0 || past == 0 ? 0 : Store.round((s.volume() / (double) n) / (past / days / 240)));
        v.put("market_value", Math.round(s.last() * s.sharesTotal));
        return v;
    }

    JsonArray row(Store.Stock s) {
        return arr(values(s).values().toArray());
    }

    List<Store.Stock> sorted(List<Store.Stock> list, String field, boolean ascending) {
        List<Store.Stock> out = new ArrayList<>(list);
        Comparator<Store.Stock> by = Comparator.comparingDouble(s -> {
            Object v = values(s).get(field);
            return v instanceof Number ? ((Number) v).doubleValue() : 0;
        });
        out.sort(ascending ? by : by.reversed());
        return out;
    }

    /** One page (page, page_count) of a ranking: the header row, then the rows of that page. */
    <T> JsonObject page(List<T> list, Map<String, String> q, Object[] header, java.util.function.Function<T, JsonArray> row) {
        int page = (int) Math.max(1, num(q.get("page"))), count = (int) Math.max(1, num(q.getOrDefault("page_count", "20")));
        JsonArray table = new JsonArray();
        table.add(arr(header));
        for (int i = (page - 1) * count; i < Math.min(list.size(), page * count); i++) table.add(row.apply(list.get(i)));
        JsonObject r = result(200, table);
        r.addProperty("is_last_page", page * count >= list.size());
        r.addProperty("timestamp", System.currentTimeMillis());
        return r;
    }

    /** A plate's ranking values: its members' mean change, summed money flow, turnover and value. */
    Map<String, Object> plateValues(Store.Plate p) {
        Map<String, Object> v = new LinkedHashMap<>();
        double rate = 0, turnover = 0, value = 0;
        long inflow = 0, volume = 0, shares = 0;
        if (p != null) {
            for (String key : p.members) {
                Store.Stock s = store.stocks.get(key);
                rate += s.changeRate();
                inflow += s.inflow();
                turnover += s.turnover();
                value += s.last() * s.sharesTotal;
                volume += s.volume();
                shares += s.sharesTotal;
            }
            rate = Store.round(rate / p.members.size());
        }
        double level = Store.round(1000 * (1 + rate / 100));
        v.put("prod_code", p == null ? "" : p.code);
        v.put("prod_name", p == null ? "" : p.name);
        v.put("special_marker", 0);
        v.put("px_change_rate", rate);
        v.put("inflow", inflow);
        v.put("last_px", level);
        v.put("px_change", Store.round(level - 1000));
        v.put("turnover_ratio", shares == 0 ? 0 : Store.round(volume * 100.0 / shares));
        v.put("business_balance", Math.round(turnover));
        v.put("market_value", Math.round(value));
        return v;
    }

    /** One kind of plate: a header row, then per plate its code, name, level, mean change and its best stock. */
    JsonArray plates(String kind) {
        JsonArray table = new JsonArray();
        table.add(arr("prod_code", "prod_name", "last_px", "px_change_rate", "rise_first_grp"));
        List<Object[]> rows = new ArrayList<>();
        for (Store.Plate p : store.plates) {
            if (!p.kind.equals(kind)) continue;
            double rate = 0;
            Store.Stock best = null;
            for (String key : p.members) {
                Store.Stock s = store.stocks.get(key);
                rate += s.changeRate();
                if (best == null || s.changeRate() > best.changeRate()) best = s;
            }
            rate = Store.round(rate / p.members.size());
            rows.add(new Object[]{p.code, p.name, Store.round(1000 * (1 + rate / 100)), rate,
                    arr(best.key(), best.name, best.last(), best.changeRate())});
        }
        rows.sort(Comparator.comparingDouble(r -> -((Number) r[3]).doubleValue()));
        for (Object[] r : rows) table.add(arr(r));
        return table;
    }

    /** Counts of rising ("12"), flat ("0") and falling ("-12") shares, for all A shares and each board. */
    JsonObject stocksStat(List<Store.Stock> shares) {
        JsonObject stat = new JsonObject();
        String[][] boards = {{"A", ""}, {"SS", "6"}, {"SZ", "0"}, {"CYB", "30"}, {"ZXB", "002"}, {"KCB50", "688"}};
        for (String[] b : boards) {
            int up = 0, flat = 0, down = 0;
            for (Store.Stock s : shares) {
                if (!s.code.startsWith(b[1]) || (b[0].equals("SZ") && !s.market.equals("SZ"))) continue;
                if (s.change() > 0) up++;
                else if (s.change() < 0) down++;
                else flat++;
            }
            int total = Math.max(1, up + flat + down);
            stat.add(b[0], obj("12", obj("chg", 12, "count", up, "per", up * 100f / total),
                    "0", obj("chg", 0, "count", flat, "per", flat * 100f / total),
                    "-12", obj("chg", -12, "count", down, "per", down * 100f / total)));
        }
        return stat;
    }
}
