package com.tools.util.project;

import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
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

    private WebViewJavascriptBridge bridge;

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
}
