/*
 * Typed lookups over a Gson map of JSON elements. Each lookup is guarded by hasKey, so a null map
 * or a missing key yields a fixed default instead of an exception: null for strings, objects and
 * arrays, -1 for numbers, and false for booleans. A key that is present but holds an element of
 * the wrong shape still throws from Gson's getAs conversion.
 */
package com.teltarex.security.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;

public class JsonUtils {


    public static String getString(LinkedTreeMap<String, JsonElement> obj, String key){
        if (hasKey(obj, key)) {
            return obj.get(key).getAsString();
        }
        return null;
    }

    public static JsonObject getJsonObject(LinkedTreeMap<String, JsonElement> obj, String key){
        if (hasKey(obj, key)) {
            return obj.get(key).getAsJsonObject();
        }
        return null;
    }

    public static float getFloat(LinkedTreeMap<String, JsonElement> obj, String key) {
        if (hasKey(obj, key)) {
            return obj.get(key).getAsFloat();
        }
        // A stored -1 and a missing key both come back as -1, so call hasKey first when the
        // difference matters.
        return -1f;
    }

    public static int getInt(LinkedTreeMap<String, JsonElement> obj, String key){
        if (hasKey(obj, key)) {
            return obj.get(key).getAsInt();
        }
        return -1;
    }

    public static JsonArray getJsonArray(LinkedTreeMap<String, JsonElement> obj, String key) {
        if (hasKey(obj, key)) {
            return obj.get(key).getAsJsonArray();
        }
        return null;
    }

    public static boolean getBoolean(LinkedTreeMap<String, JsonElement> obj, String key) {
        if (hasKey(obj, key)) {
            return obj.get(key).getAsBoolean();
        }
        return false;
    }

    public static long getLong(LinkedTreeMap<String, JsonElement> obj, String key) {
        if (hasKey(obj, key)) {
            return obj.get(key).getAsLong();
        }
        return -1;
    }

    /**
     * False for a null map, which is why every getter also accepts null.
     */
    public static boolean hasKey(LinkedTreeMap<String, JsonElement> obj, String key) {
        return obj != null && obj.containsKey(key);
    }
}
