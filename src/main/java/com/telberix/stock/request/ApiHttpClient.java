/*
 * Sends the app's HTTP calls through one lazily built OkHttp client that keeps cookies per top
 * private domain, presents a client certificate when the key stores load, and can resolve hosts
 * through HttpDns. The parameterized GET and POST entry points resolve a path against a base URL
 * chosen by RequestUrl, merge device, version and sign fields into the parameters, attach shared
 * headers, and hand the request to enqueueRequest. There the body is read on OkHttp's thread,
 * unzipped when gzip, parsed into an APIResult and packed into a Message. The Message's what code
 * (1 success, -2 API failure, -1 any other failure) is turned by responseHandler into callbacks on
 * the Looper of the thread that created the singleton. A 403 API status also logs the user out.
 */
package com.telberix.stock.request;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.module_base.AppBridge;
import com.telberix.moudleplatform.listener.PlatformManager;
import com.telberix.stock.MyApplication;
import com.telberix.stock.R;
import com.telberix.stock.common.ApiParams;
import com.telberix.stock.config.AppPrefs;
import com.telberix.stock.module.mine.minepage.view.activity.LoginActivity;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.http.CstDns;
import com.torvalio.lib.util.Logger;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.AppUpdateUtils;
import com.tools.util.DeviceInfoUtil;
import com.tools.util.CryptoUtil;
import com.tools.util.ScreenUtil;
import com.tools.util.push.PushUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.platform.Platform;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import com.module.common.IntentKeys;

public class ApiHttpClient {

    public static String TAG = "APIHttpClient";
    /**
     * Checked only by the five-argument get, where skipPrecondition overrides it, and by post2; a
     * blocked call returns before onStart, so the callback receives nothing at all. postJson,
     * postJson2 and the URL-only get send regardless.
     */
    public static boolean requestDisabled = false;//置为true时跳过请求

    private OkHttpClient okHttpClient;
    /**
     * Per-instance cache that createSslContext fills only after a successful build, so a failed
     * attempt leaves it null and the next call tries again.
     */
    private SSLContext sslContext;
    /**
     * Static so the key stores are read once per process; it stays null when createSslContext
     * fails, and the client then uses OkHttp's default TLS setup with no client certificate.
     */
    private static SSLSocketFactory socketFactory;//单例化sslFactory

    /**
     * Shared by every request through the cookie jar and keyed by the URL's top private domain, so
     * hosts under one registrable domain share a single cookie list.
     */
    public final static HashMap<String, List<Cookie>> cookieStore = new HashMap<>();

//    okhttp3 请求方法

    private ApiHttpClient() {
        // 管理cookies
        CookieJar cookieJar = new CookieJar() {

            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                // Each response replaces the domain's whole list instead of merging, so cookies
                // not repeated in a later response are dropped. OkHttp gives a null top private
                // domain for hosts such as IP addresses, and HashMap accepts that null key, so all
                // such hosts share one entry.
                cookieStore.put(url.topPrivateDomain(), cookies);
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                try {
                    // A missing entry or any exception yields an empty list, which makes OkHttp
                    // send no Cookie header.
                    List<Cookie> cookies = cookieStore.get(url.topPrivateDomain());
                    return cookies != null ? cookies : Collections.<Cookie>emptyList();
                } catch (Exception e) {
                }
                return Collections.emptyList();
            }
        };

        //证书双向认证
        if (socketFactory == null) {
            // Runs only while the static factory is unset; createSslContext also caches the
            // context in the instance field, and a null result leaves the factory unset.
            SSLContext sslContext = createSslContext(MyApplication.getContext());
            if (sslContext != null)
                socketFactory = sslContext.getSocketFactory();
        }


