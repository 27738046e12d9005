/*
 * Builds and caches the Retrofit service proxies the app uses to reach its servers. Every client
 * built here shares one persistent cookie jar and, when it can be built, one mutual-TLS socket
 * factory. Each service getter lazily calls createRetrofit with a base URL. That method runs init
 * for the logging interceptor, builds the SSL factory once through createSslContext, and assembles
 * a fresh OkHttpClient with fixed timeouts, optional HTTP DNS, Gson conversion and RxJava2 call
 * adapting. The singleton from getInstance holds the cached proxies, so every caller shares them
 * and the cookies they set.
 */
package com.teltarex.security.http;

import android.content.Context;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.teltarex.security.App;
import com.teltarex.security.R;
import com.teltarex.security.http.api.AccountApi;
import com.teltarex.security.http.api.CaptchaApi;
import com.teltarex.security.http.api.CustomApi;
import com.teltarex.security.http.api.FileApi;
import com.teltarex.security.http.api.HttpApi;
import com.teltarex.security.http.api.InfoApi;
import com.teltarex.security.http.api.MoneyApi;
import com.teltarex.security.http.api.PgyerApi;
import com.teltarex.security.http.api.StockApi;
import com.teltarex.security.http.api.TradeApi;
import com.teltarex.security.http.api.UploadApi;
import com.teltarex.security.http.api.UserApi;
import com.teltarex.security.http.api.UserApi2;
import com.teltarex.security.http.interceptor.LoggingInterceptor;
import com.teltarex.security.widget.ProgressResponseBody2;
import com.torvalio.lib.util.Logger;

import java.io.IOException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cookie;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.internal.platform.Platform;

import com.teltarex.security.config.AppSettings;

/**
 * APIClient 统一封装的客户端
 */
public class ApiClient {
  /**
   * 以下是密钥使用的常量
   */
  private static final String CLIENT_AGREEMENT = "TLS";

  /**
   * Trust store settings: the bundled server certificates are read as a BKS store and handed to an
   * X509 trust manager factory.
   */
  private static final String CLIENT_TRUST_MANAGER = "X509";
  private static final String CLIENT_TRUST_KEYSTORE = "BKS";
  private static final String CLIENT_TRUST_PASSWORD = "<keystore-password>";

  /**
   * Client identity settings: the client key pair is read from a PKCS12 store, and
   * CLIENT_KET_PASSWORD unlocks both the store and its key entries in createSslContext.
   */
  private static final String CLIENT_KEY_MANAGER = "X509";
  private static final String CLIENT_KEY_KEYSTORE = "PKCS12";
  private static final String CLIENT_KET_PASSWORD = "<keystore-password>";
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile ApiClient instance;

  /**
   * Cached proxies below are null until their getter first runs; after that the same proxy is
   * returned on every call.
   */
  PgyerApi pgyerService;

  private InfoApi tradeInfoService;
  private MoneyApi tradeService;
  private TradeApi orderService;
  private UserApi2 accountInfoService;
  private AccountApi userService;

  private CaptchaApi accountService;
  private StockApi stockService;

  private UploadApi uploadService;

  private HttpApi selfMediaService;
  private UserApi accountDataService;

  /**
   * Created lazily by getCookieJar and given to every OkHttpClient built here, so cookies set
   * through one service are sent by all of them and are kept in SharedPreferences across restarts.
   */
  ClearableCookieJar cookieJar;

  private LoggingInterceptor loggingInterceptor;

  /**
   * Set by createSslContext only after a full successful build, so the key stores are read once
   * and later calls reuse this context.
   */
  private SSLContext sslContext;
  /**
   * Static, so one factory serves every client in the process; it stays null while
   * createSslContext keeps failing, and each builder then tries again.
   */
  private static SSLSocketFactory sslSocketFactory;

  public HashMap<HttpUrl, List<Cookie>> cookieStore = new HashMap<>(0);

  private ApiClient() {

  }

