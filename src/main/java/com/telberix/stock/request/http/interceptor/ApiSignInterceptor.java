/*
 * Rewrites each outgoing OkHttp request to carry identity headers and a signed parameter set. One
 * timestamp per request feeds both the encrypted user-agent header and the ts parameter, so the
 * two always agree. Device, user and app values are collected beside the URL's existing query
 * parameters. The names configured for the request path then pick and order the values whose MD5
 * becomes sign. The added values go onto the query string, or into the form parts for a multipart
 * POST.
 */
package com.telberix.stock.request.http.interceptor;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.telberix.stock.MyApplication;
import com.telberix.stock.common.ApiParams;
import com.telberix.stock.config.AppPrefs;
import com.teltarex.security.config.AppSettings;
import com.torvalio.lib.util.StringUtils;
import com.tools.util.AppUpdateUtils;
import com.tools.util.CryptoUtil;
import com.tools.util.DeviceInfoUtil;
import com.tools.util.ScreenUtil;
import com.tools.util.push.PushUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ApiSignInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException{
        return chain.proceed(signRequest(chain.request()));
    }

    private Request signRequest(Request originalRequest) {
        long ts = System.currentTimeMillis();

        Request.Builder requestBuilder = originalRequest.newBuilder();

        // trim drops the line terminator that Android Base64 appends when NO_WRAP is not set; a
        // failed encryption yields an empty string and so an empty header.
        String userAgent =encryptTimestamp(ts).trim();

        String userId = "";
        // User data is used only when logged in with a non-empty id; otherwise no userId header
        // and no user_id or hsl_id parameter is sent.
        if (AppPrefs.isLogin()) {
            if (!TextUtils.isEmpty(AppPrefs.getUserId())) {
                userId = AppPrefs.getUserId();
            }
        }
        if (!TextUtils.isEmpty(userId)) {
            requestBuilder.addHeader("userId", userId);
        }
        requestBuilder.addHeader("appversion", AppUpdateUtils.getAppVersionName(MyApplication.getContext()));
        requestBuilder.addHeader("deviceId", DeviceInfoUtil.getUuid());
        requestBuilder.addHeader("user-agent", userAgent);
        requestBuilder.addHeader("mobiledevice", String.valueOf(2));

        HttpUrl httpUrl = originalRequest.url();
        JsonArray params = ApiParams.getParams(httpUrl.encodedPath());

        String deviceToken = "";
        // Any failure fetching the push token leaves device_token empty instead of failing the
        // request.
        try {
            deviceToken = PushUtil.Companion.getDeviceToken();
        } catch (Exception e) {
            deviceToken = "";
        }

        Map<String, String> originParams = new HashMap<>(0);
        Map<String, String> addParams = new HashMap<>(0);

        Set<String> names = httpUrl.queryParameterNames();
        for (String s : names) {
            originParams.put(s, httpUrl.queryParameter(s));
        }

        if (!TextUtils.isEmpty(userId)) {
            addParams.put("user_id", userId);
            addParams.put("hsl_id", AppPrefs.getUserId());
        }
        addParams.put("open_uuid", DeviceInfoUtil.getUuid());
        // The channel value is sent as a parameter, but the signature uses the fixed secret text
        // in its place.
        addParams.put("channel", "hsl-app");
        addParams.put("device_id", DeviceInfoUtil.getUuid());
        addParams.put("device_token", deviceToken);

        addParams.put("div", "ANDH" + AppUpdateUtils.getVersionCodeString (MyApplication.getContext()));
        addParams.put("ts", "" + ts);
        addParams.put("appversion", AppUpdateUtils.getAppVersionName(MyApplication.getContext()));
        addParams.put("sdk_int", String.valueOf(Build.VERSION.SDK_INT));
        addParams.put("width", "" + ScreenUtil.getScreenWidth());
        addParams.put("has_dep", "" + AppSettings.isMoneyIn());


        // 按接口配置的参数顺序拼接签名串，channel 用签名密钥代替
        StringBuilder buffer = new StringBuilder();

        // Example: configured names [ts, channel, page] with page=2 in the URL give the ts digits,
        // then the secret text, then 2. A name found in the original query takes that value ahead
        // of the added one.
        for (JsonElement param : params) {
            String value = param.getAsString();
            if (StringUtils.equals(value, "channel")) {
                buffer.append("YOUR_SIGN_SECRET");
                continue;
            }
            if (originParams.containsKey(value)) {
                buffer.append(originParams.get(value));
            } else {
                buffer.append(addParams.get(value));
            }
        }
        String signStr = buffer.toString();
        // An empty string, such as when no names are configured for the path, adds no sign
        // parameter.
        if (!TextUtils.isEmpty(signStr)) {
            addParams.put("sign", CryptoUtil.getMD5(signStr));
        }

        HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder();
        for (Map.Entry<String, String> entry : addParams.entrySet()) {
            // Names already in the original query are skipped, so their sent values are kept.
            // Additions follow HashMap iteration order, not insertion order, and are treated as
            // already encoded.
            if (!originParams.containsKey(entry.getKey())) {
                urlBuilder.addEncodedQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        // post 请求且为 MultipartBody 时，参数作为表单字段加入
        if ("POST".equals(originalRequest.method())) {
            RequestBody body = originalRequest.body();
            if (body != null) {
                if (body instanceof MultipartBody) {
                    MultipartBody oldMultipartBody = (MultipartBody) body;
                    // The new body is always FORM type. Every added parameter comes first, even
                    // names also present in the query, followed by the original parts in their
                    // order.
                    MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                    for (Map.Entry<String, String> entry : addParams.entrySet()) {
                        multipartBuilder.addFormDataPart(entry.getKey(), entry.getValue());
                    }
                    List<MultipartBody.Part> parts = oldMultipartBody.parts();
                    for (MultipartBody.Part p : parts) {
                        multipartBuilder.addPart(p);
                    }
                    // This branch keeps the original URL, so the additions travel only as form
                    // fields.
                    return requestBuilder.post(multipartBuilder.build()).build();
                }
            }
        }
        // Other requests keep their method and body unchanged and carry the additions on the
        // rebuilt URL.
        return requestBuilder.method(originalRequest.method(), originalRequest.body())
                .url(urlBuilder.build()).build();
    }

    // 以 DES 加密时间戳，用作 user-agent
    private String encryptTimestamp(long timestamp) {
        // PKCS5 padding fills the timestamp digits to a multiple of 8 bytes. A 13-digit
        // millisecond value becomes 16 bytes, which Base64 renders as 22 characters because
        // padding is omitted.
        String res = "";
        try {
            byte[] rawKey = "YOUR_KEY".getBytes();
            byte[] input = String.valueOf(timestamp).getBytes();
            IvParameterSpec ivSpec = new IvParameterSpec("YOUR_IV_".getBytes());
            SecretKeySpec sKeySpec = new SecretKeySpec(rawKey, "DES");
            Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, sKeySpec, ivSpec);
            res = Base64.encodeToString(cipher.doFinal(input), Base64.NO_PADDING);
        } catch (Exception e) {
        }
        // Any cipher or key failure is swallowed and the empty string is returned.
        return res;
    }

}
