/*
 * Builds and holds one process-wide Retrofit setup for the app's HTTP APIs, and wraps market-data
 * and content queries as RxJava Flowables. getInstance creates the singleton. Its constructor
 * builds the shared OkHttp client (timeouts, logging, the signing interceptor, optional custom DNS
 * and a client-certificate TLS socket factory) and the Retrofit instance on the app's base URL.
 * The get...Api accessors create API proxies from that shared Retrofit on first use and cache them
 * in fields. The request methods build query maps from a SearchStock and their arguments, then
 * call those proxies. The download and custom-URL clients are built fresh on each call and get
 * neither the TLS nor the DNS setup.
 */
package com.telberix.stock.request.http;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.home.homepage.model.block.StockHolder;
import com.telberix.stock.module.home.homepage.model.block.StockHolderDetail;
import com.telberix.stock.module.mine.minepage.model.ResultSearch;
import com.telberix.stock.module.quotation.model.stock.ChartTimeData;
import com.telberix.stock.module.wemedia.model.NewsTopNews;
import com.telberix.stock.request.BaseResult;
import com.telberix.stock.request.http.api.DownloadApi;
import com.telberix.stock.request.http.api.GoServerApi;
import com.telberix.stock.request.http.api.ImGroupApi;
import com.telberix.stock.request.http.api.WeMediaInfoApi;
import com.telberix.stock.request.http.api.PayApi;
import com.telberix.stock.request.http.api.DepthMapApi;
import com.telberix.stock.request.http.api.StockApi;
import com.telberix.stock.request.http.api.UserApi;
import com.telberix.stock.request.http.api.InteractionApi;
import com.telberix.stock.request.http.interceptor.ChannelApiSignInterceptor;
import com.telberix.stock.widget.ProgressResponseBody;
import com.telberix.table.stock.SearchStock;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.http.CstDns;
import com.torvalio.lib.util.Logger;
import com.tools.util.DateUtil;