        // Connect, read and write each time out after 10 seconds; OkHttp may retry a failed
        // connection itself before enqueueRequest's onFailure fires.
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .retryOnConnectionFailure(true)// 初始默认为true
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .cookieJar(cookieJar);
        if (socketFactory != null) {
            // OkHttp needs the trust manager that matches a custom factory; the platform helper
            // recovers it from the factory, whose trust comes from the BKS store loaded in
            // createSslContext.
            X509TrustManager trustManager = Platform.get().trustManager(socketFactory);
            builder.sslSocketFactory(socketFactory, trustManager);
        }
        //HttpDns
        if (AppSettings.isEnableHttpDns())
            builder.dns(CstDns.Companion.getInstance(MyApplication.getContext()));
        // With HttpDns enabled in AppSettings, host lookups go through CstDns instead of the
        // system resolver; the built client is reused for every request of the singleton.
        okHttpClient = builder.build();

    }

    /**
     * The PKCS12 store holds the client certificate and private key presented to the server; the
     * BKS store holds the certificates this client accepts from the server.
     */
    private static final String CLIENT_KEY_KEYSTORE = "PKCS12";
    private static final String CLIENT_TRUST_KEYSTORE = "BKS";
    /**
     * Both key stores are opened with CLIENT_TRUST_PASSWORD; this constant is used only to unlock
     * the private key in KeyManagerFactory.init.
     */
    private static final String CLIENT_KET_PASSWORD = "YOUR_KEYSTORE_PASSWORD";
    private static final String CLIENT_TRUST_PASSWORD = "YOUR_KEYSTORE_PASSWORD";
    private static final String CLIENT_KEY_MANAGER = "X509";
    private static final String CLIENT_TRUST_MANAGER = "X509";
    private static final String CLIENT_AGREEMENT = "TLS";

    /**
     * Builds a TLS context for mutual authentication: one raw resource feeds the key managers, the
     * other feeds the trust managers. A cached context is returned at once; any failure, such as a
     * missing resource, a wrong password or an unsupported store type, returns null.
     */
    public SSLContext createSslContext(Context context) {
        if (sslContext != null) {
            return sslContext;
        }

        try {
            SSLContext sslContext = SSLContext.getInstance(CLIENT_AGREEMENT);
            KeyManagerFactory keyManager = KeyManagerFactory.getInstance(CLIENT_KEY_MANAGER);
            TrustManagerFactory trustManager = TrustManagerFactory.getInstance(CLIENT_TRUST_MANAGER);
            KeyStore kks = KeyStore.getInstance(CLIENT_KEY_KEYSTORE);
            KeyStore tks = KeyStore.getInstance(CLIENT_TRUST_KEYSTORE);
            kks.load(MyApplication.getContext().getResources().openRawResource(R.raw.hsl_payment_client_20190507), CLIENT_TRUST_PASSWORD.toCharArray());
            tks.load(MyApplication.getContext().getResources().openRawResource(R.raw.limo_20190618), CLIENT_TRUST_PASSWORD.toCharArray());
            keyManager.init(kks, CLIENT_KET_PASSWORD.toCharArray());
            trustManager.init(tks);
            TrustManager[] tm = trustManager.getTrustManagers();
            // Passing null as the random source lets the provider use its default SecureRandom.
            sslContext.init(keyManager.getKeyManagers(), tm, null);

            this.sslContext = sslContext;
            return sslContext;
        } catch (Exception e) {
            // Failures are swallowed; the caller sees only null and falls back to default TLS.
            return null;
        }

    }


    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed client
     * to other threads.
     */
    private static volatile ApiHttpClient instance;

    /**
     * The first call builds the client, and with it responseHandler, so that call decides which
     * thread's Looper receives every result.
     */
    public static ApiHttpClient getInstance() {
        if (instance == null) {
            synchronized (ApiHttpClient.class) {
                if (instance == null) {
                    instance = new ApiHttpClient();
                }
            }
        }
        return instance;
    }

    /**
     * Created without a Looper argument, this Handler binds to the Looper of the thread running
     * the constructor; if that thread has none, Android's Handler constructor throws and
     * getInstance fails. The callbacks dispatched here run on that thread, while enqueueRequest
     * calls onStart, onResponse and, for 2xx responses, onFinish directly.
     */
    @SuppressLint("HandlerLeak")
    Handler responseHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            // msg.obj always holds the callback that enqueueRequest stored.
            APIJsonHttpResponseHandler callback = (APIJsonHttpResponseHandler) msg.obj;
            Bundle bundle = msg.getData();
            String request = "";
            String result = "";
            APIResult apiResult = null;
            // Message.getData never returns null; it creates an empty Bundle. For what == -1 no
            // data was set, so request, result and apiResult all come out null.
            if (bundle != null) {
                request = bundle.getString("request");
                result = bundle.getString("result");
                apiResult = (APIResult) bundle.getSerializable(IntentKeys.INTENT_OBJECT);
            }
            switch (msg.what) {

                // Success: the parsed result goes to both success hooks; onFinish for this path
                // was already called by enqueueRequest on the network thread, possibly before this
                // message is handled.
                case 1:
                    callback.onSuccessResult(apiResult);
                    callback.onSuccessMessage(apiResult, request, result);
                    break;
                // API-level failure: statusCode is the APIResult status and content its debug
                // message; onSuccess still receives the parsed result with code -1, so callers can
                // read the body.
                case -2:
                    Bundle bundle2 = msg.getData();
                    int statusCode = bundle2.getInt(IntentKeys.INTENT_INT);
                    String content = bundle2.getString(IntentKeys.INTENT_STRING);
                    callback.onFailure(statusCode);
                    callback.onFailure(statusCode, content);
                    callback.onSuccess(-1, apiResult, content);
                    callback.onFinish();
                    break;
                // Transport, HTTP-status, decoding or non-object-body failure: no result exists,
                // so apiResult is null, the code is -1 and the content empty.
                case -1:
                    callback.onFailure(-1);
                    callback.onFailure(-1, "");
                    callback.onSuccess(-1, apiResult, "");
                    callback.onFinish();
                    break;
            }

        }

    };


    //okHttp3 Async
    private void enqueueRequest(Request request, final APIJsonHttpResponseHandler callback) {
        // The call runs on OkHttp's dispatcher thread, while onStart runs synchronously on the
        // caller's thread before anything is sent.
        Call call = okHttpClient.newCall(request);
        callback.onStart();
        final Message msg = new Message();
        // The callback rides in msg.obj; the branch that settles the request fills in what and the
        // data before handing the Message to responseHandler.
        msg.obj = callback;

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Connection errors, timeouts and cancellation all map to -1.
                msg.what = -1;
                responseHandler.sendMessage(msg);
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                String strUnCompress = "";
                try {
                    // The request sets Accept-Encoding: gzip itself, so OkHttp does not unzip
                    // transparently and the body must be decompressed here when the server answers
                    // with that encoding.
                    if (TextUtils.equals(response.header("Content-Encoding"), "gzip")) {
                        // The whole body is read into memory before decoding, so a large response
                        // costs its full size in bytes.
                        byte[] bytes = response.body().bytes();
                        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                        GZIPInputStream gzipInputStream =
                                new GZIPInputStream(byteArrayInputStream);
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int i;
                        // Copies up to 1024 bytes at a time until read returns -1 at the end of
                        // the decompressed stream.
                        while ((i = gzipInputStream.read(buffer)) != -1) {
                            byteArrayOutputStream.write(buffer, 0, i);
                        }
                        gzipInputStream.close();
                        byteArrayOutputStream.close();
                        strUnCompress =
                                new String(byteArrayOutputStream.toByteArray(), "utf-8");

                    } else {
                        // An uncompressed body goes through the same buffered copy; the result
                        // equals decoding the body bytes as UTF-8.
                        byte[] bytes = response.body().bytes();
                        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        byte[] buffer = new byte[1024];
                        int i;
                        while ((i = byteArrayInputStream.read(buffer)) != -1) {
                            byteArrayOutputStream.write(buffer, 0, i);
                        }
                        byteArrayInputStream.close();
                        byteArrayOutputStream.close();
                        strUnCompress =
                                new String(byteArrayOutputStream.toByteArray(), "utf-8");
                    }

                } catch (EOFException e) {
                    // A truncated gzip body surfaces as EOFException; it and any other read
                    // failure report -1 and close the response before returning.
                    msg.what = -1;
                    responseHandler.sendMessage(msg);
                    response.close();
                    return;
                } catch (Exception e) {
                    msg.what = -1;
                    responseHandler.sendMessage(msg);
                    response.close();
                    return;
                }

                // Only the response summary is logged here; the body text is logged below only
                // when MyApplication.isLogResult is set.
                Logger.logDebugTagged(TAG, "https : response : " + System.currentTimeMillis() + "\n" +
                        response);
                // Only 2xx codes reach parsing; any other status reports -1 in the else branch
                // without passing the code along.
                if (response.isSuccessful()) {
                    if (MyApplication.isLogResult) {
                        Logger.logDebugTagged(TAG, "https : response : " + strUnCompress);
                    }
                    try {
                        // onResponse sees the raw decoded text on the network thread, before any
                        // parsing.
                        callback.onResponse(strUnCompress);
                        try {
                            // Only a body that parses as a JSON object continues; an array, plain
                            // text or empty body goes to -1. For example, an empty body trims to
                            // "", comes back as a string and fails this test.
                            if (parseJson(strUnCompress) instanceof JSONObject) {
                                APIResult apiResult = APIResult.getResult(strUnCompress);

                                // The APIResult's own success flag, not the HTTP status, picks
                                // between what 1 and -2.
                                if (apiResult.isSuccess()) {
                                    msg.what = 1;
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable(IntentKeys.INTENT_OBJECT, apiResult);
                                    try {
                                        // Debug text for onSuccessMessage: the response summary
                                        // with its headers, and the decoded body; a failure here
                                        // is ignored so the success still goes out.
                                        bundle.putSerializable("request",
                                                response.toString() + " \nheads : " + response.headers().toString());
                                        bundle.putSerializable("result", strUnCompress);
                                    } catch (Exception e) {
                                    }
                                    msg.setData(bundle);
                                    responseHandler.sendMessage(msg);
                                } else {
                                    msg.what = -2;
                                    Bundle bundle = new Bundle();

                                    // responseHandler reads these three keys in its -2 case.
                                    bundle.putInt(IntentKeys.INTENT_INT, apiResult.getStatus());
                                    bundle.putSerializable(IntentKeys.INTENT_OBJECT, apiResult);
                                    bundle.putString(IntentKeys.INTENT_STRING, apiResult.getDebugMsg());

                                    msg.setData(bundle);
                                    responseHandler.sendMessage(msg);
                                    // A 403 API status triggers logout right here on the network
                                    // thread, after the failure message has been queued.
                                    if (apiResult.getStatus() == 403) {  // 被T
                                        logout();
                                    }

                                }
                            } else {
                                msg.what = -1;
                                responseHandler.sendMessage(msg);

                            }
                        } catch (JSONException e) {
                            msg.what = -1;
                            responseHandler.sendMessage(msg);

                        }
                        // onFinish runs on the network thread for every 2xx response, whichever
                        // message was sent above.
                        callback.onFinish();
                    } catch (Exception e) {
                        // An exception thrown from onResponse or onFinish is printed and dropped;
                        // finally still closes the response.
                        e.printStackTrace();
                    } finally {
                        response.close();
                    }
                } else {
                    // Non-2xx HTTP status: the body was already read and is discarded.
                    msg.what = -1;
                    responseHandler.sendMessage(msg);
                    response.close();
                }
            }

        });

    }

    /**
     * GET with the shared headers from createRequestBuilder; the URL must already carry its base
     * and query.
     */
    private Request buildGetRequest(String fullUrl) {
        return createRequestBuilder().url(fullUrl).build();
    }

    private Request buildPostRequest(String fullUrl, RequestBody requestBody) {
        return createRequestBuilder().url(fullUrl).post(requestBody).build();
    }

    /**
     * Defaults: requestDisabled is honored, and the base URL follows the RequestUrl.NORMAl rules
     * in resolveUrl.
     */
    public void get(String url, RequestParams params, APIJsonHttpResponseHandler callback) {
        get(url, params, callback, false, RequestUrl.NORMAl);
    }

    public void get(String url, RequestParams params, APIJsonHttpResponseHandler callback, RequestUrl requestUrl) {
        get(url, params, callback, false, requestUrl);
    }

    /**
     * skipPrecondition true sends even while requestDisabled is set.
     */
    public void get(String url, RequestParams params, APIJsonHttpResponseHandler callback,
                    boolean skipPrecondition) {
        get(url, params, callback, skipPrecondition, RequestUrl.NORMAl);
    }

    /**
     * Resolves url against a base, merges the common fields into params (the caller's object is
     * modified), then appends every params entry to the query as raw key=value text and enqueues
     * the GET.
     */
    public void get(String url, RequestParams params, APIJsonHttpResponseHandler callback,
                    boolean skipPrecondition, RequestUrl requestUrl) {
        if (skipPrecondition || !requestDisabled) {
            String fullUrl = resolveUrl(url, requestUrl);
            addCommonParams(fullUrl, params);

            JSONObject paramsTemp = params.getJsonParams();
            Iterator<String> it = paramsTemp.keys();
            try {
                while (it.hasNext()) {
                    String key = it.next();
                    String value = paramsTemp.getString(key);
                    // The first key uses ? unless the URL already has one; for example, a resolved
                    // .../stock/list with entries a=1 and b=2 becomes .../stock/list?a=1&b=2.
                    if (StringUtils.containsSubstring(fullUrl, "?")) {
                        fullUrl += "&" + key + "=" + value;
                    } else {
                        fullUrl += "?" + key + "=" + value;
                    }
                }
            } catch (JSONException e) {
                // A JSONException stops appending further keys, but the request still goes out
                // with those already added.
                e.printStackTrace();
            }
            Request request = buildGetRequest(fullUrl);
            enqueueRequest(request, callback);
        } else {
            // Blocked: nothing is sent and the callback gets no calls, not even onStart.
            Logger.logError("get : " + requestDisabled);
        }
    }

    /**
     * Sends the URL exactly as given: no base URL, common fields or shared headers, and
     * requestDisabled is not checked.
     */
    public void get(String url, APIJsonHttpResponseHandler callback) {
        Request request = new Request.Builder().url(url).build();
        enqueueRequest(request, callback);
    }

    /**
     * A read: the params go out as the query of a GET on the default server.
     */
    public void request(String url, RequestParams params, APIJsonHttpResponseHandler callback) {
        get(url, params, callback);
    }

    /**
     * Same as the four-argument request: a GET whose base URL comes from requestUrl.
     */
    public void requestWithBaseUrl(String url, RequestParams params, APIJsonHttpResponseHandler callback, RequestUrl requestUrl) {
        get(url, params, callback, requestUrl);
    }

    /** The same read on the server requestUrl names (the limit presenters' form). */
    public void request(String url, RequestParams params, APIJsonHttpResponseHandler callback, RequestUrl requestUrl) {
        get(url, params, callback, requestUrl);
    }

    /**
     * A write: the params go out as the JSON body of a POST to the default server.
     */
    public void post(String url, RequestParams params, APIJsonHttpResponseHandler httpResponseHandler) {
        // Delegates to post2 with RequestUrl.NORMAl, so the base follows the stock/ rule in
        // resolveUrl.
        post2(url, params, httpResponseHandler, RequestUrl.NORMAl);
    }

    /**
     * Same behavior as post.
     */
    public void post3(String url, RequestParams params, APIJsonHttpResponseHandler httpResponseHandler) {
        post2(url, params, httpResponseHandler, RequestUrl.NORMAl);
    }

    /**
     * Posts the caller's JSON string unchanged as the body; the common fields are built in a fresh
     * RequestParams and appended to the query of url, which is not resolved against a base URL. No
     * shared headers are added and requestDisabled is not checked.
     */
    public void postJson(String url, String json, APIJsonHttpResponseHandler callback) {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, json);

        // Fresh params, so only the common fields and the sign derived from url's path end up in
        // the query.
        RequestParams params = new RequestParams();
        addCommonParams(url, params);

        JSONObject paramsTemp = params.getJsonParams();
        Iterator<String> it = paramsTemp.keys();
        try {
            while (it.hasNext()) {
                String key = it.next();
                String value = paramsTemp.getString(key);
                if (StringUtils.containsSubstring(url, "?")) {
                    url += "&" + key + "=" + value;
                } else {
                    url += "?" + key + "=" + value;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        enqueueRequest(request, callback);
    }

    /**
     * Bare POST: url and body are sent as given, with no base URL, common fields, shared headers
     * or requestDisabled check.
     */
    public void postJson2(String url, String json, APIJsonHttpResponseHandler callback) {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, json);

        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        enqueueRequest(request, callback);
    }

    /**
     * Resolves the URL, merges the common fields into the caller's params and posts the whole
     * params object as a UTF-8 JSON body.
     */
    public void post2(String url, RequestParams params, APIJsonHttpResponseHandler httpResponseHandler, RequestUrl requestUrl) {
        Logger.logError("postParamters : " + requestDisabled);

        // Returns before onStart, so the callback gets no calls; post2 offers no way to override
        // the flag.
        if (requestDisabled) {
            return;
        }

        String fullUrl = resolveUrl(url, requestUrl);

        RequestParams duparamsParams = new RequestParams();
        // The common fields land in the caller's params and so become part of the body built
        // below; reusing one params object overwrites ts and sign with fresh values.
        addCommonParams(fullUrl, params);

        JSONObject paramsTemp = duparamsParams.getJsonParams();
        Iterator<String> it = paramsTemp.keys();
        try {
            while (it.hasNext()) {
                String key = it.next();
                String value = paramsTemp.getString(key);
                if (StringUtils.containsSubstring(fullUrl, "?")) {
                    fullUrl += "&" + key + "=" + value;
                } else {
                    fullUrl += "?" + key + "=" + value;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Serialized after addCommonParams, so the body carries the caller's fields plus ts,
        // device_id, channel, sign and the other common fields.
        JSONObject paramsTemp2 = params.getJsonParams();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, paramsTemp2.toString());

        Request request = buildPostRequest(fullUrl, requestBody);
        enqueueRequest(request, httpResponseHandler);
    }


    /**
     * @category 创建RequestBuilder
     */
    private Request.Builder createRequestBuilder() {
        // Shared headers for buildGetRequest and buildPostRequest only; postJson, postJson2 and
        // the URL-only get do not use them.
        Request.Builder builder = new Request.Builder();
        // trim matters: Android's Base64 without NO_WRAP ends its output with a newline, which
        // OkHttp rejects in a header value. A 13-digit millisecond timestamp pads to 16 bytes
        // under DES, giving 22 Base64 characters plus that newline.
        builder.addHeader("user-agent", generateUserAgent().trim());
        builder.addHeader("appversion", AppUpdateUtils.getAppVersionName(MyApplication.getContext()));
        builder.addHeader("mobiledevice", (2) + "");
        builder.addHeader("deviceId", DeviceInfoUtil.getUuid());
        builder.addHeader("Accept-Encoding", "gzip");
        // userId is sent only while logged in with a non-empty stored id.
        if (AppPrefs.isLogin() && !TextUtils.isEmpty(AppPrefs.getUserId())) {
            builder.addHeader("userId", AppPrefs.getUserId());

        }
        return builder;
    }

    /**
     * @category 添加ts、device_id、sign等公共参数   sign = MD5(ts + device_id + app_secret)
     */
    private RequestParams buildCommonParams() {
        RequestParams params = new RequestParams();
        String token = "";
        try {
            token = PushUtil.Companion.getDeviceToken();
        } catch (Exception e) {
        }
        long timestamp = System.currentTimeMillis();
        params.putLong("ts", timestamp);
        params.addProperty("device_id", DeviceInfoUtil.getUuid());
        params.addProperty("sign", CryptoUtil.getMD5(timestamp + DeviceInfoUtil.getUuid() + MyApplication.getContext().getString(R.string.hsl_app_secret)));
        params.addProperty("device_token", token);
        params.addProperty("appversion", "andr-" + AppUpdateUtils.getAppVersionName(MyApplication.getContext()));
        return params;
    }

    /**
     * Writes the shared fields into params in place, overwriting earlier values with the same key.
     * When ApiParams lists fields for the URL's path, it also adds an MD5 sign over them. The
     * returned object is the same params instance.
     */
    private RequestParams addCommonParams(String fullUrl, RequestParams params) {
        String device_token = "";
        try {
            device_token = PushUtil.Companion.getDeviceToken();
        } catch (Exception e) {
        }
        // ts changes on each call, so the sign below differs per request whenever ts is among the
        // listed fields.
        params.putLong("ts", System.currentTimeMillis());
        params.addProperty("device_id", DeviceInfoUtil.getUuid());
        params.addProperty("device_token", device_token);
        params.addProperty("appversion", "andr-" + AppUpdateUtils.getAppVersionName(MyApplication.getContext()));
        params.addProperty("hsl_id", AppPrefs.getUserId());
        params.addProperty("div", "ANDH" + AppUpdateUtils.getVersionCodeString(MyApplication.getContext()));
        params.addProperty("has_dep", AppSettings.isMoneyIn() + "");

        // open_uuid defaults to the device id only when the caller has not supplied one.
        if (TextUtils.isEmpty(params.getString("open_uuid"))) {
            params.addProperty("open_uuid", DeviceInfoUtil.getUuid());
        }

        if (AppBridge.Companion.isMainApp()) {
            params.addProperty("channel", "hsl-app");
        } else {
            params.addProperty("channel", "teltarex");

        }
        params.putInt("sdk_int", Build.VERSION.SDK_INT);
        params.putInt("width", ScreenUtil.getScreenWidth());
        // Only the path selects the sign recipe, so a query in fullUrl does not matter; for
        // example, .../stock/list?a=1 looks up /stock/list.
        Uri fullUrlUri = Uri.parse(fullUrl);
        JsonArray apiList = ApiParams.getParams(fullUrlUri.getPath());
        // With no recipe for the path, no sign is added here, and any sign already in params is
        // kept.
        if (apiList == null || apiList.size() == 0) {
            return params;
        }
        StringBuilder sb = new StringBuilder();
        // Values are joined in the listed order with no separator; the channel entry contributes a
        // fixed salt instead of its value, and a field absent from params appends the text null,
        // since getString returns null. For a list [ts, channel, device_id] the input is ts + salt
        // + device_id.
        for (JsonElement jsonElement : apiList) {
            String param = jsonElement.getAsString();
            if (StringUtils.equals(param, "channel")) {
                sb.append("YOUR_SIGN_SALT");
            } else if (params.hasKey(param)) {
                sb.append(params.getString(param));
            } else {
                sb.append(params.getString(param));
            }
        }
        // If every listed value is empty, sb stays empty and no sign is written.
        if (!TextUtils.isEmpty(sb.toString())) {
            params.addProperty("sign", CryptoUtil.getMD5((sb.toString())));
        }

        return params;
    }

    /**
     * Encrypts the current millisecond timestamp with DES in CBC mode using the fixed key and IV,
     * then Base64-encodes it without padding. Any failure, such as a key or IV the cipher rejects,
     * returns an empty string, and the user-agent header becomes empty.
     */
    private String generateUserAgent() {
        String key = "YOUR_KEY";
        String iv = "YOUR_IV_";
        byte[] keyBytes, ivBytes;
        String deviceIdEncrypted = "";
        try {
            String deviceTimestamp = String.valueOf(System.currentTimeMillis());//此刻的时间戳
            keyBytes = key.getBytes();
            byte[] dataBytes = deviceTimestamp.getBytes();
            ivBytes = iv.getBytes();
            IvParameterSpec ivParameterSpec = new IvParameterSpec(ivBytes);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            byte[] deviceIdEncryptedBytes = cipher.doFinal(dataBytes);
            deviceIdEncrypted = Base64.encodeToString(deviceIdEncryptedBytes, Base64.NO_PADDING);
        } catch (Exception e) {
        }
        return deviceIdEncrypted;
    }

    private String buildFullUrl(String url) {
        return resolveUrl(url, RequestUrl.NORMAl);
    }

    /**
     * Prefixes url with the base URL the enum value names; WEMEDIA only logs and returns url
     * unchanged, so such callers pass a full URL.
     */
    private String resolveUrl(String url, RequestUrl requestUrl) {
        switch (requestUrl) {
            case WEMEDIA:
                Log.i("test222", "url=" + url);
                break;
            case PAY:
                url = MyApplication.PAY_URL + url;
                break;
            case REQUEST_XUANGU:
                url = MyApplication.REQUEST_XUANGU + url;
                break;
            case REWARD:
                url = MyApplication.REWARD_URL + url;
                break;
            case BILLBOARD:
                url = MyApplication.BILLBOARD + url;
                break;
            case GO_URL:
                url = MyApplication.GO_URL + url;
                break;
            case API_QUOTE_TREND:
                url = MyApplication.API_QUOTE_TREND + url;
                break;
            case NORMAl:
            default:
                // NORMAl and any other value: a url containing stock/ goes to PACK_URL, everything
                // else to WEMEDIA_URL. For example, stock/quote becomes PACK_URL + stock/quote,
                // and user/info becomes WEMEDIA_URL + user/info. A null url throws here.
                if (url.contains("stock/")) {
                    url = MyApplication.PACK_URL + url;
                } else {
                    url = MyApplication.WEMEDIA_URL + url;
                }

                break;
        }

        return url;
    }


    /**
     * Returns null for null, a JSONObject or JSONArray for trimmed text starting with { or [, and
     * otherwise the trimmed string itself. Malformed JSON after such a start throws JSONException,
     * which enqueueRequest turns into -1.
     */
    protected Object parseJson(String body) throws JSONException {
        if (body == null) {
            return null;
        }
        Object returnValue = body;
        if (body != null) {
            body = body.trim();
            returnValue = body;
            if (body.startsWith("{") || body.startsWith("[")) {
                returnValue = new JSONTokener(body).nextValue();
            }
        }
        return returnValue != null ? returnValue : body;
    }


    /**
     * Clears the stored login state, tells PlatformManager the user has logged out, and opens
     * LoginActivity. enqueueRequest calls it from the network thread after a 403 API status;
     * FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
     * context rather than from an activity.
     */
    public void logout() {
        AppPrefs.saveBoolean("is_login", false);
        AppPrefs.clearUserData();
        PlatformManager.getInstance().loginOut(MyApplication.getContext());
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(MyApplication.getContext(), LoginActivity.class);
        MyApplication.getContext().startActivity(intent);
    }
}