  /**
   * The outer null test avoids taking the lock once the instance exists; the inner test stops two
   * threads that both saw null from constructing two clients.
   */
  public static ApiClient getInstance() {
      if (instance == null) {
          synchronized (ApiClient.class) {
              if (instance == null) {
                  instance = new ApiClient();
              }
          }
      }
   return instance;
  }

  boolean debugMode;

  public void setDebugMode(boolean enableDebug) {
    debugMode = enableDebug;
  }

    /**
     * 创建默认的Retrofit实例，一般使用的是这个
     */
  private retrofit2.Retrofit createRetrofit(String url) {
    // Runs first so that loggingInterceptor is non-null when it is added to the builder below.
    init();
    // Built once and then reused; if createSslContext returns null the field stays null and the
    // next call retries.
    if (sslSocketFactory == null) {
      SSLContext sslContext = createSslContext(App.getContext());
      if (sslContext != null) {
        sslSocketFactory = sslContext.getSocketFactory();
      }
    }
    OkHttpClient.Builder builder = new OkHttpClient()
        .newBuilder()
        .cookieJar(getCookieJar())
        .retryOnConnectionFailure(true)
        .connectTimeout(10L, TimeUnit.SECONDS)
        .readTimeout(10L, TimeUnit.SECONDS)
        .writeTimeout(10L, TimeUnit.SECONDS)
        .addInterceptor(loggingInterceptor);
    // Without a custom factory, the client keeps OkHttp's default TLS setup. OkHttp takes a socket
    // factory together with its trust manager, so Platform.get().trustManager recovers that trust
    // manager from the factory.
    if (sslSocketFactory != null) {
      X509TrustManager x509TrustManager =
        Platform.get().trustManager(sslSocketFactory);
      builder.sslSocketFactory(sslSocketFactory, x509TrustManager);
    }
    // When HTTP DNS is switched on, host names resolve through the CstDns singleton instead of the
    // system resolver.
    if (AppSettings.isEnableHttpDns()) {
      builder.dns(CstDns.Companion.getInstance(App.getContext()));
    }
    OkHttpClient client = builder.build();
    // Retrofit rejects a base URL whose path does not end in '/', so every URL passed in must end
    // with one, as the Pgyer URL does.
    retrofit2.Retrofit retrofit = new retrofit2.Retrofit.Builder()
        .client(client)
        .baseUrl(url)
        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
        .build();
    return retrofit;
  }

    /**
     * 创建指定超时时间（秒）的Retrofit实例
     */
  private retrofit2.Retrofit createRetrofitWithTimeout(String url, int timeout) {
    // Same setup as createRetrofit, except that all three timeouts take the caller's value in
    // seconds. For example, a timeout of 60 gives 60-second connect, read and write limits, where
    // createRetrofit fixes them at 10.
    init();
    if (sslSocketFactory == null) {
      SSLContext sslContext = createSslContext(App.getContext());
      if (sslContext != null) {
        sslSocketFactory = sslContext.getSocketFactory();
      }
    }
    OkHttpClient.Builder builder = new OkHttpClient()
        .newBuilder()
        .cookieJar(getCookieJar())
        .retryOnConnectionFailure(true)
        .connectTimeout(timeout, TimeUnit.SECONDS)
        .readTimeout(timeout, TimeUnit.SECONDS)
        .writeTimeout(timeout, TimeUnit.SECONDS)
        .addInterceptor(loggingInterceptor);
    if (sslSocketFactory != null) {
      X509TrustManager x509TrustManager =
              Platform.get().trustManager(sslSocketFactory);
      builder.sslSocketFactory(sslSocketFactory, x509TrustManager);
    }
    if (AppSettings.isEnableHttpDns()) {
      builder.dns(CstDns.Companion.getInstance(App.getContext()));
    }
    OkHttpClient client = builder.build();
    retrofit2.Retrofit retrofit = new retrofit2.Retrofit.Builder()
        .client(client)
        .baseUrl(url)
        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
        .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
        .build();
    return retrofit;
  }

