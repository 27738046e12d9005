package com.tools.util.project;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.teltarex.security.config.AppSettings;
import com.teltarex.security.App;
import com.teltarex.security.widget.WebViewJavascriptBridge;

import java.util.List;

import okhttp3.Cookie;

/**
 * The handlers every H5 page of the app may call, whatever screen shows it: getCookie answers the
 * session cookie ("name=value") so the page can call the servers as the logged-in user. The screen
 * calls onDestroy with its web view; answers after that are dropped.
 */
public class JsBridgeHelper {

    /** For the URL helpers below, which need no bridge. */
    public static final JsBridgeHelper INSTANCE = new JsBridgeHelper();

    private WebViewJavascriptBridge bridge;

    private JsBridgeHelper() {
    }

    public JsBridgeHelper(WebViewJavascriptBridge bridge) {
        this.bridge = bridge;
        bridge.registerHandler("getCookie", new WebViewJavascriptBridge.WVJBHandler() {
            @Override
            public void handle(String data, WebViewJavascriptBridge.WVJBResponseCallback jsCallback) {
                if (JsBridgeHelper.this.bridge == null || jsCallback == null) {
                    return;
                }
                List<Cookie> cookies = new SharedPrefsCookiePersistor(App.getContext()).loadAll();
                for (Cookie cookie : cookies) {
                    if (cookie.name().contains("session")) {
                        jsCallback.callback(cookie.name() + "=" + cookie.value());
                    }
                }
            }
        });
    }

    public void onDestroy() {
        bridge = null;
    }

    /**
     * A page of the app's own site (stockapp) with who is asking: user_id once logged in, lm_id with a
     * market login, and the search word the page was opened with (mainword) so it can mark it.
     * Parameters the link already has are kept.
     */
    public static String buildUrl(String link, String mainword, Context context) {
        if (TextUtils.isEmpty(link)) {
            return link;
        }
        Uri uri = Uri.parse(link);
        Uri.Builder builder = uri.buildUpon();
        if (AppSettings.isLoggedIn() && uri.getQueryParameter("user_id") == null) {
            builder.appendQueryParameter("user_id", AppSettings.getUserId());
        }
        if (AppSettings.isMarketLogin() && uri.getQueryParameter("lm_id") == null) {
            builder.appendQueryParameter("lm_id", AppSettings.getMarketUserId());
        }
        if (!TextUtils.isEmpty(mainword) && uri.getQueryParameter("mainword") == null) {
            builder.appendQueryParameter("mainword", mainword);
        }
        return builder.build().toString();
    }

    public static String appendParams(String link, String mainword, Context context) {
        return buildUrl(link, mainword, context);
    }

    /** A trade site page (tradeapp) with the market login's id; callers add more with '&'. */
    public static String appendTradeParams(String link, Context context) {
        Uri uri = Uri.parse(link);
        if (uri.getQueryParameter("lm_id") != null) {
            return link;
        }
        return uri.buildUpon().appendQueryParameter("lm_id",
                AppSettings.isMarketLogin() ? AppSettings.getMarketUserId() : "").build().toString();
    }
}