import java.io.IOException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.internal.platform.Platform;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public class RetrofitClient {
    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile RetrofitClient instance;
    /**
     * Built once by getRetrofit, which the constructor calls. getRetrofitWithoutDns reads and
     * writes the same field.
     */
    private Retrofit retrofit;
    /**
     * API proxies, each created from the shared Retrofit by its getter on first access and reused
     * after that.
     */
    private GoServerApi newsApi;
    private UserApi userApi;
    private ImGroupApi marketApi;
    private InteractionApi configApi;
    private StockApi stockApi;
    private WeMediaInfoApi stockHolderDetailApi;
    private PayApi fundApi;
    private DepthMapApi searchApi;
    private HttpLoggingInterceptor loggingInterceptor;

    /**
     * Static, so the factory made from createSslContext is reused by every client this class sets
     * up with TLS. It stays null if building the context failed, and OkHttp's default TLS settings
     * then apply.
     */
    private static SSLSocketFactory sslSocketFactory;
    /**
     * Cached result of createSslContext, assigned only after the whole key and trust setup has
     * succeeded.
     */
    private SSLContext sslContext;
    /**
     * Names passed to the JCA factories in createSslContext: the key store is read as PKCS12 and
     * the trust store as BKS.
     */
    private final static String CLIENT_AGREEMENT = "TLS";//使用协议
    private final static String CLIENT_KEY_MANAGER = "X509";//密钥管理器
    private final static String CLIENT_TRUST_MANAGER = "X509";//密钥管理器
    private final static String CLIENT_TRUST_KEYSTORE = "BKS";//BKS类型的证书管理
    private final static String CLIENT_KEY_KEYSTORE = "PKCS12";//识别p12类型证书
    private final static String CLIENT_TRUST_PASSWORD = "CHANGE_ME";//BKS证书密码
    /**
     * The key password both opens the PKCS12 store and unlocks its private key in
     * keyManagerFactory.init.
     */
    private final static String CLIENT_KET_PASSWORD = "CHANGE_ME";//p12证书密码

    /**
     * 私有构造方法
     */
    private RetrofitClient() {
        // Building here means loggingInterceptor and the shared client exist before any accessor
        // or getDownloadApi runs.
        getRetrofit();
    }

    /**
     * 获取单例
     *
     * @return RetrofitClient
     */
    public static RetrofitClient getInstance() {
        // The first check skips locking once the singleton exists. The second, inside the lock,
        // stops two threads that both saw null from each constructing one.
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    /**
     * 获取Retrofit对象
     */
    private Retrofit getRetrofit() {
        // Returns the cached instance, so the client, socket factory and DNS are set up once per
        // singleton.
        if (retrofit != null) {
            return retrofit;
        }
        // 日志显示级别，线上环境没必要显示日志，内容太多
        init();
        Logger.logDebugTagged("provideOkHttpClient", "getServiceRetrofit");

        // Wrapping the builder lets the URL-manager library replace the base URL at request time.
        // Logging is added before the signing interceptor, so it runs first and logs each request
        // before that interceptor handles it.
        OkHttpClient.Builder builder = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
                .retryOnConnectionFailure(true)
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor).addInterceptor(new ChannelApiSignInterceptor());

        // When enabled, host lookups go through the custom resolver instead of the system DNS.
        if (AppSettings.isEnableHttpDns()) {
            builder.dns(CstDns.Companion.getInstance(MyApplication.getContext()));
        }
        if (sslSocketFactory == null) {
            SSLContext sslContext = createSslContext(MyApplication.getContext());
            if (sslContext != null) {
                sslSocketFactory = sslContext.getSocketFactory();
            }
        }
        if (sslSocketFactory != null) {
            // OkHttp's two-argument sslSocketFactory needs the trust manager behind the factory.
            // The platform helper recovers it from the factory itself.
            X509TrustManager x509TrustManager = Platform.get().trustManager(sslSocketFactory);
            builder.sslSocketFactory(sslSocketFactory, x509TrustManager);
        }

        // Scalars is registered before Gson, and Retrofit uses the first converter that can handle
        // a type. So String and primitive bodies come back raw, and other types are parsed as
        // JSON.
        retrofit = new Retrofit.Builder()
                .client(builder.build())
                .baseUrl(MyApplication.PACK_URL)
                .addConverterFactory(retrofit2.converter.scalars.ScalarsConverterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create()).build();
        return retrofit;
    }

    /**
     * Same client as getRetrofit, but without the custom DNS and the scalars converter. It shares
     * the retrofit field and returns it when it is already set.
     */
    private Retrofit getRetrofitWithoutDns() {
        if (retrofit != null) {
            return retrofit;
        }
        // 日志显示级别，线上环境没必要显示日志，内容太多
        init();
        OkHttpClient.Builder builder = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder())
                .retryOnConnectionFailure(true)
                .connectTimeout(10L, TimeUnit.SECONDS)
                .readTimeout(10L, TimeUnit.SECONDS)
                .writeTimeout(10L, TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor).addInterceptor(new ChannelApiSignInterceptor());

        if (sslSocketFactory == null) {
            SSLContext sslContext = createSslContext(MyApplication.getContext());
            if (sslContext != null) {
                sslSocketFactory = sslContext.getSocketFactory();
            }
        }
        if (sslSocketFactory != null) {
            X509TrustManager x509TrustManager = Platform.get().trustManager(sslSocketFactory);
            builder.sslSocketFactory(sslSocketFactory, x509TrustManager);
        }

        retrofit = new Retrofit.Builder()
                .client(builder.build()).baseUrl(MyApplication.PACK_URL)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create()).build();
        return retrofit;
    }

    /**
     * Builds a TLS context that presents the bundled client certificate and checks servers against
     * the bundled trust store first. Any exception during loading or initialisation returns null,
     * and the caller then keeps OkHttp's default socket factory.
     */
    public SSLContext createSslContext(Context context) {
        // Cached after the first success, so the keystores are loaded once per instance.
        if (sslContext != null) {
            return sslContext;
        }
        try {
            // This local shadows the field. The field is assigned only at the end, once init has
            // succeeded.
            SSLContext sslContext = SSLContext.getInstance(CLIENT_AGREEMENT);
            KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(CLIENT_KEY_MANAGER);
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(CLIENT_TRUST_MANAGER);
            KeyStore keyKeyStore = KeyStore.getInstance(CLIENT_KEY_KEYSTORE);
            KeyStore trustKeyStore = KeyStore.getInstance(CLIENT_TRUST_KEYSTORE);
            // The key store holds the client certificate and private key offered to the server.
            // The trust store holds the certificates a server chain is checked against first.
            keyKeyStore.load(MyApplication.getContext().getResources().openRawResource(R.raw.hsl_payment_client_20190507), CLIENT_KET_PASSWORD.toCharArray());//客户端证书
            trustKeyStore.load(MyApplication.getContext().getResources().openRawResource(R.raw.limo_20190618), CLIENT_TRUST_PASSWORD.toCharArray());//信任证书
            keyManagerFactory.init(keyKeyStore, CLIENT_KET_PASSWORD.toCharArray());
            trustManagerFactory.init(trustKeyStore);
            // 先用内置信任证书校验服务端证书，失败时再用系统默认证书校验
            final X509TrustManager storeTrustManager = (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
            TrustManagerFactory systemTrustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            systemTrustManagerFactory.init((KeyStore) null);
            final X509TrustManager systemTrustManager = (X509TrustManager) systemTrustManagerFactory.getTrustManagers()[0];
            // Composite manager: client checks use only the bundled store, and server checks try
            // the bundled store, then the system store.
            TrustManager x509TrustManager = new X509TrustManager() {
                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    // Returns an empty array rather than the issuers of either store.
                    return new X509Certificate[0];
                }

                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    // Client chains are checked only against the bundled store.
                    storeTrustManager.checkClientTrusted(chain, authType);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    // A chain signed by a bundled CA passes at once. A chain signed only by a
                    // system CA fails the first check and is then accepted by the second. If both
                    // reject it, the system manager's CertificateException propagates and the
                    // handshake fails.
                    try {
                        storeTrustManager.checkServerTrusted(chain, authType);
                    } catch (CertificateException e) {
                        systemTrustManager.checkServerTrusted(chain, authType);
                    }
                }
            };
            KeyManager[] keyManagers = keyManagerFactory.getKeyManagers();
            TrustManager[] trustManagers = new TrustManager[]{x509TrustManager};
            // A null SecureRandom lets the provider use its default source.
            sslContext.init(keyManagers, trustManagers, null);
            this.sslContext = sslContext;
            return sslContext;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取指定地址的Retrofit对象
     */
    private Retrofit createRetrofit(String url) {
        // 日志显示级别，线上环境没必要显示日志，内容太多
        init();
        // A new, uncached client on every call, with OkHttp's default timeouts, no custom DNS and
        // no client certificate. Only the Gson converter is registered.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new ChannelApiSignInterceptor())
                .build();
        return new Retrofit.Builder()
                .client(okHttpClient).baseUrl(url)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create()).build();
    }

    private void init() {
        // Created once. BODY logs full request and response bodies when MyApplication.loggable is
        // set, and NONE turns logging off.
        if (loggingInterceptor == null) {
            // 日志显示级别，线上环境没必要显示日志，内容太多
            loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(
                    MyApplication.loggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        }
    }

    // *************************************
    // //////各项业务数据////////
    // *************************************
    /**
     * 获取新闻信息
     */
    public GoServerApi getNewsApi() {
        // The proxy is created from the shared Retrofit on first use and kept in the field. The
        // other accessors below follow the same pattern.
        if (newsApi == null) {
            newsApi = getRetrofit().create(GoServerApi.class);
        }
        return newsApi;
    }

    /**
     * @param baseUrl
     * @param listener 进度监听器
     */
    public DownloadApi getDownloadApi(String baseUrl, final ProgressResponseBody.ProgressListener listener) {
        // Builds a fresh client on every call, for the given base URL. It reuses
        // loggingInterceptor from the constructor but sets no timeouts, no TLS and no DNS
        // override. The network interceptor replaces each response body with a
        // ProgressResponseBody, so the listener is fed as bytes are read. No converter factory is
        // added, so only Retrofit's built-in converters apply.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().addInterceptor(loggingInterceptor).addInterceptor(new ChannelApiSignInterceptor()).addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response originalResponse = chain.proceed(chain.request());
                return originalResponse.newBuilder()
                        .body(new ProgressResponseBody(originalResponse.body(),
                                listener))
                        .build();
            }
        }).build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create()).build();
        return retrofit.create(DownloadApi.class);
    }

    /**
     * 获取用户信息
     */
    public UserApi getUserApi() {
        if (userApi == null) {
            userApi = getRetrofit().create(UserApi.class);
        }
        return userApi;
    }

    public ImGroupApi getMarketApi() {
        if (marketApi == null) {
            marketApi = getRetrofit().create(ImGroupApi.class);
        }
        return marketApi;
    }

    public StockApi getStockApi() {
        if (stockApi == null) {
            stockApi = getRetrofit().create(StockApi.class);
        }
        return stockApi;
    }

    /**
     * 获得股东详情
     */
    public WeMediaInfoApi getStockHolderDetailApi() {
        if (stockHolderDetailApi == null) {
            stockHolderDetailApi = getRetrofit().create(WeMediaInfoApi.class);
        }
        return stockHolderDetailApi;
    }

    /**
     * 获取配置信息
     */
    public InteractionApi getConfigApi() {
        if (configApi == null) {
            configApi = getRetrofit().create(InteractionApi.class);
        }
        return configApi;
    }

    /**
     * 获取基金接口
     */
    public PayApi getFundApi() {
        if (fundApi == null) {
            fundApi = getRetrofit().create(PayApi.class);
        }
        return fundApi;
    }

    public DepthMapApi getSearchApi() {
        if (searchApi == null) {
            searchApi = getRetrofit().create(DepthMapApi.class);
        }
        return searchApi;
    }

    /////////////////////////////////////////////
    ////////////// 数据请求接口 Begin ///////////////
    /////////////////////////////////////////////

    /**
     * 获取分时线及相关
     *
     * @param searchStock
     */
    public io.reactivex.Flowable<BaseResult<ChartTimeData>> getTimeLine(SearchStock searchStock) {
        // Passing no start times requests the last trading day's data with fund flow from 0930.
        return getTimeLine(searchStock, null, null);
    }

    /**
     * 获取分时线及相关
     *
     * @param searchStock
     * @param timeLineStart 分时线开始时间，格式 yyyyMMddHHmm
     * @param fundFlowStart 资金流开始时间，格式 yyyyMMddHHmm
     */
    public io.reactivex.Flowable<BaseResult<ChartTimeData>> getTimeLine(SearchStock searchStock, String timeLineStart, String fundFlowStart) {
        // Calls getBasicChartTime. getMinuteChart builds nearly the same map for getBasicCaChart,
        // but without after1500 and with a 0925 fund-flow default.
        Map<String, String> kvMap = new HashMap<>(0);
        kvMap.put("new_tick", "true");
        kvMap.put("after1500", "true");
        // Per-tick data is requested only for instruments that are not indexes.
        if (!searchStock.isIndex()) {
            kvMap.put("tick", "1");
        }
        // 未指定开始时间时，显示最后一个交易日的分时数据
        if (TextUtils.isEmpty(timeLineStart)) {
            kvMap.put("with_lastday", "1");
        } else {
            // 需要统一传入时间格式 HHmm
            kvMap.put("min_time", DateUtil.formatDate(DateUtil.parseDate(timeLineStart, "yyyyMMddHHmm"), "HHmm"));
        }
        // 不过滤集合竞价数据
        kvMap.put("tick_filter_callauction", "false");
        // Fund flow starts at 0930 unless a start is given, which is converted to HHmm the same
        // way.
        if (TextUtils.isEmpty(fundFlowStart)) {
            kvMap.put("fundflow_min_time", "0930");
        } else {
            // 需要统一传入时间格式 HHmm
            kvMap.put("fundflow_min_time", DateUtil.formatDate(DateUtil.parseDate(fundFlowStart, "yyyyMMddHHmm"), "HHmm"));
        }
        // 全时代码 hq_type_code
        if (!TextUtils.isEmpty(searchStock.getHq_type_code())) {
            kvMap.put("hq_type_code", searchStock.getHq_type_code());
        }
        // 带资金流数据
        kvMap.put("fundflowLine", "1");
        kvMap.put("need_indexp", "true");
        // The instrument is passed as getTruthCode alongside the parameter map.
        return getStockApi().getBasicChartTime(searchStock.getTruthCode(), kvMap);
    }


    /**
     * 获取逐笔委托
     *
     * @param searchStock
     */
    public io.reactivex.Flowable<BaseResult<ChartTimeData>> getTickData(SearchStock searchStock, String start) {
        // Unlike getTimeLine, this sets no new_tick, tick, fund-flow or with_lastday keys. With no
        // start, no min_time is sent either.
        Map<String, String> kvMap = new HashMap<>(0);
        if (!TextUtils.isEmpty(start)) {
            // 需要统一传入时间格式 HHmm，逐笔明细的开始时间点
            kvMap.put("min_time", DateUtil.formatDate(DateUtil.parseDate(start, "yyyyMMddHHmm"), "HHmm"));
        }
        // 全时代码 hq_type_code
        if (!TextUtils.isEmpty(searchStock.getHq_type_code())) {
            kvMap.put("hq_type_code", searchStock.getHq_type_code());
        }
        // 不过滤集合竞价数据
        kvMap.put("tick_filter_callauction", "false");
        kvMap.put("need_indexp", "true");
        return getStockApi().getBasicChartTime(searchStock.getTruthCode(), kvMap);
    }

    /**
     * 获取逐笔委托数据
     *
     * @param searchStock
     */
    public io.reactivex.Flowable<BaseResult<ChartTimeData>> getTickData(SearchStock searchStock) {
        // Passes a null start, so no min_time is sent.
        return getTickData(searchStock, null);
    }

    /**
     * 获取分钟线
     *
     * @param searchStock
     */
    public io.reactivex.Flowable<BaseResult<ChartTimeData>> getMinuteChart(SearchStock searchStock) {
        // Passes no start times: last trading day, with the 0925 fund-flow default.
        return getMinuteChart(searchStock, null, null);
    }

    /**
     * 获取逐笔委托
     *
     * @param searchStock
     */
    public io.reactivex.Flowable<BaseResult<ChartTimeData>> getTickDataFull(SearchStock searchStock, String start) {
        // Same map as getTickData; only the endpoint differs, here getBasicCaChart.
        Map<String, String> kvMap = new HashMap<>(0);
        if (!TextUtils.isEmpty(start)) {
            // 需要统一传入时间格式 HHmm，逐笔明细的开始时间点
            kvMap.put("min_time", DateUtil.formatDate(DateUtil.parseDate(start, "yyyyMMddHHmm"), "HHmm"));
        }
        // 全时代码 hq_type_code
        if (!TextUtils.isEmpty(searchStock.getHq_type_code())) {
            kvMap.put("hq_type_code", searchStock.getHq_type_code());
        }
        // 不过滤集合竞价数据
        kvMap.put("tick_filter_callauction", "false");
        kvMap.put("need_indexp", "true");
        return getStockApi().getBasicCaChart(searchStock.getTruthCode(), kvMap);
    }

    /**
     * 获取分钟线
     *
     * @param searchStock
     * @param timeLineStart 分钟线开始时间，格式 yyyyMMddHHmm
     * @param fundFlowStart 资金流开始时间，格式 yyyyMMddHHmm
     */
    public io.reactivex.Flowable<BaseResult<ChartTimeData>> getMinuteChart(SearchStock searchStock, String timeLineStart, String fundFlowStart) {
        // Mirrors getTimeLine's map, except that after1500 is absent and the fund-flow default is
        // 0925.
        Map<String, String> kvMap = new HashMap<>(0);
        kvMap.put("new_tick", "true");
        // 不过滤集合竞价数据
        kvMap.put("tick_filter_callauction", "false");
        if (!searchStock.isIndex()) {
            kvMap.put("tick", "1");
        }
        // 未指定开始时间时，显示最后一个交易日的分时数据
        if (TextUtils.isEmpty(timeLineStart)) {
            kvMap.put("with_lastday", "1");
        } else {
            // 需要统一传入时间格式 HHmm
            kvMap.put("min_time", DateUtil.formatDate(DateUtil.parseDate(timeLineStart, "yyyyMMddHHmm"), "HHmm"));
        }
        if (TextUtils.isEmpty(fundFlowStart)) {
            // 09:25 采用集合竞价的数据
            kvMap.put("fundflow_min_time", "0925");
        } else {
            // 需要统一传入时间格式 HHmm
            kvMap.put("fundflow_min_time", DateUtil.formatDate(DateUtil.parseDate(fundFlowStart, "yyyyMMddHHmm"), "HHmm"));
        }
        // 全时代码 hq_type_code
        if (!TextUtils.isEmpty(searchStock.getHq_type_code())) {
            kvMap.put("hq_type_code", searchStock.getHq_type_code());
        }

        // 带资金流数据
        kvMap.put("fundflowLine", "1");
        kvMap.put("need_indexp", "true");
        return getStockApi().getBasicCaChart(searchStock.getTruthCode(), kvMap);
    }

    /**
     * 获取K线图数据
     *
     * @param searchStock
     * @param candlePeriod K线周期
     */
    public io.reactivex.Flowable<BaseResult<List<JsonArray>>> getCandleData(SearchStock searchStock, int candlePeriod) {
        // Passes a null date, which leaves out the date key, and no newMetrics flag.
        return getCandleData(searchStock, candlePeriod, null);
    }

    /**
     * 获取K线图数据
     *
     * @param searchStock
     * @param candlePeriod K线周期，小于1时返回 null
     */
    public io.reactivex.Flowable<BaseResult<List<JsonArray>>> getCandleData(SearchStock searchStock, int candlePeriod, String date, boolean supportWeeklyMonthlyTurnover) {
        // get_type is range on every call.
        Map<String, String> kvMap = new HashMap<>(0);
        kvMap.put("get_type", "range");
        // 周期为 6 时带资金流数据
        if (candlePeriod == 6) {
            kvMap.put("get_fundflow", "1");
        }

        // 基础参数 candle_period 周期
        if (candlePeriod < 1) {
            // For periods below 1 this returns null rather than a Flowable, so callers must check
            // before subscribing.
            return null;
        }

        // For example, period 6 yields get_type=range, get_fundflow=1 and candle_period=6.
        kvMap.put("candle_period", "" + candlePeriod);

        // 根据复权设置选择 candle_mode
        if (AppPrefs.getKSettingIssue() == 1) {
            // Setting 1 maps to mode 1 and setting 2 to mode 2; 3 or any other value maps to mode
            // 0. The preference is read up to three times.
            kvMap.put("candle_mode", "1");
        } else if (AppPrefs.getKSettingIssue() == 2) {
            kvMap.put("candle_mode", "2");
        } else if (AppPrefs.getKSettingIssue() == 3) {
            kvMap.put("candle_mode", "0");
        } else {
            kvMap.put("candle_mode", "0");
        }

        if (!TextUtils.isEmpty(searchStock.getHq_type_code())) {
            kvMap.put("hq_type_code", searchStock.getHq_type_code());
        }
        if (!TextUtils.isEmpty(date)) {
            // The date is sent as given, with no format conversion.
            kvMap.put("date", date);
        }
        if (supportWeeklyMonthlyTurnover) {
            // Added only on request; the three-argument overload passes false.
            kvMap.put("newMetrics", "true");
        }
        return getStockApi().getKlineMap(searchStock.getTruthCode(), kvMap);
    }

    public io.reactivex.Flowable<BaseResult<List<JsonArray>>> getCandleData(SearchStock searchStock, int candlePeriod, String date) {
        // Overload used when weekly and monthly turnover metrics are not wanted.
        return getCandleData(searchStock, candlePeriod, date, false);
    }

    /////////////////////////////////////////////
    ////////////// 数据请求接口 End ///////////////
    /////////////////////////////////////////////

    /**
     * 获取资讯列表数据
     */
    public io.reactivex.Flowable<BaseResult<NewsTopNews>> getNewsList(String type, int pageNo, String time, String ID, boolean needUserID) {
        // Both list types go through the WeMediaInfoApi proxy.
        WeMediaInfoApi goServerApi = getStockHolderDetailApi();

        Map<String, String> kvMap = new HashMap<>(0);
        // The page size is fixed at 20.
        kvMap.put("page_count", String.valueOf(20));
        kvMap.put("page", String.valueOf(pageNo));
        // 第一页不需要带时间参数，其他页参数则必须带上
        if (pageNo != 1) {
            // From page 2 on, the caller's time and _id are put as given, even when null.
            kvMap.put("time", time);
            kvMap.put("_id", ID);
        }
        // type must not be null, since equals is called on it. Values other than NEWS and MEDIAS
        // return null instead of a Flowable.
        if (type.equals("NEWS")) {
            return goServerApi.getNewsList(kvMap);
        } else if (type.equals("MEDIAS")) {
            if (needUserID) {
                // The stored user id is added only for MEDIAS requests that ask for it.
                kvMap.put("user_id", AppPrefs.getUserId());
            }
            // true is passed as the second argument on every call.
            return goServerApi.getWeMediaList(kvMap, true);
        }
        return null;
    }

    /**
     * 获得StockHolder List
     *
     * @param page      查看第几页
     * @param stockCode 股票代码，可为空
     */
    public io.reactivex.Flowable<BaseResult<StockHolder>> getStockHolders(int sortType, String sortFName, String stockCode, int page, boolean needPaidHolder) {
        StockApi api = getStockApi();

        Map<String, String> kvMap = new HashMap<>(0);
        // The page size is fixed at 20. The sort type and field name are sent as given, and
        // stock_code only when it is non-empty.
        kvMap.put("page_count", String.valueOf(20));
        kvMap.put("page", String.valueOf(page));
        kvMap.put("sort_type", String.valueOf(sortType));
        kvMap.put("sort_field_name", sortFName);
        if (!TextUtils.isEmpty(stockCode)) {
            kvMap.put("stock_code", stockCode);
        }
        // These four extra fields are requested as 1 on every call.
        kvMap.put("get_publish_date", String.valueOf(1));
        kvMap.put("get_ash_num", String.valueOf(1));
        kvMap.put("get_publish_ts", String.valueOf(1));
        kvMap.put("get_special_marker", String.valueOf(1));
        if (needPaidHolder) {
            // out_second_new=1 is added only when needPaidHolder is true.
            kvMap.put("out_second_new", String.valueOf(1));
        }
        return api.getStockHolder(kvMap);
    }

    /**
     * 获取号主详情
     *
     * @param ID
     */
    public io.reactivex.Flowable<BaseResult<StockHolderDetail>> getStockHolderDetail(String ID) {
        // Goes through the GoServerApi proxy. The ID is sent as stock_code, with page 1 and 20 per
        // page.
        GoServerApi api = getNewsApi();

        Map<String, String> kvMap = new HashMap<>(0);
        kvMap.put("page_count", String.valueOf(20));
        kvMap.put("page", String.valueOf(1));
        kvMap.put("stock_code", ID);
        return api.getHolderDetails(kvMap);
    }

    public io.reactivex.Flowable<BaseResult<ResultSearch>> searchStocks(final String keyWord, int pageNo, boolean onlyStock) {
        StockApi api = getStockApi();
        // Forwards the arguments, with true as the last flag.
        return api.searchStockDetails(keyWord, pageNo, onlyStock, true);
    }

}
