// Stand-in for the stock-picking endpoints of the app's servers (domain xuangu "search/get", the
// picker's result table; domain goserver "block/hotBlocks", the plates offered as search tiles).
// The picked stocks are the Store's A-shares whose values lie in every "min,max" range the request
// names (either end may be empty); a condition the Store has no value for matches no stock.
// Also the signal-push service's prices (pay/goldline/getPrice) and teaching charts of the day.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class PickApi {
    private static final String[] FIELDS = {"_id", "stock_name", "finance_mic", "special_marker", "last_px",
            "px_change_rate", "amplitude", "turnover_ratio", "business_amount", "business_balance", "market_value",
            "circulation_value"};
    private static final Gson GSON = new Gson();
    private final Store store;

    PickApi(Store store) {
        this.store = store;
    }

    Object answer(String path, Map<String, String> q, Store.User user) {
        switch (path) {
            case "search/get":
                return search(q);
            case "block/hotBlocks":
                // the Store holds no plates
                return ApiServer.result(200, ApiServer.obj("fields", ApiServer.arr("_id", "stock_name"), "list", new JsonArray()));
            case "pay/goldline/getPrice": {
                // the signal-push service (MACD gold fork) by months, and its SMS packs
                JsonArray push = new JsonArray(), msg = new JsonArray();
                for (int[] p : store.pushPrices) push.add(ApiServer.obj("unit", p[0] + "个月", "unit_num", p[0], "price", p[1], "imgUrl", ""));
                for (int[] p : store.smsPrices) msg.add(ApiServer.obj("title", p[0] + "条短信", "unit", "条", "count", p[0], "price", p[1], "imgUrl", ""));
                JsonArray callAuction = new JsonArray();
                for (int[] p : store.callAuctionPrices) callAuction.add(ApiServer.obj("unit", p[0] + "个月", "unit_num", p[0], "price", p[1], "imgUrl", ""));
                return ApiServer.result(200, ApiServer.obj("push", push, "msg", msg, "callAuction", callAuction));
            }
            case "stock/teachImageCurDate":
                // the Store holds no teaching charts
                return ApiServer.result(200, ApiServer.obj("date", store.tradeDate, "images", new JsonArray()));
            default:
                return null;
        }
    }

    /** The values a picked stock is tested and shown with, by field name. */
    static Map<String, Object> values(Store.Stock s) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("_id", s.code);
        v.put("stock_name", s.name);
        v.put("finance_mic", s.financeMic);
        v.put("special_marker", 0);
        v.put("last_px", s.last());
        v.put("px_change_rate", s.changeRate());
        v.put("amplitude", Store.round((s.high() - s.low()) / s.preClose * 100));
        v.put("turnover_ratio", Store.round(s.volume() * 100.0 / s.sharesTotal));
        v.put("business_amount", s.volume());
        v.put("business_balance", (long) s.turnover());
        v.put("market_value", (long) (s.last() * s.sharesTotal));
        v.put("circulation_value", (long) (s.last() * s.sharesTotal));
        return v;
    }

    /** Whether a value lies in a "min,max" range; an empty end is open. */
    static boolean inRange(Object value, String range) {
        if (!(value instanceof Number)) return false;
        double x = ((Number) value).doubleValue();
        String[] ends = range.split(",", -1);
        try {
            if (!ends[0].trim().isEmpty() && x < Double.parseDouble(ends[0].trim())) return false;
            return ends.length < 2 || ends[1].trim().isEmpty() || x <= Double.parseDouble(ends[1].trim());
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private Object search(Map<String, String> q) {
        List<Map<String, Object>> picked = new ArrayList<>();
        for (Store.Stock s : store.stocks.values()) {
            if (s.index || s.market.equals("HK")) continue;
            Map<String, Object> v = values(s);
            boolean all = true;
            for (Map.Entry<String, String> c : q.entrySet()) {
                // a condition is a "min,max" range or a flag set true; the other keys page, sort or describe the device
                boolean condition = c.getValue().contains(",") || c.getValue().equals("true");
                if (condition && !inRange(v.get(c.getKey()), c.getValue())) all = false;
            }
            if (all) picked.add(v);
        }
        String sortField = q.getOrDefault("sort_field_name", "px_change_rate");
        if (values(store.stocks.values().iterator().next()).get(sortField) instanceof Number) {
            Comparator<Map<String, Object>> by = Comparator.comparingDouble(v -> ((Number) v.get(sortField)).doubleValue());
            picked.sort("1".equals(q.get("sort_type")) ? by : by.reversed());
        }
        int count = (int) Math.max(1, ApiServer.num(q.getOrDefault("page_count", "20")));
        int page = (int) Math.max(1, ApiServer.num(q.getOrDefault("page", "1")));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * count; i < Math.min(picked.size(), page * count); i++) {
            JsonArray row = new JsonArray();
            for (String f : FIELDS) row.add(GSON.toJsonTree(picked.get(i).get(f)));
            rows.add(row);
        }
        boolean last = page * count >= picked.size();
        return ApiServer.obj("status", 200, "msg", "ok", "timestamp", System.currentTimeMillis(), "date", store.tradeDate,
                "is_last_page", last, "data", ApiServer.obj("fields", ApiServer.arr((Object[]) FIELDS), "stocks", rows,
                        "date", store.tradeDate, "is_last_page", last));
    }
}
