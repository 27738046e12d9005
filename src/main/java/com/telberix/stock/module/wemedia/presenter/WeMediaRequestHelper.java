/*
 * Sends an arbitrary we-media request whose parameters come from a Gson JsonObject and returns the
 * raw response text to an optional callback. Like AuthorListPresenter, it holds the application
 * context and the shared ApiHttpClient. It sends both GET and post2 calls against the
 * RequestUrl.WEMEDIA base.
 */
package com.telberix.stock.module.wemedia.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.b.a.a.a.a.a_2;
import com.google.gson.JsonObject;
import com.telberix.stock.MyApplication;
import com.telberix.stock.request.APIJsonHttpResponseHandler;
import com.telberix.stock.request.ApiHttpClient;
import com.telberix.stock.request.RequestParams;
import com.telberix.stock.request.RequestUrl;

public class WeMediaRequestHelper {

    Context context = MyApplication.getContext();
    ApiHttpClient requestManager = ApiHttpClient.getInstance();

    public interface StringResponseCallback {
        void onRequestSuccess(String result);

        void onRequestFailure(int errorCode, String message);
    }

    /**
     * 以 GET 或其他方法向自媒体接口发送请求，参数取自 JSON 对象
     */
    public void request(String url, String method, JsonObject paramsJsonObject, final StringResponseCallback callback) {
        RequestParams params = new RequestParams();
        try {
            // Each value is converted with getAsString, so numbers and booleans become text. A
            // nested object value or a null paramsJsonObject throws; the catch logs the error,
            // keys added before the failure stay, and the request is still sent.
            for (String key : paramsJsonObject.keySet()) {
                String value = paramsJsonObject.get(key).getAsString();
                params.addProperty(key, value);
            }
        } catch (Exception e) {
            a_2.printStackTrace(e);
        }
        APIJsonHttpResponseHandler jsonHttpResponseHandler = new APIJsonHttpResponseHandler(context) {

            @Override
            public void onResponse(String s) {
                // onResponse hands over the unparsed body string, so the callback must parse it
                // itself.
                super.onResponse(s);
                if (callback != null) {
                    callback.onRequestSuccess(s);
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                super.onFailure(errorCode, message);
                if (callback != null) {
                    callback.onRequestFailure(errorCode, message);
                }
            }
        };
        // Only the exact string "GET" selects get. Any other value, including null or "get", goes
        // through post2.
        if (TextUtils.equals(method, "GET")) {
            requestManager.get(url, params, jsonHttpResponseHandler, RequestUrl.WEMEDIA);
        } else {
            requestManager.post2(url, params, jsonHttpResponseHandler, RequestUrl.WEMEDIA);
        }
    }
}
