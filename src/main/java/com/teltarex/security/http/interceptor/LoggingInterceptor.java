/*
 * Rewrites every outgoing OkHttp request and, depending on the logging level, logs the exchange.
 * intercept first chooses a rewrite: in the HSL app, hosts containing the broker substring go
 * through addSignedHeaders, and all other requests go through addDefaultHeaders. Both rewrites add
 * a user-agent header holding the encrypted current time and append app and device query
 * parameters the URL does not already carry. The request then goes on down the chain, and the
 * response is logged more or less fully according to the volatile level. That level is read once
 * per call.
 */
package com.teltarex.security.http.interceptor;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.telberix.module_base.AppBridge;
import com.teltarex.security.App;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.utils.AppInfo2;
import com.teltarex.security.utils.DeviceUtils;
import com.teltarex.security.utils.ScreenUtils2;
import com.torvalio.lib.util.LogUtils;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.push.PushUtil;
import com.ut.device.UTDevice;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.internal.platform.Platform;

import okio.Buffer;
import okio.BufferedSource;

public class LoggingInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final Logger logger;
    /**
     * Volatile so that a setLevel call from another thread is seen by later requests; intercept
     * copies it into a local, so one call uses a single level throughout.
     */
    private volatile Level level ;

    public LoggingInterceptor() {
        this.level = Level.NONE;
        this.logger = Logger.DEFAULT_LOGGER;
    }
    public LoggingInterceptor(Logger logger) {
        this.level = Level.NONE;
        this.logger = logger;
    }
    /**
     * Null is rejected rather than treated as NONE; returning this lets construction and setLevel
     * be chained.
     */
    public LoggingInterceptor setLevel(Level level) {
        if(level == null) {
            throw new NullPointerException("level == null. Use Level.NONE instead.");
        } else {
            this.level = level;
            return this;
        }
    }

    public Level getLevel() {
        return this.level;
    }

    public Response intercept(Chain chain) throws IOException {
        Request request = null;
        Level currentLevel = this.level;
        //本站域名的接口需要使用不同的header
        if(AppBridge.Companion.isHslApp()) {
            // This is a plain substring test on the host, so any host whose name contains the
            // text, including subdomains, gets the signed variant.
            if(StringUtils.containsSubstring(chain.request().url().host(), "broker.example")){
                request = addSignedHeaders(chain.request());
            } else {
                request = addDefaultHeaders(chain.request());
            }
        } else {
            request = addDefaultHeaders(chain.request());
        }


        // At NONE nothing of the request is logged, but the response code is still written through
        // LogUtils for every response, successful or not.
        if(currentLevel == Level.NONE) {
            Response response = chain.proceed(request);
            LogUtils.d("Response : error : " + response.code());
            return response;
        } else {
            boolean logBody = currentLevel == Level.BODY;
            boolean logHeaders = logBody || currentLevel == Level.HEADERS;
            RequestBody requestBody = request.body();
            boolean hasRequestBody = requestBody != null;
            Connection connection = chain.connection();
            Protocol protocol = connection != null?connection.protocol():Protocol.HTTP_1_1;
            String requestStartMessage = "--> " + request.method() + ' ' + request.url() + ' ' + protocol;
            // The body size is shown on the request line only at BASIC with a body present;
            // contentLength() may be -1 when the length is unknown.
            String requestLine = !logHeaders && hasRequestBody?requestStartMessage + " (" + requestBody.contentLength() + "-byte body)":requestStartMessage;
            this.logger.log(requestLine);

            long startNs = System.nanoTime();

            Response response;
            try {
                response = chain.proceed(request);
            } catch (Exception e) {
                throw e;
            }

            long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
            ResponseBody responseBody = response.body();
            long contentLength = responseBody.contentLength();
            // OkHttp reports -1 when the length is not known in advance, for example for chunked
            // responses, so the log says unknown-length instead.
            String bodySize = contentLength != -1L?contentLength + "-byte":"unknown-length";
            LogUtils.d("response <-- (" + tookMs + "ms)" + response.code() + ' ' + response.message() + ' ' + response.request().url() + " (" + tookMs + "ms" + (!logHeaders?", " + bodySize + " body":"") + ')');

            if(logHeaders) {
                Headers headers = response.headers();
                int i = 0;

                for(int count = headers.size(); i < count; ++i) {
                }

                // HttpHeaders.hasBody is false for responses that by HTTP rules carry no body,
                // such as replies to HEAD, and then only the end marker is logged.
                if(logBody && HttpHeaders.hasBody(response)) {
                    // Compressed bodies such as gzip are not decoded for the log.
                    if(this.bodyEncoded(response.headers())) {
                        this.logger.log("<-- END HTTP (encoded body omitted)");
                    } else {
                        BufferedSource source = responseBody.source();
                        // Asking for Long.MAX_VALUE bytes buffers the whole body in memory; later
                        // reads by the caller consume that buffer, so the body stays available.
                        source.request(9223372036854775807L);
                        Buffer buffer = source.buffer();
                        Charset charset = UTF8;
                        MediaType contentType = responseBody.contentType();
                        if(contentType != null) {
                            try {
                                // A content type without a charset falls back to UTF-8; an unknown
                                // charset name ends logging but still returns the response
                                // unchanged.
                                charset = contentType.charset(UTF8);
                            } catch (UnsupportedCharsetException e) {
                                this.logger.log("");
                                this.logger.log("Couldn\'t decode the response body; charset is likely malformed.");
                                this.logger.log("<-- END HTTP");
                                return response;
                            }
                        }

                        // Only the first bytes are sampled; a body judged binary is reported by
                        // its size only.
                        if(!isPlaintext(buffer)) {
                            this.logger.log("");
                            this.logger.log("<-- END HTTP (binary " + buffer.size() + "-byte body omitted)");
                            return response;
                        }

                        // A length of -1, meaning unknown, still gets logged here; only a declared
                        // empty body is skipped.
                        if(contentLength != 0L) {
                            this.logger.log("");
                            // Reading from a clone leaves the shared buffer untouched, so the
                            // caller still receives the full body.
                            LogUtils.d("response <----" + buffer.clone().readString(charset));
                        }
                    }
                } else {
                    this.logger.log("<-- END HTTP");
                }
            }

            return response;
        }
    }


    /**
     * Adds app, device and account headers, then appends the parameters from buildQueryParams. A
     * parameter already present in the URL keeps its value, so caller-supplied values win. The
     * method and body are carried over unchanged.
     */
    private Request addSignedHeaders(Request request) {
        long ts = System.currentTimeMillis();
        Request.Builder builder = request.newBuilder();
        // trim removes the trailing newline that Android Base64 adds without the NO_WRAP flag;
        // when encryption fails the header value is empty.
        builder.addHeader("user-agent", this.encryptTimestamp(ts).trim());
        builder.addHeader("appversion", AppInfo2.getAppVersionName(App.getContext()));
        builder.addHeader("mobiledevice", String.valueOf(2));
        builder.addHeader("deviceId", DeviceUtils.getUtdid());
        if(AppSettings.isLoggedIn() && !TextUtils.isEmpty(AppSettings.getUserId())) {
            builder.addHeader("userId", AppSettings.getUserId());
        }

        if(AppSettings.isMarketLogin()) {
            builder.addHeader("lm_id",""+AppSettings.getMarketUserId());
        }
        HttpUrl url = request.url();
        // Only the keys of this map are used, as a set of names already present in the URL.
        HashMap existingParams = new HashMap(0);
        HashMap queryParams =  buildQueryParams(ts);
        Set names = url.queryParameterNames();
        Iterator builder2 = names.iterator();
        while(builder2.hasNext()) {
            String url1 = (String)builder2.next();
            String entry = url.queryParameter(url1);
            existingParams.put(url1, entry);
        }
        HttpUrl.Builder builder2x = request.url().newBuilder();
        Iterator iterator = ((Set)queryParams.entrySet()).iterator();
        while(iterator.hasNext()) {
            Map.Entry entry2 = (Map.Entry)iterator.next();
            // Values are added as already encoded, so any reserved characters in them are not
            // percent-escaped. HashMap order decides the order in which they are appended.
            if(!existingParams.containsKey(entry2.getKey())) {
                builder2x.addEncodedQueryParameter((String)entry2.getKey(), (String)entry2.getValue());
            }
        }
        return builder.method(request.method(), request.body()).url(builder2x.build()).build();
    }

    /***
     * 生成附加的GET参数
     */
    public HashMap<String, String> buildQueryParams(long ts) {
        HashMap queryParams = new HashMap(0);
        String deviceToken = "";
        // Any failure while fetching the push token is swallowed, and device_token is then sent as
        // an empty string.
        try {
            deviceToken = PushUtil.Companion.getDeviceToken();
        } catch (Exception e) {
        }

        queryParams.put("ts", ""+ts);
        queryParams.put("device_id", DeviceUtils.getUtdid());
        queryParams.put("device_token", deviceToken);
        queryParams.put("appversion", "andr-" + AppInfo2.getAppVersionName(App.getContext()));
        queryParams. put("hsl_id", AppSettings.getUserId());
        queryParams. put("div", "ANDH"+AppInfo2.getDivValue(App.getContext()));

        // The map was created empty a few lines above, so open_uuid is never present here and is
        // always set to the device id.
        if(TextUtils.isEmpty((String)queryParams.get("open_uuid"))) {
            queryParams.put("open_uuid", DeviceUtils.getUtdid());
        }

        if(AppBridge.Companion.isHslApp() ) {
            queryParams.put("channel", "hsl-app");
        } else {
            queryParams.put("channel", "teltarex");
        }
        queryParams.put("sdk_int", ""+Build.VERSION.SDK_INT);
        queryParams.put("width", ""+ScreenUtils2.getScreenWidth());
        queryParams.put("has_dep", ""+AppSettings.isMoneyIn());
        if(AppSettings.isMarketLogin()){
            queryParams.put("lm_id",""+AppSettings.getMarketUserId());
        }

        return queryParams;

    }


    /**
     * A reduced variant of addSignedHeaders: the only header is user-agent, the device id comes
     * from UTDevice, and div uses the default div value. There are no appversion, hsl_id,
     * open_uuid or width parameters. Existing URL parameters likewise take precedence.
     */
    private Request addDefaultHeaders(Request request) {
        long ts = System.currentTimeMillis();
        Request.Builder builder = request.newBuilder();
        builder.addHeader("user-agent", this.encryptTimestamp(ts).trim());
        HttpUrl url = request.url();
        String deviceId = UTDevice.getUtdid(App.getContext());
        String channel = AppBridge.Companion.isHslApp()
                ? "hsl-app"
                : "teltarex";
        String sdkInt = String.valueOf(Build.VERSION.SDK_INT);
        // lm_id is sent only when a market login is active and its id is non-empty.
        String uid = AppSettings.isMarketLogin()?AppSettings.getMarketUserId():null;
        String div = "ANDH"+ AppInfo2.getDefaultDivValue(App.getContext());
        HashMap existingParams = new HashMap(0);
        HashMap queryParams = new HashMap(0);
        Set names = url.queryParameterNames();
        Iterator builder2 = names.iterator();
        while(builder2.hasNext()) {
            String url1 = (String)builder2.next();
            String entry = url.queryParameter(url1);
            existingParams.put(url1, entry);
        }
        queryParams.put("device_id", deviceId);
        queryParams.put("ts", String.valueOf(ts));
        queryParams.put("channel", channel);
        queryParams.put("sdk_int", sdkInt);
        queryParams. put("div", div);
        queryParams.put("has_dep",AppSettings.isMoneyIn()+"");
        if(!TextUtils.isEmpty(uid)){
            queryParams.put("lm_id", uid);
        }

        String deviceToken = "";
        try {
            deviceToken = PushUtil.Companion.getDeviceToken();
        } catch (Exception e) {
        }
        queryParams.put("device_token", deviceToken);

        HttpUrl.Builder builder2x = request.url().newBuilder();
        Iterator iterator = (queryParams.entrySet()).iterator();
        while(iterator.hasNext()) {
            Map.Entry entry2 = (Map.Entry)iterator.next();
            if(!existingParams.containsKey(entry2.getKey())) {
                builder2x.addEncodedQueryParameter((String)entry2.getKey(), (String)entry2.getValue());
            }
        }
        return builder.method(request.method(), request.body()).url(builder2x.build()).build();
    }

    /**
     * Encrypts the decimal millisecond string with DES in CBC mode under a fixed key and IV. For
     * example, a 13-digit time pads to 16 bytes (two blocks) and encodes to 22 characters, since
     * padding characters are omitted. Any exception yields an empty string.
     */
    private String encryptTimestamp(long ts) {
        String encode = "";
        try {
            String key = "KEY_HERE";
            byte[] plainBytes = key.getBytes();
            byte[] encryptedBytes = String.valueOf(ts).getBytes();
            IvParameterSpec clientIv = new IvParameterSpec("IV__HERE".getBytes());
            SecretKeySpec key2 = new SecretKeySpec(plainBytes, "DES");
            Cipher encryptCipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE; DES requires an 8-byte key and an 8-byte IV,
            // otherwise init throws and the empty result is returned.
            encryptCipher.init(1, key2, clientIv);
            byte[] cipherText = encryptCipher.doFinal(encryptedBytes);
            // Flag 1 is Base64.NO_PADDING; line wrapping stays on, hence the trim in callers.
            encode = Base64.encodeToString(cipherText, 1);
        } catch (Exception e) {
        }
        return encode;
    }

    /**
     * Samples at most 64 bytes and at most 16 code points. Any ISO control character other than
     * whitespace marks the body as binary, so a leading NUL gives false while JSON text gives
     * true. An empty buffer counts as text.
     */
    static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64L?buffer.size():64L;
            buffer.copyTo(prefix, 0L, byteCount);

            for(int i = 0; i < 16; ++i) {
                if(prefix.exhausted()) {
                    break;
                }

                int codePoint = prefix.readUtf8CodePoint();
                if(Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }

            return true;
        } catch (EOFException e) {
            return false;
        }
    }

    /**
     * A missing Content-Encoding or "identity" means plain bytes; any other value, such as gzip,
     * counts as encoded.
     */
    private boolean bodyEncoded(Headers headers) {
        String contentEncoding = headers.get("Content-Encoding");
        return contentEncoding != null && !contentEncoding.equalsIgnoreCase("identity");
    }

    /**
     * Levels add detail in order. BASIC logs the request line and response summary, HEADERS
     * suppresses the size hints and logs an end marker, and BODY also prints textual response
     * bodies.
     */
    public static enum Level {
        NONE,
        BASIC,
        HEADERS,
        BODY;

        private Level() {
        }
    }

    public interface Logger {
        /**
         * Writes at OkHttp Platform level 4, which is INFO.
         */
        Logger DEFAULT_LOGGER = new Logger() {

            public void log(String message) {
                Platform.get().log(4, message, (Throwable)null);
            }
        };
        void log(String message);
    }
}
