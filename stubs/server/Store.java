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

    /** An industry or concept plate of A shares: code, name, kind ("industry"/"concept") and member stock keys. */
    public static class Plate {
        public final String code, name, kind;
        public final List<String> members;

        Plate(String code, String name, String kind, String... members) {
            this.code = code;
            this.name = name;
            this.kind = kind;
            this.members = java.util.Arrays.asList(members);
        }
    }

    public final List<Plate> plates = new ArrayList<>(java.util.Arrays.asList(
            new Plate("BK0475", "银行", "industry", "600000.SS", "000001.SZ"),
            new Plate("BK0477", "酿酒行业", "industry", "600519.SS", "000858.SZ"),
            new Plate("BK0474", "保险", "industry", "601318.SS"),
            new Plate("BK0459", "电池", "industry", "300750.SZ"),
            new Plate("BK0800", "白酒概念", "concept", "600519.SS", "000858.SZ"),
            new Plate("BK0707", "金融科技", "concept", "600000.SS", "000001.SZ", "601318.SS"),
            new Plate("BK0493", "新能源", "concept", "300750.SZ")));

    /** A user's own optional-stock group besides the all-stocks one: id, name and stock keys in the user's order. */
    public static class Group {
        public final String id;
        public String name;
        public final List<String> stocks = new ArrayList<>();

        Group(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** Own groups by user id. */
    public final Map<String, List<Group>> userGroups = new LinkedHashMap<>();
    private int lastGroupId;

    public List<Group> groupsOf(String userId) {
        return userGroups.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    public Group addGroup(String userId, String name) {
        Group g = new Group(userId + "-g" + (++lastGroupId), name);
        groupsOf(userId).add(g);
        return g;
    }
    /** The signal-push service's prices in fen: {months, price}, and its SMS packs: {messages, price}. */
    public final int[][] pushPrices = {{1, 1990}, {12, 19900}};
    public final int[][] smsPrices = {{100, 1000}, {1000, 8000}};
    /** The call-auction signal service's prices in fen: {months, price}. */
    public final int[][] callAuctionPrices = {{1, 990}, {12, 9900}};
    /** Live rooms and recorded videos of authors (LiveApi). */
    public static class Live {
        public final String authorId, groupId;
        public String title;
        public boolean free, voice, on;
        /** A paid room's price in cents and for how many days it buys access (0: for ever). */
        public int price, days;
        /** Viewers who paid for a paid room; nothing but a test's own call adds one. */
        public final List<String> paid = new ArrayList<>();

        Live(String authorId, String groupId) {
            this.authorId = authorId;
            this.groupId = groupId;
        }
    }

    public static class Video {
        public final String authorId, fileId, name;
        public final int source;
        public final long duration, createdAt;
        public final boolean isPublic;

        Video(String authorId, String fileId, String name, int source, long duration, long createdAt, boolean isPublic) {
            this.authorId = authorId;
            this.fileId = fileId;
            this.name = name;
            this.source = source;
            this.duration = duration;
            this.createdAt = createdAt;
            this.isPublic = isPublic;
        }
    }

    public final Map<String, Live> lives = new LinkedHashMap<>();
    public final List<Video> videos = new ArrayList<>();

    {
        Live live = new Live("a2001", "@TGS#live2001");
        live.title = "午间复盘";
        live.free = true;
        live.on = true;
        lives.put(live.authorId, live);
        Live vip = new Live("a2002", "@TGS#live2002");
        vip.title = "VIP夜盘";
        vip.on = true;
        vip.price = 500;
        vip.days = 30;
        lives.put(vip.authorId, vip);
        long now = System.currentTimeMillis() / 1000;
        videos.add(new Video("a2001", "v1", "早盘直播回看", 1, 3600, now - 86400, true));
        videos.add(new Video("a2001", "v2", "尾盘直播回看", 1, 1800, now - 3600, false));
        videos.add(new Video("a2001", "v3", "均线入门", 0, 900, now - 7200, true));
    }

    /** Paid questions to authors (LiveApi's reward list): status 1 waiting, 6 answered. */
    public static class Reward {
        public final String id, authorId, askerId, question;
        public final long money, watchPrice, createdAt;
        public final boolean isPublic;
        public int status = 1;
        public String answer;

        Reward(String id, String authorId, String askerId, String question, long money, long watchPrice, boolean isPublic) {
            this.id = id;
            this.authorId = authorId;
            this.askerId = askerId;
            this.question = question;
            this.money = money;
            this.watchPrice = watchPrice;
            this.isPublic = isPublic;
            this.createdAt = System.currentTimeMillis() / 1000;
        }
    }

    public final List<Reward> rewards = new ArrayList<>();

    {
        rewards.add(new Reward("r1", "a2001", "u1001", "茅台还能拿吗", 1000, 100, true));
        Reward open = new Reward("r2", "a2001", "u1002", "创业板怎么看", 500, 100, true);
        open.status = 6;
        open.answer = "震荡向上";
        rewards.add(open);
        Reward closed = new Reward("r3", "a2001", "u1002", "宁德时代止损位", 800, 200, false);
        closed.status = 6;
        closed.answer = "跌破180止损";
        rewards.add(closed);
    }

    /** Gifts bought with the user's coins (start data's payPresents), price in yuan. */
    public static class Present {
        public final String _id, name, tag, image = "";
        public final double price;

        Present(String id, String name, String tag, double price) {
            this._id = id;
            this.name = name;
            this.tag = tag;
            this.price = price;
        }
    }

    public final List<Present> presents = new ArrayList<>();
    /** Coins on each user's account; nothing but a test's own call tops them up. */
    public final Map<String, Double> balances = new LinkedHashMap<>();

    {
        presents.add(new Present("p0", "点赞", "like", 0));
        presents.add(new Present("p1", "鲜花", "flower", 6));
        presents.add(new Present("p2", "跑车", "car", 66));
    }

    /** A we-media author (big V): id, name and a line about them. */
    public static class Author {
        public final String id, name, summary;

        Author(String id, String name, String summary) {
            this.id = id;
            this.name = name;
            this.summary = summary;
        }
    }

    /** A we-media article of an author, or a news item (no author); time "yyyy-MM-dd HH:mm:ss". */
    public static class Article {
        public final String id, authorId, title, content, source, time;

        Article(String id, String authorId, String title, String content, String source, String time) {
            this.id = id;
            this.authorId = authorId;
            this.title = title;
            this.content = content;
            this.source = source;
            this.time = time;
        }
    }

    public final Map<String, Author> authors = new LinkedHashMap<>();
    /** Newest first. */
    public final List<Article> articles = new ArrayList<>();
    /** user id -> followed author ids; user id -> collected article ids. */
    public final Map<String, java.util.Set<String>> followedAuthors = new java.util.HashMap<>(), collected = new java.util.HashMap<>();

    {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new java.util.Date());
        authors.put("a1", new Author("a1", "价值老张", "十年长线价值投资"));
        authors.put("a2", new Author("a2", "短线小李", "题材与短线复盘"));
        articles.add(new Article("m1", "a1", "白酒龙头的估值还有多少空间", "从现金流看白酒龙头的估值。", "价值老张", now));
        articles.add(new Article("m2", "a2", "今日复盘：新能源板块领涨", "资金回流新能源，龙头放量。", "短线小李", now));
        articles.add(new Article("n1", null, "央行开展逆回购操作", "央行今日开展七天期逆回购操作。", "财经快讯", now));
        articles.add(new Article("n2", null, "两市成交额突破万亿", "两市成交额连续三日突破万亿元。", "财经快讯", now));
        followedAuthors.computeIfAbsent("u1001", k -> new java.util.LinkedHashSet<>()).add("a1");
        collected.computeIfAbsent("u1001", k -> new java.util.LinkedHashSet<>()).add("n1");
    }

    /** A convertible bond on one of the stocks: it converts into 100 / convPrice shares per 100 face. */
    public static final class Bond {
        public final String code, name, stockKey, convStart;
        public final double convPrice, preClose, pureValue;
        public final long issued;

        Bond(String code, String name, String stockKey, double convPrice, double preClose, double pureValue, long issued, String convStart) {
            this.code = code;
            this.name = name;
            this.stockKey = stockKey;
            this.convPrice = convPrice;
            this.preClose = preClose;
            this.pureValue = pureValue;
            this.issued = issued;
            this.convStart = convStart;
        }
    }

    public final List<Bond> bonds = new ArrayList<>(java.util.Arrays.asList(
            new Bond("110059", "浦发转债", "600000.SS", 14.51, 104.20, 96.80, 5000000, "2020-05-04"),
            new Bond("127016", "平银转债", "000001.SZ", 11.10, 118.30, 97.50, 2600000, "2019-07-25"),
            new Bond("123158", "宁德转债", "300750.SZ", 180.00, 121.60, 95.20, 1800000, "2023-01-30")));

    /** An investor's question to a listed company on the exchanges' interactive platform, and its answer (null while open). */
    public static final class Question {
        public final String stockKey, text, asked, answer, answered;

        Question(String stockKey, String text, String asked, String answer, String answered) {
            this.stockKey = stockKey;
            this.text = text;
            this.asked = asked;
            this.answer = answer;
            this.answered = answered;
        }
    }

    /** Newest first. */
    public final List<Question> questions = new ArrayList<>(java.util.Arrays.asList(
            new Question("300750.SZ", "公司钠离子电池何时量产？", "2026-12-14 10:20", "钠离子电池已于今年开始装车。", "2026-12-15 09:10"),
            new Question("600519.SS", "公司明年是否会提价？", "2026-12-13 15:02", null, null),
            new Question("600000.SS", "公司是否有回购计划？", "2026-12-12 11:45", "公司将按规定及时披露相关信息。", "2026-12-13 16:30")));
}
