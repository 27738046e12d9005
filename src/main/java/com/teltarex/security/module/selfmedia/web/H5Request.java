/*
 * Holds one request parsed from a JSON string by Gson, whose keys fill the fields by name.
 * getH5Request does the parsing and yields null on failure, and the getters expose the parsed
 * values.
 */
package com.teltarex.security.module.selfmedia.web;

import android.support.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.torvalio.lib.util.Logger;

@Keep
public class H5Request {

    String _action;
    int progress;
    JsonElement params;
    String method;
    String url;
    JsonArray sign;

    /**
     * Any exception from Gson is logged and turned into a null result, so callers must check for
     * null before using the request.
     */
    public static H5Request getH5Request(String data) {
        try {
            H5Request h5Request = new Gson().fromJson(data, H5Request.class);
            return h5Request;
        } catch (Exception e) {
            Logger.logDebug("registerHslRequest :$data" + e.toString());
        }
        return null;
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

    /**
     * Only an object-shaped params value is returned; a JSON null, an array, a primitive or a
     * missing key all give null.
     */
    public JsonObject getParams() {
        if(params instanceof JsonNull){
            return null;
        } else if(params instanceof JsonObject) {
            return params.getAsJsonObject();
        }
        return null;
    }

    public JsonArray getSign() {
        return sign;
    }
}
