// Stand-in for the app's market-insight endpoints that the home tab's entry screens call (5-minute
// risers, call auction, boom stocks, turnover ratio, limit-up lists). Each answers a table as the
// app's BaseTableBean reads it (fields + one row per stock), computed from the Store's A-share
// stocks, sorted by the requested field and paged.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class HomeApi {
    /** The columns every table carries: codes and names under the names the screens' executors read, then the values. */
    static final String[] FIELDS = {"_id", "stock_code", "prod_code", "stock_name", "prod_name", "finance_mic", "hq_type_code",
            "last_px", "px_change", "px_change_rate", "preclose_px", "open_px", "business_amount", "business_balance",
            "turnover_ratio", "min5_chgpct", "call_auction_up", "addup_day_count", "surged_limit_days", "special_marker", "range_px_change_rate"};

    private final Store store;

    public HomeApi(Store store) {
        this.store = store;
    }

    /** The answer to one request, or null for a path this stand-in doesn't serve. */
    Object answer(String path, Map<String, String> q, Store.User user) {
        switch (path) {
            case "chg5/get":
            case "stock/callAuction":
            case "stock/boomStockF":
            case "stock/turnoverRatio":
            case "board/pxchangerateboard":
                return ApiServer.result(200, table(stocks(false), q));
            case "surgeLimit/surgeLimitList": {
                JsonObject t = table(stocks(true), q);
                t.add("top", top());
                return ApiServer.result(200, t);
            }
            case "stock/fundflowBlocks":
                return ApiServer.result(200, blockFlows(q));
            case "info/interactiveDatas":
                return ApiServer.result(200, questions(q));
            case "stock/convBondList":
                return ApiServer.result(200, convBonds(q));
            case "stock/billboardLookback":
                return ApiServer.result(200, billboard(q.get("date")));
            default:
                return null;
        }
    }

    /** A-share stocks (no indices); only those at their limit-up price when limitUp is set. */
    private List<Store.Stock> stocks(boolean limitUp) {
        List<Store.Stock> list = new ArrayList<>();
        for (Store.Stock s : store.stocks.values()) {
            if (s.index || s.market.equals("HK")) continue;
            if (!limitUp || atLimitUp(s)) list.add(s);
        }
        return list;
    }

    static boolean atLimitUp(Store.Stock s) {
        return s.last() >= Store.round(s.preClose * 1.1);
    }

    static boolean atLimitDown(Store.Stock s) {
        return s.last() <= Store.round(s.preClose * 0.9);
    }

    private JsonObject table(List<Store.Stock> list, Map<String, String> q) {
        List<JsonArray> rows = new ArrayList<>();
        int days = (int) Math.max(1, ApiServer.num(q.getOrDefault("board_type", "3")));
        for (Store.Stock s : list) rows.add(row(s, days));
        String sort = q.get("sort_field_name");
        int col = -1;
        for (int i = 0; i < FIELDS.length; i++) if (FIELDS[i].equals(sort)) col = i;
        if (col >= 0) {
            final int c = col;
            Comparator<JsonArray> by = Comparator.comparingDouble(r -> r.get(c).getAsDouble());
            rows.sort("0".equals(q.get("sort_type")) ? by : by.reversed());
        }
        int count = (int) Math.max(1, ApiServer.num(q.getOrDefault("page_count", "20")));
        int page = (int) Math.max(1, ApiServer.num(q.getOrDefault("page", "1")));
        int from = Math.min(rows.size(), (page - 1) * count), to = Math.min(rows.size(), from + count);
        JsonArray fields = new JsonArray();
        for (String f : FIELDS) fields.add(f);
        return ApiServer.obj("fields", fields, "stocks", rows.subList(from, to), "date", store.tradeDate, "is_last_page", to >= rows.size());
    }

    private JsonArray row(Store.Stock s, int days) {
        double open = s.open();
        // the change of the last five minutes, in percent
        int n = s.minutes.size();
        double before = n > 5 ? s.minutes.get(n - 6)[0] : s.preClose;
        double min5 = Store.round((s.last() - before) / before * 100);
        // rising days in a row up to yesterday's close
        int upDays = 0;
        for (int i = s.days.size() - 1; i > 0; i--) {
            if ((double) s.days.get(i)[4] > (double) s.days.get(i - 1)[4]) upDays++;
            else break;
        }
        return ApiServer.arr(s.code, s.code, s.key(), s.name, s.name, s.financeMic, s.hqTypeCode,
                s.last(), s.change(), s.changeRate(), s.preClose, open, s.volume(), Store.round(s.turnover()),
                s.sharesTotal == 0 ? 0 : Store.round(s.volume() * 100.0 / s.sharesTotal), min5,
                Store.round((open - s.preClose) / s.preClose * 100), upDays, atLimitUp(s) ? 1 : 0, 0, rangeChange(s, days));
    }

    /** Change in percent from the close `days` trading days back (board_type) to now. */
    static double rangeChange(Store.Stock s, int days) {
        double from = s.days.size() < days ? s.preClose : (double) s.days.get(s.days.size() - days)[4];
        return Store.round((s.last() - from) / from * 100);
    }

    /**
     * Plates with money flowing in (inflow_type 1) or out (-1): block_type 3 the industries, 2 the
     * concepts (1, regions, the stand-in has none); a plate's flow is the sum of its stocks',
     * largest first.
     */
    private JsonArray blockFlows(Map<String, String> q) {
        List<JsonObject> list = new ArrayList<>();
        long direction = ApiServer.num(q.getOrDefault("inflow_type", "1"));
        long type = ApiServer.num(q.get("block_type"));
        String kind = type == 3 ? "industry" : type == 2 ? "concept" : "region";
        for (Store.Plate p : store.plates) {
            if (!p.kind.equals(kind)) continue;
            long inflow = 0;
            double rate = 0;
            for (String key : p.members) {
                inflow += store.stocks.get(key).inflow();
                rate += store.stocks.get(key).changeRate();
            }
            if (Long.signum(inflow) != Long.signum(direction)) continue;
            list.add(ApiServer.obj("prod_code", p.code, "prod_name", p.name, "stock_code", p.code, "stock_name", p.name,
                    "inflow", inflow, "px_change_rate", Store.round(rate / p.members.size())));
        }
        list.sort(Comparator.comparingLong((JsonObject o) -> Math.abs(o.get("inflow").getAsLong())).reversed());
        JsonArray out = new JsonArray();
        int count = (int) Math.max(1, ApiServer.num(q.getOrDefault("data_count", "30")));
        for (int i = 0; i < Math.min(count, list.size()); i++) out.add(list.get(i));
        return out;
    }

    /**
     * The dragon-tiger list of a day (date yyyy-MM-dd, none for the latest): the A-share stocks
     * that rose (left) and those that fell (right), largest move first, each row [code, score,
     * net inflow in 万, change rate, market, group title, name, is-suspended]; only today is held.
     */
    private JsonObject billboard(String date) {
        String day = store.tradeDate.substring(0, 4) + "-" + store.tradeDate.substring(4, 6) + "-" + store.tradeDate.substring(6);
        JsonArray left = new JsonArray(), right = new JsonArray();
        if (date == null || date.equals(day)) {
            List<Store.Stock> list = stocks(false);
            list.sort(Comparator.comparingDouble((Store.Stock s) -> Math.abs(s.changeRate())).reversed());
            for (Store.Stock s : list) {
                boolean up = s.changeRate() >= 0;
                double score = Math.max(0, Math.min(100, Math.round(50 + s.changeRate() * 5)));
                (up ? left : right).add(ApiServer.arr(s.code, score, Store.round(s.inflow() / 10000.0), s.changeRate(),
                        s.financeMic, up ? "涨幅居前" : "跌幅居前", s.name, false));
            }
        }
        // one group a side
        JsonArray l = new JsonArray(), r = new JsonArray();
        if (left.size() > 0) l.add(left);
        if (right.size() > 0) r.add(right);
        return ApiServer.obj("fields", ApiServer.arr("stock_code", "score", "net_amount", "px_change_rate", "finance_mic", "reason", "stock_name", "suspended"),
                "date", date == null ? day : date, "list", ApiServer.obj("leftCount", left.size(), "rightCount", right.size(), "left", l, "right", r));
    }

    static final String[] BOND_FIELDS = {"stock_code", "stock_name", "finance_mic", "un_name", "special_marker", "conv_px_change_rate",
            "conv_prem_rate", "conv_value", "conv_start", "un_px_change_rate", "pure_d_value", "pure_d_prem_rate", "last_px",
            "px_change_rate", "px_change", "turnover_ratio", "business_balance", "market_value"};

    /**
     * The convertible bonds: each moves with its stock by a delta of 0.6 from its previous close;
     * conversion value = 100 / conversion price x stock price, premiums against it and the bond floor.
     */
    private JsonObject convBonds(Map<String, String> q) {
        List<JsonArray> rows = new ArrayList<>();
        for (Store.Bond b : store.bonds) {
            Store.Stock s = store.stocks.get(b.stockKey);
            double last = Store.round(b.preClose * (1 + s.changeRate() / 100 * 0.6));
            double value = Store.round(100 / b.convPrice * s.last());
            rows.add(ApiServer.arr(b.code, b.name, s.financeMic, s.name, 0, Store.round((last - b.preClose) / b.preClose * 100),
                    Store.round((last / value - 1) * 100), value, b.convStart, s.changeRate(), b.pureValue,
                    Store.round((last / b.pureValue - 1) * 100), last, Store.round((last - b.preClose) / b.preClose * 100),
                    Store.round(last - b.preClose), 0, 0, Store.round(last * b.issued)));
        }
        String sort = q.get("sort_field_name");
        int col = java.util.Arrays.asList(BOND_FIELDS).indexOf(sort);
        if (col >= 0 && !"conv_start".equals(sort)) {
            Comparator<JsonArray> by = Comparator.comparingDouble(r -> r.get(col).getAsDouble());
            rows.sort("0".equals(q.get("sort_type")) ? by : by.reversed());
        }
        int count = (int) Math.max(1, ApiServer.num(q.getOrDefault("page_count", "20")));
        int page = (int) Math.max(1, ApiServer.num(q.getOrDefault("page", "1")));
        int from = Math.min(rows.size(), (page - 1) * count), to = Math.min(rows.size(), from + count);
        return ApiServer.obj("fields", BOND_FIELDS, "stocks", rows.subList(from, to), "date", store.tradeDate, "is_last_page", to >= rows.size());
    }

    /**
     * The interactive platform's questions, newest first, 20 a page: is_answer "true"/"false" keeps
     * the answered/open ones, stockCode ("600000.SS") one company's.
     */
    private JsonObject questions(Map<String, String> q) {
        JsonArray list = new JsonArray();
        String answered = q.get("is_answer"), code = q.get("stockCode");
        List<Store.Question> hits = new ArrayList<>();
        for (Store.Question x : store.questions) {
            if (answered != null && !answered.isEmpty() && Boolean.parseBoolean(answered) != (x.answer != null)) continue;
            if (code != null && !code.isEmpty() && !x.stockKey.equals(code)) continue;
            hits.add(x);
        }
        int page = (int) Math.max(1, ApiServer.num(q.getOrDefault("page", "1")));
        for (int i = (page - 1) * 20; i < Math.min(hits.size(), page * 20); i++) {
            Store.Question x = hits.get(i);
            Store.Stock s = store.stocks.get(x.stockKey);
            list.add(ApiServer.obj("question", ApiServer.obj("text", x.text, "date", x.asked, "company", s.name),
                    "answer", ApiServer.obj("text", x.answer == null ? "" : x.answer, "date", x.answered == null ? "" : x.answered,
                            "name", s.name, "code", s.key())));
        }
        return ApiServer.obj("list", list);
    }

    /** The limit-up board's head counts over the A-share stocks. */
    private JsonObject top() {
        int up = 0, down = 0, flat = 0, limitUp = 0, limitDown = 0;
        for (Store.Stock s : stocks(false)) {
            if (s.change() > 0) up++;
            else if (s.change() < 0) down++;
            else flat++;
            if (atLimitUp(s)) limitUp++;
            if (atLimitDown(s)) limitDown++;
        }
        return ApiServer.obj("upCount", up, "downCount", down, "constantCount", flat, "limitUpCount", limitUp,
                "limitDownCount", limitDown, "totalSurgeAll", limitUp);
    }
}