  /**
   * Builds the shared logging interceptor only on the first call; later calls keep the existing
   * instance and its level.
   */
  private void init() {
    if (loggingInterceptor == null) {
      // 日志拦截器
      loggingInterceptor = new LoggingInterceptor(
          new LoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                // Each message the interceptor emits goes to the debug log under the APIHttpClient
                // tag, prefixed with "https : response".
                Logger.logDebugTagged("APIHttpClient", "https : response" + message);
            }
          });
      // 可以简单的设置日志级别
      loggingInterceptor.setLevel(
          LoggingInterceptor.Level.NONE);
    }
  }

  /**
   * Like the other cached getters, this reads its App URL only on the first call, so a URL changed
   * afterwards does not affect the stored proxy.
   */
  public InfoApi getTradeInfoService() {
    if (tradeInfoService == null) {
      tradeInfoService = createRetrofit(App.URL_TRADE_INFO).create(
          InfoApi.class);
    }
    return tradeInfoService;
  }

  public StockApi getStockService() {
    if (stockService == null) {
      stockService = createRetrofit(App.URL_STOCK).create(
              StockApi.class);
    }
    return stockService;
  }

  public PgyerApi getPgyerService() {
    if (pgyerService == null) {
      pgyerService = createRetrofit("https://www.pgyer.com/apiv2/").create(PgyerApi.class);
    }
    return pgyerService;
  }

  public CaptchaApi getAccountService() {
    if (accountService == null) {
      accountService = createRetrofit(App.URL_ACCOUNT).create(
              CaptchaApi.class);
    }
    return accountService;
  }

  /**
   * getTradeService and getOrderService share the URL_TRADE base but each builds its own client
   * and proxy; only the cookie jar and SSL factory are common to them.
   */
  public MoneyApi getTradeService() {
    if (tradeService == null) {
      tradeService = createRetrofit(App.URL_TRADE).create(MoneyApi.class);
    }
    return tradeService;
  }

  public TradeApi getOrderService() {
    if (orderService == null) {
      orderService = createRetrofit(App.URL_TRADE).create(TradeApi.class);
    }
    return orderService;
  }

  /**
   * One of four getters on URL_ACCOUNT, each with a separate OkHttpClient, so their login cookies
   * meet only through the shared cookie jar.
   */
  public UserApi2 getAccountInfoService() {
    if (accountInfoService == null) {
      accountInfoService = createRetrofit(App.URL_ACCOUNT).create(UserApi2.class);
    }
    return accountInfoService;
  }

  public AccountApi getUserService() {
    if (userService == null) {
      userService = createRetrofit(App.URL_ACCOUNT).create(AccountApi.class);
    }
    return userService;
  }

  public UserApi getAccountDataService() {
    if (accountDataService == null) {
      accountDataService = createRetrofit(App.URL_ACCOUNT).create(UserApi.class);
    }
    return accountDataService;
  }

  public UploadApi getUploadService() {
    if (uploadService == null) {
      uploadService = createRetrofit(App.URL_UPLOAD_IMG).create(UploadApi.class);
    }
    return uploadService;
  }

  /**
   * 获取服务器提供的Cookie信息
   *
   * @return 保存的服务器Cookie
   */
  public ClearableCookieJar getCookieJar() {
    // Cookies are held in a SetCookieCache in memory and written through
    // SharedPrefsCookiePersistor, which is why App.getContext() must be available at the first
    // call.
    if (cookieJar == null) {
      cookieJar = new PersistentCookieJar(
          new SetCookieCache(),
          new SharedPrefsCookiePersistor(App.getContext()));
    }
    return cookieJar;
  }

  /**
   * 创建带客户端证书的SSLContext，失败时返回null
   */
  public SSLContext createSslContext(Context context) {
    // After one success the cached context is returned at once; a failed attempt leaves the field
    // null, so the next call rebuilds everything.
    if (sslContext != null) {
      return sslContext;
    }
    try {
      SSLContext sslContext = SSLContext.getInstance(CLIENT_AGREEMENT);
      // 客户端信任的服务器端证书
      TrustManagerFactory trustManagerFactory = TrustManagerFactory
          .getInstance(CLIENT_TRUST_MANAGER);
      KeyManagerFactory keyManagerFactory = KeyManagerFactory
          .getInstance(CLIENT_KEY_MANAGER);

      // 读取证书
      KeyStore clientKeyStore = KeyStore.getInstance(CLIENT_KEY_KEYSTORE);
      KeyStore trustKeyStore = KeyStore.getInstance(CLIENT_TRUST_KEYSTORE);
      // App.isLMTest selects the client_test and server_test raw resources; otherwise the release
      // key store and trust store are loaded.
      if (App.isLMTest) {
        clientKeyStore.load(
            context.getResources().openRawResource(R.raw.client_test),
            CLIENT_KET_PASSWORD.toCharArray());
        trustKeyStore.load(
            context.getResources().openRawResource(R.raw.server_test),
            CLIENT_TRUST_PASSWORD.toCharArray());
      } else {
        clientKeyStore.load(
                context.getResources().openRawResource(R.raw.teltarex_client_20190507),
                CLIENT_KET_PASSWORD.toCharArray());
        trustKeyStore.load(
                context.getResources().openRawResource(R.raw.teltarex_20190618),
                CLIENT_TRUST_PASSWORD.toCharArray());
      }
      // The factory is unlocked with the same password used to load the store, so the key entries
      // must share the store password.
      keyManagerFactory.init(clientKeyStore, CLIENT_KET_PASSWORD.toCharArray());
      trustManagerFactory.init(trustKeyStore);
      final X509TrustManager ownTrustManager =
          findX509TrustManager(trustManagerFactory.getTrustManagers());
      // Initialising with a null KeyStore makes this factory use the system's installed trust
      // anchors, which act as the fallback below.
      TrustManagerFactory defaultTrustManagerFactory = TrustManagerFactory
          .getInstance(TrustManagerFactory.getDefaultAlgorithm());
      defaultTrustManagerFactory.init((KeyStore) null);
      final X509TrustManager platformTrustManager =
          findX509TrustManager(defaultTrustManagerFactory.getTrustManagers());
      // 校验服务器证书：先用内置信任库，再用系统默认信任库
      TrustManager[] tms = new TrustManager[] { new X509TrustManager() {

        // Client chains are checked in the same order: the bundled store first, then the system
        // store if the bundled one throws.
        @Override
        public void checkClientTrusted(X509Certificate[] arg0, String arg1)
            throws CertificateException {
          try {
            ownTrustManager.checkClientTrusted(arg0, arg1);
          } catch (CertificateException e) {
            platformTrustManager.checkClientTrusted(arg0, arg1);
          }
        }

        // A server chain passes if the bundled store accepts it. On a CertificateException the
        // system store decides, and its exception is the one thrown when both reject.
        @Override
        public void checkServerTrusted(X509Certificate[] arg0, String arg1)
            throws CertificateException {
          try {
            ownTrustManager.checkServerTrusted(arg0, arg1);
          } catch (CertificateException e) {
            platformTrustManager.checkServerTrusted(arg0, arg1);
          }
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
          // For example, with 2 bundled issuers and 150 system issuers the result has 152 entries:
          // bundled ones at indexes 0–1, system ones from index 2.
          X509Certificate[] own = ownTrustManager.getAcceptedIssuers();
          X509Certificate[] platform = platformTrustManager.getAcceptedIssuers();
          X509Certificate[] all = new X509Certificate[own.length + platform.length];
          System.arraycopy(own, 0, all, 0, own.length);
          System.arraycopy(platform, 0, all, own.length, platform.length);
          return all;
        }
      } };
      // The key managers present the client certificate during the handshake; a null SecureRandom
      // lets the provider pick its default source.
      sslContext.init(keyManagerFactory.getKeyManagers(), tms, null);
      // The context is cached only after init succeeds, so a partly built context is never stored.
      this.sslContext = sslContext;
      return sslContext;
    } catch (Exception e) {
    }
    // Reached when any step throws, including findX509TrustManager's IllegalStateException;
    // createRetrofit then keeps OkHttp's default TLS setup.
    return null;
  }

  /**
   * Returns the first X509TrustManager in array order; if there is none it throws, and
   * createSslContext's catch turns that into a null result.
   */
  private static X509TrustManager findX509TrustManager(TrustManager[] managers) {
    for (TrustManager manager : managers) {
      if (manager instanceof X509TrustManager) {
        return (X509TrustManager) manager;
      }
    }
    throw new IllegalStateException("No X509TrustManager");
  }

  /**
   * Builds a new client on every call and caches nothing, because the listener is bound into this
   * client's network interceptor.
   */
  public FileApi getProgressService(final ProgressResponseBody2.ProgressListener listener) {
    if (sslSocketFactory == null) {
      SSLContext sslContext = createSslContext(App.getContext());
      if (sslContext != null) {
        sslSocketFactory = sslContext.getSocketFactory();
      }
    }

    OkHttpClient client = null;
    if (sslSocketFactory != null) {
      X509TrustManager x509TrustManager = Platform.get()
              .trustManager(sslSocketFactory);
      // Limits of 30 seconds each, three times the 10 seconds used by createRetrofit.
      OkHttpClient.Builder builder = new OkHttpClient()
              .newBuilder()
              .cookieJar(getCookieJar())
              .retryOnConnectionFailure(true)
              .connectTimeout(30L, TimeUnit.SECONDS)
              .readTimeout(30L, TimeUnit.SECONDS)
              .writeTimeout(30L, TimeUnit.SECONDS)
              .sslSocketFactory(sslSocketFactory, x509TrustManager)
              .addInterceptor(loggingInterceptor)
              // 这里是需要自定义拦截器以便实现进度监听
              .addNetworkInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                  // Each response body is wrapped in ProgressResponseBody2, so reading the body
                  // reports to listener; status and headers pass through unchanged.
                  Response originalResponse = chain.proceed(chain.request());
                  return originalResponse
                          .newBuilder()
                          .body(new ProgressResponseBody2(originalResponse.body(), listener))
                          .build();
                }
              });
      if (AppSettings.isEnableHttpDns()) {
        builder.dns(CstDns.Companion.getInstance(App.getContext()));
      }
      client = builder.build();
    }

    // Only the RxJava2 call adapter is registered; unlike createRetrofit, no Gson converter is
    // added.
    retrofit2.Retrofit retrofit = new retrofit2.Retrofit.Builder()
        .baseUrl(App.URL_TRADE)
        .client(client)
        .addCallAdapterFactory(com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
        .build();
    return retrofit.create(FileApi.class);
  }

  public HttpApi getSelfMediaService() {
    if (selfMediaService == null) {
      selfMediaService = createRetrofit(App.URL_SELF_MEDIA).create(HttpApi.class);
    }
    return selfMediaService;
  }

    /**
     * Not cached: each call builds a new OkHttpClient and Retrofit for the given URL, which must
     * end in '/'.
     */
    public CustomApi getCustomService(String url) {
        retrofit2.Retrofit retrofit = createRetrofit(url);
        return retrofit.create(CustomApi.class);
    }

    /**
     * Same as getCustomService, but the timeout in seconds is applied to connect, read and write
     * through createRetrofitWithTimeout.
     */
    public CustomApi getCustomServiceWithTimeout(String url, int timeout) {
        retrofit2.Retrofit retrofit = createRetrofitWithTimeout(url, timeout);
        return retrofit.create(CustomApi.class);
    }
}
