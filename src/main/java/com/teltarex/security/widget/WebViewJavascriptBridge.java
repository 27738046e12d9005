/*
 * Keeps two maps: Java handlers by name and pending response callbacks by generated id. A Java
 * call becomes JSON and is run in the page through evaluateJavascript. A page call arrives through
 * _handleMessageFromJs and is moved to the main thread before lookup. A message with a responseId
 * completes and removes its pending callback; any other message goes to its handler along with a
 * reply that sends an answer back. The script is injected after each page load, and the bridge's
 * own WebViewClient passes three callbacks on to an optional custom client.
 */
package com.teltarex.security.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Lets a page and the app call each other by handler name. Once a page has loaded, it gets
 * window.WebViewJavascriptBridge (registerHandler, callHandler, send) and the
 * WebViewJavascriptBridgeReady event. Messages are JSON {handlerName, data, callbackId} one way and
 * {responseId, responseData} back; a message without a handler name goes to the default handler.
 * Links the web view can't open (a payment app's scheme) are handed to the system, and isPayBack
 * then tells the screen it is coming back from a payment.
 */
@SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
public class WebViewJavascriptBridge {

    public interface WVJBHandler {
        void handle(String data, WVJBResponseCallback responseCallback);
    }

    public interface WVJBResponseCallback {
        void callback(String data);
    }

