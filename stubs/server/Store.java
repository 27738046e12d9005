// Stand-in for the data behind the app's servers (HTTP APIs and quote sockets): a small store of
// stocks with codes, names and prices, their minute and daily series, banners/news, users and
// their self-selected groups, broker seats and the app's published version. Answers are computed
// from it per request; prices move when step() is called.
package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class Store {

    /** One security: code, market suffix (SS, SZ, HK), name and its price path for the day. */
    public static class Stock {
        public final String code, market, name, hqTypeCode, financeMic;
        public final boolean index;
        public final double preClose;
        public final long sharesTotal;
        /** One entry per trading minute so far: price and volume of that minute. */
        public final List<double[]> minutes = new ArrayList<>();
        /** Daily candles before today: date, open, high, low, close, volume, balance. */
        public final List<Object[]> days = new ArrayList<>();
        final Random random;

        Stock(String code, String market, String name, boolean index, double preClose, long sharesTotal) {
            this.code = code;
            this.market = market;
            this.name = name;
            this.index = index;
            this.preClose = preClose;
            this.sharesTotal = sharesTotal;
            this.financeMic = market.equals("SS") ? "XSHG" : market.equals("SZ") ? "XSHE" : "XHKG";
            this.hqTypeCode = market.equals("HK") ? "XHKG-M" : financeMic + (index ? ".MRI" : ".ESA.M");
            this.random = new Random((code + market).hashCode());
        }

        public String key() {
            return code + "." + market;
        }

        public double last() {
            return minutes.isEmpty() ? preClose : minutes.get(minutes.size() - 1)[0];
        }

        public double open() {
            return minutes.isEmpty() ? preClose : minutes.get(0)[0];
        }

        public double high() {
            double h = preClose;
            for (double[] m : minutes) h = Math.max(h, m[0]);
            return h;
        }

        public double low() {
            double l = preClose;
            for (double[] m : minutes) l = Math.min(l, m[0]);
            return l;
        }

        public long volume() {
            long v = 0;
            for (double[] m : minutes) v += (long) m[1];
            return v;
        }

        public double turnover() {
            double t = 0;
            for (double[] m : minutes) t += m[0] * m[1];
            return t;
        }

        /** Average price of the day so far, weighted by volume. */
        public double average() {
            long v = volume();
            return v == 0 ? preClose : turnover() / v;
        }

        public double change() {
            return round(last() - preClose);
        }

        public double changeRate() {
            return round((last() - preClose) / preClose * 100);
        }

        /** Net money flow of the day: volume of rising minutes less that of falling ones, times price. */
        public long inflow() {
            double flow = 0, prev = preClose;
            for (double[] m : minutes) {
                flow += Math.signum(m[0] - prev) * m[0] * m[1];
                prev = m[0];
            }
            return (long) flow;
        }

        void addMinute() {
            double last = last();
            // a bounded random walk: at most 10 % from the previous close either way
            double next = last * (1 + (random.nextDouble() - 0.5) * 0.004);
            next = Math.max(preClose * 0.9, Math.min(preClose * 1.1, next));
            minutes.add(new double[]{round(next), 1000 + random.nextInt(index ? 900000 : 90000)});
        }
    }

    public static class User {
        public final String id, mobile;
        public String password, name;
        public final List<String> selfStocks = new ArrayList<>();

        User(String id, String mobile, String password, String name) {
            this.id = id;
            this.mobile = mobile;
            this.password = password;
            this.name = name;
        }
    }

    public static class Banner {
        public final String id, title, position, link;
        public final int weight;

        Banner(String id, String title, String position, int weight, String link) {
            this.id = id;
            this.title = title;
            this.position = position;
            this.weight = weight;
            this.link = link;
        }
    }

    /** Trading minutes of a day in HHmm: 09:30-11:30 and 13:00-15:00. */
    public static final List<Integer> TRADING_MINUTES = new ArrayList<>();

    static {
        for (int t = 930; t <= 1500; t = nextMinute(t)) {
            if (t <= 1130 || t >= 1300) TRADING_MINUTES.add(t);
        }
    }

    static int nextMinute(int hhmm) {
        int h = hhmm / 100, m = hhmm % 100 + 1;
        return m == 60 ? (h + 1) * 100 : h * 100 + m;
    }

    public final Map<String, Stock> stocks = new LinkedHashMap<>();
    public final Map<String, User> users = new LinkedHashMap<>();
    public final List<Banner> banners = new ArrayList<>();
    public final Map<String, String> brokerSeats = new LinkedHashMap<>();
    /** Stocks added to the list after a given time: stock key and the time it was listed. */
    public final Map<String, Long> listedAt = new LinkedHashMap<>();
    public final List<String> dirtyWords = new ArrayList<>();
    public String latestVersion = "1.0.0";
    public final String tradeDate;

    public Store() {
        tradeDate = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new java.util.Date());
        add("000001", "SS", "上证指数", true, 3200.00, 0);
        add("399001", "SZ", "深证成指", true, 10500.00, 0);
        add("399005", "SZ", "中小100", true, 6500.00, 0);
        add("399006", "SZ", "创业板指", true, 2100.00, 0);
        add("600000", "SS", "浦发银行", false, 7.80, 29352000000L);
        add("600519", "SS", "贵州茅台", false, 1700.00, 1256000000L);
        add("601318", "SS", "中国平安", false, 45.20, 18280000000L);
        add("000001", "SZ", "平安银行", false, 11.30, 19405000000L);
        add("000858", "SZ", "五粮液", false, 150.50, 3881000000L);
        add("300750", "SZ", "宁德时代", false, 190.00, 4399000000L);
        add("00700", "HK", "腾讯控股", false, 320.00, 9580000000L);
        add("09988", "HK", "阿里巴巴-SW", false, 78.50, 20390000000L);
        for (Stock s : stocks.values()) {
            for (int i = 0; i < 30; i++) s.addMinute();
        }
        User user = new User("u1001", "13800000001", "pass1001", "演示用户");
        user.selfStocks.add("600519.SS");
        user.selfStocks.add("000858.SZ");
        user.selfStocks.add("00700.HK");
        users.put(user.id, user);
        banners.add(new Banner("b1", "市场早报", "2", 5, "/page/news/b1"));
        banners.add(new Banner("b2", "新股日历", "2", 3, "/page/news/b2"));
        banners.add(new Banner("b3", "开屏", "8", 1, "/page/news/b3"));
        banners.add(new Banner("b4", "我的页面活动", "1", 2, "/page/news/b4"));
        brokerSeats.put("1001", "券商甲");
        brokerSeats.put("1002", "券商乙");
        brokerSeats.put("2001", "券商丙");
        dirtyWords.add("违禁词");
    }

    private void add(String code, String market, String name, boolean index, double preClose, long shares) {
        Stock s = new Stock(code, market, name, index, preClose, shares);
        // daily candles for the 120 weekdays before today, ending at the previous close
        Calendar day = Calendar.getInstance();
        double close = preClose;
        List<Object[]> back = new ArrayList<>();
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd", Locale.US);
        while (back.size() < 120) {
            day.add(Calendar.DAY_OF_MONTH, -1);
            int dow = day.get(Calendar.DAY_OF_WEEK);
            if (dow == Calendar.SATURDAY || dow == Calendar.SUNDAY) continue;
            double open = round(close * (1 + (s.random.nextDouble() - 0.5) * 0.03));
            double high = round(Math.max(open, close) * (1 + s.random.nextDouble() * 0.01));
            double low = round(Math.min(open, close) * (1 - s.random.nextDouble() * 0.01));
            long volume = 100000 + s.random.nextInt(900000);
            back.add(0, new Object[]{Long.parseLong(f.format(day.getTime())), open, high, low, close, volume, (long) (volume * close)});
            close = open;
        }
        s.days.addAll(back);
        stocks.put(s.key(), s);
        listedAt.put(s.key(), 0L);
    }

    /** The security by "code.MARKET", or by a bare code (Shanghai first). */
    public Stock find(String code) {
        if (code == null) return null;
        Stock s = stocks.get(code);
        if (s != null) return s;
        for (String m : new String[]{"SS", "SZ", "HK"}) {
            s = stocks.get(code + "." + m);
            if (s != null) return s;
        }
        return null;
    }

    public synchronized void step() {
        for (Stock s : stocks.values()) {
            if (s.minutes.size() < TRADING_MINUTES.size()) s.addMinute();
        }
    }

    public static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** Verification codes "sent" by SMS, by mobile number (AccountApi); tests read them as a phone would. */
    public final Map<String, String> checkCodes = new LinkedHashMap<>();
    /** Users registered through sign-up who have not logged in yet (login answers is_new_user for them). */
    public final java.util.Set<String> newUsers = new java.util.HashSet<>();
    /** Phone numbers bound to users who logged in another way, by user id. */
    public final Map<String, String> boundMobiles = new LinkedHashMap<>();

    /** Users' self-introductions, by user id (AccountApi's user/editUserInfo). */
    public final Map<String, String> summaries = new LinkedHashMap<>();

    public User userByMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }
}
