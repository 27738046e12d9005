// Stand-in for the stock detail screen's HTTP endpoints on the app's quote server (domain stock):
// the day's time-share data of one stock (stock/basic/CODE, stock/basicCa/CODE) as
// StockChartPresenter parses it into ChartTimeData, computed from the Store's minute series.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

public class DetailApi {
    private final Store store;

    public DetailApi(Store store) {
        this.store = store;
    }

    /** The answer to one request, or null for a path this stand-in doesn't serve. */
    public Object answer(String path, Map<String, String> q, Store.User user) {
        if (path.startsWith("stock/basic/") || path.startsWith("stock/basicCa/")) {
            Store.Stock s = store.find(path.substring(path.lastIndexOf('/') + 1));
            return s == null ? ApiServer.result(404, null, "no such stock") : ApiServer.result(200, timeShare(s));
        }
        if (path.equals("stock/quote/real")) {
            Store.Stock s = store.find(q.get("prod_code"));
            return s == null ? ApiServer.result(404, null, "no such stock") : ApiServer.result(200, fs5(s, q.get("time")));
        }
        return null;
    }

    /**
     * The quote, the market's index and the trend rows [yyyyMMddHHmm, last_px, business_amount,
     * business_balance, avg_px] (amount and balance summed from the open) of every minute so far.
     */
    private JsonObject timeShare(Store.Stock s) {
        JsonArray trend = new JsonArray();
        long amount = 0;
        double balance = 0;
        for (int i = 0; i < s.minutes.size(); i++) {
            double[] m = s.minutes.get(i);
            amount += (long) m[1];
            balance += m[0] * m[1];
            trend.add(ApiServer.arr(store.tradeDate + String.format("%04d", Store.TRADING_MINUTES.get(i)), m[0], amount,
                    (long) balance, Store.round(balance / amount)));
        }
        JsonObject stockData = ApiServer.obj("prod_code", s.code, "prod_name", s.name, "stock_name", s.name,
                "finance_mic", s.market, "hq_type_code", s.hqTypeCode, "last_px", s.last(), "open_px", s.open(),
                "preclose_px", s.preClose, "high_px", s.high(), "low_px", s.low(), "px_change", s.change(),
                "px_change_rate", s.changeRate(), "business_amount", s.volume(), "business_balance", (long) s.turnover(),
                "market_value", (long) (s.sharesTotal * s.last()), "turnover_ratio", Store.round(s.volume() * 100.0 / Math.max(1, s.sharesTotal)),
                "up_px", Store.round(s.preClose * 1.1), "down_px", Store.round(s.preClose * 0.9), "shares_per_hand", 100,
                "bid_grp", book(s, -1), "offer_grp", book(s, 1));
        Store.Stock index = store.stocks.get(s.market.equals("SZ") ? "399001.SZ" : "000001.SS");
        JsonObject indexData = ApiServer.obj("prod_name", index.name, "last_px", index.last(), "px_change", index.change(),
                "px_change_rate", index.changeRate());
        return ApiServer.obj("stockData", stockData, "indexData", indexData, "trendData", trend,
                "fundflowData", new JsonArray(), "fundflowLine", new JsonArray(), "tick", new JsonArray());
    }

    /**
     * ChartFs5SecondsFragment's snapshot (StockFs5Seconds): the rows of every minute so far from
     * the given time "HHmmss" on, in MqttFeed's push shape (seq_id = the minute's number, so a
     * push follows the snapshot's last row by 1), the quote and the day's date.
     */
    private JsonObject fs5(Store.Stock s, String from) {
        JsonArray rows = new JsonArray();
        long amount = 0;
        double balance = 0;
        for (int i = 0; i < s.minutes.size(); i++) {
            double[] m = s.minutes.get(i);
            amount += (long) m[1];
            balance += m[0] * m[1];
            String time = String.format("%04d00", Store.TRADING_MINUTES.get(i));
            if (from != null && time.compareTo(from) < 0) continue;
            rows.add(ApiServer.arr(time, m[0], Store.round(balance / amount), (long) m[1], (long) (m[0] * m[1]), i + 1));
        }
        return ApiServer.obj("fields", ApiServer.arr("time", "last_px", "avg_px", "business_amount", "business_balance", "seq_id"),
                "trendData", rows, "dates", ApiServer.arr(store.tradeDate),
                "stockData", ApiServer.obj("prod_code", s.code, "finance_mic", s.market, "last_px", s.last(),
                        "close_px", String.valueOf(s.last()), "px_change", s.change(), "px_change_rate", s.changeRate(),
                        "high_px", s.high(), "low_px", s.low(), "preclose_px", s.preClose, "date", store.tradeDate,
                        "up_px", Store.round(s.preClose * 1.1), "down_px", Store.round(s.preClose * 0.9),
                        "hq_type_code", s.hqTypeCode));
    }

    /**
     * Five price levels a cent apart below (side -1, bids) or above (side 1, offers) the last
     * price, "px,amount,..."; the amount resting at level i is the volume of the i-th last minute.
     */
    private static String book(Store.Stock s, int side) {
        StringBuilder b = new StringBuilder();
        for (int i = 1; i <= 5; i++) {
            double[] m = s.minutes.get(Math.max(0, s.minutes.size() - i));
            if (b.length() > 0) b.append(',');
            b.append(String.format(java.util.Locale.US, "%.2f", s.last() + side * 0.01 * i)).append(',').append((long) m[1]);
        }
        return b.toString();
    }
}
