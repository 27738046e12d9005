/*
 * The keys and the scope are fixed at construction. Each resfresh starts a new thread that
 * requests a token, checks it and stores it in the volatile field that getToken reads. getToken
 * returns null until the first successful refresh.
 */
package com.tencent.qcloud.tuikit.media.groupchat.asr;

import android.os.Handler;

import com.google.b.a.a.a.a.a_2;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Gets the access token of the speech recognition service (OAuth client credentials). resfresh
 * asks for it on a thread and, once a token that grants the scope arrives, tells the handler.
 */
public class TokenHolder {

    private static final String TOKEN_URL = "https://openapi.baidu.com/oauth/2.0/token";

    private final String appKey;
    private final String secretKey;
    private final String scope;
    /**
     * The field is volatile so that a token written on the worker thread is seen by any thread
     * that later calls getToken.
     */
    private volatile String token;

    public TokenHolder(String appKey, String secretKey, String scope) {
        this.appKey = appKey;
        this.secretKey = secretKey;
        this.scope = scope;
    }

    public String getToken() {
        return token;
    }

    public void resfresh(final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String url = TOKEN_URL + "?grant_type=client_credentials&client_id=" + ConnUtil.urlEncode(appKey)
                            + "&client_secret=" + ConnUtil.urlEncode(secretKey);
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(5000);
                    JSONObject json = new JSONObject(ConnUtil.getResponseString(connection));
                    // The reply must hold access_token and a scope string that contains the wanted
                    // scope as a substring. Otherwise nothing is stored.
                    if (!json.has("access_token") || !json.optString("scope").contains(scope)) {
                        throw new DemoException("no token for scope " + scope + ": " + json);
                    }
                    token = json.getString("access_token");
                    // The empty message with what 0 is sent only after token is set, so its
                    // receiver can call getToken at once.
                    handler.sendEmptyMessage(0);
                } catch (Exception e) {
                    // Any failure here is only printed: a network error, a non-200 status, bad
                    // JSON or a failed scope check. token keeps its old value and no message is
                    // sent, so the handler hears nothing of the failure.
                    a_2.printStackTrace(e);
                }
            }
        }).start();
    }
}
