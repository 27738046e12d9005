/*
 * Describes a request passed in as a JSON string: url, method, action, progress, params and a sign
 * array, parsed by Gson and read through getters only.
 */
package com.telberix.stock.module.wemedia.model;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

public class H5Request {
    String url;
    String method;
    String _action;
    int progress;
    JsonElement params;
    JsonArray sign;

    /**
     * Any parse failure returns null instead of throwing, so callers must check for null; Gson
     * also yields null for null or empty input.
     */
    public static H5Request getH5Request(String json) {
        try {
            Gson gson = new Gson();
            return gson.fromJson(json, H5Request.class);
        } catch (Exception e) {
            return null;
        }
    }

    public String getUrl() {
        return url;
    }

    public String getMethod() {
        return method;
    }

    public String get_action() {
        return _action;
    }

    public int getProgress() {
        return progress;
    }

    public JsonElement getParams() {
        return params;
    }

    public JsonArray getSign() {
        return sign;
    }
}
