// Stand-in for the security module's trading servers (App.URL_ACCOUNT, URL_TRADE, URL_TRADE_INFO:
// the api/user, api/info and api/trade paths its ApiClient calls). It keeps its own accounts (cash
// per currency, positions, orders, deals, cash movements), fills or rejects an order by its price
// and the account, and answers with what it holds. Sign-in answers only its own users; later
// requests are told apart by the lm_id (market user id) the app sends once signed in. Prices come
// from the quote stand-in through Prices. Answers use the module's BaseResult: code 0 is success.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TradeDesk {

    /** The last price and name of a stock ("00700.HK"), null when the stand-in doesn't list it. */
    public interface Prices {
        Double last(String code);

        String name(String code);
    }

    /** Money types as the app numbers them. */
    static final int RMB = 0, USD = 1, HKD = 2;
    /** Shares in a board lot. */
    static final int LOT = 100;

    static class Account {
        final String marketUserId, mobile, password, tradePassword, fundAccount, name;
        final double[] cash = new double[3];
        final Map<String, long[]> positions = new LinkedHashMap<>(); // code -> {amount, cost x1000}
        final List<Order> orders = new ArrayList<>();
        final List<JsonObject> deals = new ArrayList<>();
        final List<JsonObject> flows = new ArrayList<>();
        final List<JsonObject> deposits = new ArrayList<>();
        int status = 100; // below 96: the account is still being opened

        Account(String marketUserId, String mobile, String password, String tradePassword, String fundAccount, String name) {
            this.marketUserId = marketUserId;
            this.mobile = mobile;
            this.password = password;
            this.tradePassword = tradePassword;
            this.fundAccount = fundAccount;
            this.name = name;
        }
    }

    static class Order {
        String no, code, name, status = "2", time, date;
        int bs;
        long amount;
        double price;
    }

    private static final Gson GSON = new Gson();
    final Prices prices;
    final Map<String, Account> accounts = new LinkedHashMap<>();
    private int nextOrder = 1;

    public TradeDesk(Prices prices) {
        this.prices = prices;
        Account a = new Account("m1001", "13800000001", "pass1001", "135790", "80001001", "演示用户");
        a.cash[HKD] = 100000;
        a.cash[RMB] = 50000;
        a.cash[USD] = 20000;
        a.positions.put("00700.HK", new long[]{200, 300000});
        a.deposits.add(obj("id", 1, "status", 9, "money_type", HKD, "amount", fmt(a.cash[HKD]), "bank_region", "HK", "note", "",
                "imgs", new JsonArray(), "flow", new JsonArray()));
        accounts.put(a.marketUserId, a);
        Account opening = new Account("m1002", "13800000002", "pass1002", "246801", "80001002", "开户中用户");
        opening.status = 20;
        accounts.put(opening.marketUserId, opening);
    }

    /** The answer to one request, or null for a path this stand-in doesn't serve. */
    public Object answer(String path, Map<String, String> q) {
        path = path.replaceAll("^/+|/+$", "");
        if (!path.startsWith("api/user/") && !path.startsWith("api/info/") && !path.startsWith("api/trade/")
                && !path.startsWith("api/money/")) return null;
        if (path.equals("api/user/login")) return login(q);
        Account a = accounts.get(q.get("lm_id"));
        if (a == null) return res(14, null, "请先登录");
        match(a);
        switch (path) {
            case "api/user/get-userinfo":
                return res(0, fundAccount(a), "");
            case "api/user/login-trade":
                return a.tradePassword.equals(q.get("password")) ? res(0, new JsonObject(), "") : res(10001, null, "交易密码错误");
            case "api/user/logout":
                return res(0, new JsonObject(), "");
            case "api/user/get-open-account-note":
                return res(0, obj("status", a.status, "note", "", "everAuditFailed", false), "");
            case "api/info/get-stock-info":
                return res(0, holdings(a, q.get("stock_code")), "");
            case "api/info/get-stock-buy-info":
            case "api/info/get-stock-sell-info":
            case "api/info/get-entrust-price":
            case "api/info/stock-amount-code":
                return tradeInfo(a, q, path.endsWith("sell-info"));
            case "api/trade/entrust-enter":
                return enter(a, q);
            case "api/trade/entrust-withdraw":
                return withdraw(a, q.get("entrust_no_first"));
            case "api/info/get-withdraw":
                return res(0, page(orders(a, true, null), "list"), "");
            case "api/info/get-business":
            case "api/info/get-hisentrust":
                return res(0, page(orders(a, false, q.get("stock_code")), "list"), "");
            case "api/info/get-currreal":
            case "api/info/get-hisbargain-info":
                return res(0, page(list(a.deals, q.get("stock_code")), "list"), "");
            case "api/info/get-currfsjour":
            case "api/info/get-hisfsjour":
                return res(0, page(list(a.flows, null), "list"), "");
            case "api/money/get-money-out-info":
                return res(0, moneyOutInfo(a), "");
            case "api/money/get-money-flow":
                return res(0, obj("is_last", true, "msg_tip", "", "flows", a.deposits), "");
            case "api/money/get-exchange-rate":
                return res(0, rate(a, (int) num(q.get("from_money_type")), (int) num(q.get("to_money_type"))), "");
            default:
                return null;
        }
    }

    /** What can be withdrawn in each currency: the cash less what pending buys hold back. */
    private JsonObject moneyOutInfo(Account a) {
        JsonArray funds = new JsonArray();
        for (int type = RMB; type <= HKD; type++) {
            double enable = enableBalance(a, type);
            funds.add(obj("money_type", "" + type, "enable_balance", enable, "transfer_balance", enable));
        }
        return obj("has_cmb_account", false, "msg_tip", "", "fund_info", funds, "banners", new JsonArray());
    }

    /** Worth of one unit of each money type (RMB, USD, HKD) in HKD, from which the conversion rates follow. */
    private static final double[] IN_HKD = {1.08, 7.8, 1};

    private JsonObject rate(Account a, int from, int to) {
        String rate = String.format(Locale.US, "%.4f", IN_HKD[from] / IN_HKD[to]);
        JsonObject all = new JsonObject();
        for (int type = RMB; type <= HKD; type++) all.addProperty("" + type, fmt(enableBalance(a, type)));
        return obj("rate", obj("rate", rate, "rate_str", rate), "balance", fmt(enableBalance(a, from)), "all_balance", all);
    }

    private Object login(Map<String, String> q) {
        for (Account a : accounts.values()) {
            if (a.mobile.equals(q.get("mobile"))) {
                return a.password.equals(q.get("password")) ? res(0, fundAccount(a), "") : res(10001, null, "密码错误，请重新输入");
            }
        }
        return res(13, null, "该手机号未注册");
    }

    private JsonObject fundAccount(Account a) {
        String fuzzy = a.fundAccount.substring(0, 2) + "****" + a.fundAccount.substring(a.fundAccount.length() - 2);
        return obj("fund_account", a.fundAccount, "fund_account_fuzzy", fuzzy, "mobile", a.mobile,
                "market_user_id", a.marketUserId, "country_code", "86", "status", a.status, "name", a.name,
                "nickname", a.name, "is_money_in", true, "alert_ca", 0, "is_open_usa", false, "allowUsaTrade", false);
    }

    static int moneyType(String code) {
        return code.endsWith(".HK") ? HKD : code.endsWith(".US") ? USD : RMB;
    }

    /** Cash of a money type less what pending buys hold back. */
    static double enableBalance(Account a, int type) {
        double held = 0;
        for (Order o : a.orders) {
            if (o.status.equals("2") && o.bs == 1 && moneyType(o.code) == type) held += o.price * o.amount;
        }
        return a.cash[type] - held;
    }

    /** Shares of a position less what pending sells hold back. */
    static long enableAmount(Account a, String code) {
        long[] p = a.positions.get(code);
        long held = 0;
        for (Order o : a.orders) {
            if (o.status.equals("2") && o.bs == 2 && o.code.equals(code)) held += o.amount;
        }
        return (p == null ? 0 : p[0]) - held;
    }

    private JsonObject holdings(Account a, String onlyCode) {
        JsonArray list = new JsonArray();
        double value = 0, income = 0;
        for (Map.Entry<String, long[]> e : a.positions.entrySet()) {
            String code = e.getKey();
            if (onlyCode != null && !onlyCode.isEmpty() && !code.startsWith(onlyCode)) continue;
            double last = price(code), cost = e.getValue()[1] / 1000.0;
            long amount = e.getValue()[0];
            value += last * amount;
            income += (last - cost) * amount;
            String[] cm = code.split("\\.");
            list.add(obj("fund_account", a.fundAccount, "stock_code", cm[0], "stock_namegb", prices.name(code),
                    "finance_mic", cm[1], "hq_type_code", cm[1].equals("HK") ? "XHKG-M" : cm[1], "money_type", "" + moneyType(code),
                    "current_amount", "" + amount, "enable_amount", "" + enableAmount(a, code), "last_price", fmt(last),
                    "keep_cost_price", fmt(cost), "market_value", fmt(last * amount), "income_balance", fmt((last - cost) * amount),
                    "special_marker", 0));
        }
        double enable = enableBalance(a, HKD);
        JsonObject total = obj("asset", fmt(a.cash[HKD] + value), "enable_balance", fmt(enable), "market_value", fmt(value),
                "tradeday_balance", fmt(enable), "transfer_balance", fmt(enable), "total_income_balance", fmt(income),
                "lm_all_income", fmt(income), "lm_daily_income", "0.00", "lm_display_total_income", true, "lm_day_end", false);
        return obj("fund_total", total, "list", list, "is_last", true, "last_position_str", "");
    }

    /** What the order form shows for a stock at a price: lot, limits, last price and how much can be bought or sold. */
    private Object tradeInfo(Account a, Map<String, String> q, boolean sell) {
        String code = q.get("stock_code");
        Double last = code == null ? null : prices.last(code);
        if (last == null) return res(2, null, "当前股票不支持交易");
        double price = num(q.get("entrust_price")) > 0 ? Double.parseDouble(q.get("entrust_price")) : last;
        int type = moneyType(code);
        double enable = enableBalance(a, type);
        long amount = sell ? enableAmount(a, code) : (long) (enable / price / LOT) * LOT;
        JsonObject exch = obj("unit", LOT, "up_px", round(last * 1.1), "down_px", round(last * 0.9), "last_px", round(last));
        JsonObject stockAmount = obj("fund_account", a.fundAccount, "stock_code", code, "stock_name", prices.name(code),
                "money_type", "" + type, "exchange_type", code.substring(code.indexOf('.') + 1), "enable_amount", Math.max(0, amount));
        JsonObject total = obj("enable_balance", fmt(enable), "lm_exchange_enable_balance", fmt(enable),
                "market_value", "0.00", "money_type", type);
        return res(0, obj("exch_type", exch, "stock_amount", stockAmount, "fund_total", total,
                "entrust_price", obj("enable_amount", Math.max(0, amount)), "enable_amount", Math.max(0, amount),
                "is_anpan_trade_time", false), "");
    }

    /**
     * Places an order. It is refused for an unlisted stock, an amount that is not whole lots, a
     * price outside the day's limits or more than the account has; a buy at or above the last
     * price (a sell at or below it) is filled at once at the last price, any other waits.
     */
    private Object enter(Account a, Map<String, String> q) {
        String code = q.get("stock_code");
        Double last = code == null ? null : prices.last(code);
        if (last == null) return res(2, null, "当前股票不支持交易");
        long amount = num(q.get("entrust_amount"));
        double price;
        try {
            price = Double.parseDouble(q.get("entrust_price"));
        } catch (RuntimeException e) {
            price = 0;
        }
        int bs = (int) num(q.get("entrust_bs"));
        if (amount <= 0 || amount % LOT != 0) return res(1, null, "委托数量须为" + LOT + "股的整数倍");
        if (price < round(last * 0.9) || price > round(last * 1.1)) return res(1, null, "委托价格超出涨跌停范围");
        if (bs == 1 && price * amount > enableBalance(a, moneyType(code))) return res(1, null, "可用资金不足");
        if (bs == 2 && amount > enableAmount(a, code)) return res(1, null, "可卖数量不足");
        if (bs != 1 && bs != 2) return res(1, null, "买卖方向有误");
        Order o = new Order();
        o.no = String.valueOf(nextOrder++);
        o.code = code;
        o.name = prices.name(code);
        o.bs = bs;
        o.amount = amount;
        o.price = price;
        o.date = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        o.time = new SimpleDateFormat("HHmmss", Locale.US).format(new Date());
        a.orders.add(o);
        if (bs == 1 ? price >= last : price <= last) fill(a, o, last);
        return res(0, obj("entrust_no", o.no, "entrust_remark", ""), "委托已提交");
    }

    private Object withdraw(Account a, String no) {
        for (Order o : a.orders) {
            if (o.no.equals(no)) {
                if (!o.status.equals("2")) return res(1, null, "该委托不可撤单");
                o.status = "6";
                return res(0, new JsonObject(), "撤单已提交");
            }
        }
        return res(1, null, "委托不存在");
    }

    /** Fills waiting orders whose price the stock has reached, at the order's price. */
    private void match(Account a) {
        for (Order o : a.orders) {
            if (!o.status.equals("2")) continue;
            Double last = prices.last(o.code);
            if (last != null && (o.bs == 1 ? last <= o.price : last >= o.price)) fill(a, o, o.price);
        }
    }

    private void fill(Account a, Order o, double at) {
        int type = moneyType(o.code);
        long[] p = a.positions.get(o.code);
        if (o.bs == 1) {
            a.cash[type] -= at * o.amount;
            if (p == null) a.positions.put(o.code, p = new long[]{0, 0});
            p[1] = Math.round((p[1] / 1000.0 * p[0] + at * o.amount) / (p[0] + o.amount) * 1000);
            p[0] += o.amount;
        } else {
            a.cash[type] += at * o.amount;
            p[0] -= o.amount;
            if (p[0] == 0) a.positions.remove(o.code);
        }
        o.status = "8";
        o.price = at;
        String[] cm = o.code.split("\\.");
        a.deals.add(0, obj("stock_code", cm[0], "finance_mic", cm[1], "stock_namegb", o.name, "stock_name", o.name,
                "entrust_bs", "" + o.bs, "business_amount", "" + o.amount, "business_price", fmt(at), "business_balance", fmt(at * o.amount),
                "business_time", o.time, "init_date", o.date, "curr_date", o.date, "money_type", "" + type, "fund_account", a.fundAccount));
        a.flows.add(0, obj("business_date", o.date, "business_flag", o.bs == 1 ? "4002" : "4001", "stock_code", cm[0],
                "stock_name", o.name, "entrust_bs", "" + o.bs, "occur_balance", fmt(o.bs == 1 ? -at * o.amount : at * o.amount),
                "money_type", "" + type, "lm_detail", o.bs == 1 ? "证券买入" : "证券卖出", "remark", o.name));
    }

    private JsonArray orders(Account a, boolean waitingOnly, String onlyCode) {
        JsonArray list = new JsonArray();
        for (int i = a.orders.size() - 1; i >= 0; i--) {
            Order o = a.orders.get(i);
            if (waitingOnly && !o.status.equals("2")) continue;
            if (onlyCode != null && !onlyCode.isEmpty() && !o.code.startsWith(onlyCode)) continue;
            String[] cm = o.code.split("\\.");
            list.add(obj("entrust_no", o.no, "stock_code", cm[0], "finance_mic", cm[1], "exchange_type", cm[1],
                    "hq_type_code", cm[1].equals("HK") ? "XHKG-M" : cm[1], "stock_name", o.name, "stock_namegb", o.name,
                    "entrust_bs", "" + o.bs, "entrust_status", o.status, "entrust_prop", "e", "entrust_price", fmt(o.price),
                    "entrust_amount", "" + o.amount, "business_amount", o.status.equals("8") ? "" + o.amount : "0",
                    "business_price", o.status.equals("8") ? fmt(o.price) : "0", "init_date", o.date, "entrust_time", o.time,
                    "money_type", "" + moneyType(o.code), "session_type", "0"));
        }
        return list;
    }

    private static JsonArray list(List<JsonObject> rows, String onlyCode) {
        JsonArray list = new JsonArray();
        for (JsonObject r : rows) {
            if (onlyCode == null || onlyCode.isEmpty() || onlyCode.startsWith(r.get("stock_code").getAsString())) list.add(r);
        }
        return list;
    }

    /** One page holding all rows: the stand-in's lists are short. */
    private static JsonObject page(JsonArray rows, String key) {
        return obj(key, rows, "is_last", true, "last_position_str", "");
    }

    private double price(String code) {
        Double last = prices.last(code);
        return last == null ? 0 : last;
    }

    static JsonObject res(int code, Object data, String msg) {
        JsonObject r = obj("code", "" + code, "msg_cn", msg, "msg", msg, "timestamp", System.currentTimeMillis());
        if (data != null) r.add("data", GSON.toJsonTree(data));
        return r;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    static long num(String s) {
        try {
            return s == null ? 0 : (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String fmt(double v) {
        return String.format(Locale.US, "%.2f", v);
    }
}