    // Script run in the page. Its opening guard leaves an existing bridge object, and the page
    // callbacks it holds, untouched if it runs again on the same page. It sends every page message
    // as a JSON.stringify string through the interface named _WebViewJavascriptBridge.
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},uid=0;"
            + "function post(m){window._WebViewJavascriptBridge._handleMessageFromJs(JSON.stringify(m));}"
            + "function send(data,cb){callHandler(null,data,cb);}"
            + "function callHandler(name,data,cb){var m={handlerName:name,data:data};"
            + "if(cb){var id='js_'+(uid++);callbacks[id]=cb;m.callbackId=id;}post(m);}"
            + "function registerHandler(name,fn){handlers[name]=fn;}"
            + "function _handleMessageFromJava(m){if(m.responseId){var cb=callbacks[m.responseId];"
            + "if(cb){cb(m.responseData);delete callbacks[m.responseId];}return;}"
            + "var fn=handlers[m.handlerName];if(!fn)return;var reply=m.callbackId?function(d){"
            + "post({responseId:m.callbackId,responseData:d});}:function(){};fn(m.data,reply);}"
            + "window.WebViewJavascriptBridge={send:send,callHandler:callHandler,registerHandler:registerHandler,"
            + "_handleMessageFromJava:_handleMessageFromJava};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "document.dispatchEvent(e);})();";

    private final Context context;
    private final WebView webView;
    private final WVJBHandler defaultHandler;
    // Read in handleMessage on the main thread. registerHandler writes to it on its caller's
    // thread.
    private final Map<String, WVJBHandler> handlers = new HashMap<>();
    // Each entry is removed when its response arrives. A call the page never answers keeps its
    // entry.
    private final Map<String, WVJBResponseCallback> callbacks = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WebViewClient customWebViewClient;
    // Pre-incremented counter for java_ ids, so the first id is java_1.
    private long uniqueId;

    /**
     * Set when a link was handed to another app (a payment); the screen reloads its result page.
     */
    public boolean isPayBack;

    public WebViewJavascriptBridge(Context context, WebView webView, WVJBHandler defaultHandler) {
        this.context = context;
        this.webView = webView;
        this.defaultHandler = defaultHandler;
        webView.getSettings().setJavaScriptEnabled(true);
        // Exposes this object's @JavascriptInterface methods to pages as
        // window._WebViewJavascriptBridge, which the injected script posts to.
        webView.addJavascriptInterface(this, "_WebViewJavascriptBridge");
        // Replaces any client set earlier. A screen that needs page events passes its client
        // through setCustomWebViewClient instead.
        webView.setWebViewClient(new BridgeWebViewClient());
    }

    public void registerHandler(String handlerName, WVJBHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void callHandler(String handlerName) {
        callHandler(handlerName, null, null);
    }

    public void callHandler(String handlerName, String data) {
        callHandler(handlerName, data, null);
    }

    public void callHandler(String handlerName, String data, WVJBResponseCallback responseCallback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            // Null data leaves the key out, so the page handler receives undefined.
            if (data != null) {
                message.put("data", data);
            }
            if (responseCallback != null) {
                // Example: two calls with callbacks get java_1 and java_2, and the page answers
                // with responseId set to that id.
                String callbackId = "java_" + (++uniqueId);
                callbacks.put(callbackId, responseCallback);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            return;
        }
        dispatch(message);
    }

    /**
     * Page events still reach this client; the bridge keeps link handling and injection.
     */
    public void setCustomWebViewClient(WebViewClient client) {
        customWebViewClient = client;
    }

    @JavascriptInterface
    public void _handleMessageFromJs(final String json) {
        // JavaScript interface methods run on a WebView background thread. Posting moves handler
        // calls and map lookups onto the main thread.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                handleMessage(json);
            }
        });
    }

    private void handleMessage(String json) {
        final JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        // The data and handlerName fields below are tested with isNull, so a JSON null value, and
        // not only a missing key, maps to Java null.
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            // remove makes each callback run at most once. A responseId with no pending entry is
            // dropped.
            WVJBResponseCallback callback = callbacks.remove(responseId);
            if (callback != null) {
                callback.callback(message.isNull("responseData") ? null : message.optString("responseData"));
            }
            return;
        }
        final String callbackId = message.optString("callbackId", null);
        // A reply is built for every message. When the page sent no callbackId the reply does
        // nothing, so handlers can call it either way.
        WVJBResponseCallback reply = new WVJBResponseCallback() {
            @Override
            public void callback(String data) {
                if (callbackId == null) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    // Putting a null value removes the key, so the page callback receives
                    // undefined.
                    response.put("responseData", data);
                } catch (JSONException e) {
                    return;
                }
                dispatch(response);
            }
        };
        String handlerName = message.isNull("handlerName") ? null : message.optString("handlerName");
        // With no handler name, the message goes to defaultHandler. An unknown name finds no
        // handler, so the message is dropped with no reply.
        WVJBHandler handler = handlerName == null ? defaultHandler : handlers.get(handlerName);
        if (handler != null) {
            handler.handle(message.isNull("data") ? null : message.optString("data"), reply);
        }
    }

    private void dispatch(final JSONObject message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // JSONObject's text form is also a valid JavaScript object literal, so it is
                // inserted directly as the argument. This only works after the script has been
                // injected; before onPageFinished the page has no WebViewJavascriptBridge object.
                webView.evaluateJavascript("WebViewJavascriptBridge._handleMessageFromJava(" + message + ");", null);
            }
        });
    }

    private class BridgeWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Any URL not starting with http, file or javascript, such as an app's own scheme,
            // leaves the web view. https also matches http here.
            if (url != null && !url.startsWith("http") && !url.startsWith("file") && !url.startsWith("javascript")) {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    // Set only after startActivity returns, so a link that no app handles leaves
                    // the flag unchanged.
                    isPayBack = true;
                } catch (RuntimeException e) {
                    // no app for this link: stay on the page
                }
                // Returns true in both cases, so the web view never tries to load such a link
                // itself.
                return true;
            }
            // Any other link loads in the web view unless the custom client claims it.
            return customWebViewClient != null && customWebViewClient.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (customWebViewClient != null) {
                customWebViewClient.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after every finished page, because each navigation starts a new JavaScript
            // context. The script's guard skips a second run on the same page.
            view.evaluateJavascript(BRIDGE_JS, null);
            if (customWebViewClient != null) {
                customWebViewClient.onPageFinished(view, url);
            }
        }
    }
}
