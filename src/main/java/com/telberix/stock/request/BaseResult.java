/*
 * A generic response envelope where the type of data is fixed by the type the caller gives Gson.
 * @Keep stops code shrinking from renaming the fields, which must match the JSON keys.
 * getDataFields turns the optional data_fields element into an array or null.
 */
package com.telberix.stock.request;

import android.support.annotation.Keep;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

@Keep
public class BaseResult<T> {

    int status;
    T data;
    long timestamp;
    long last_time;

    String msg;
    /**
     * This is a boxed Boolean, so a response without the key leaves it null, and callers unboxing
     * getLastPage() must guard against that.
     */
    Boolean isLastPage;

    private boolean enabled = false;

    public Boolean getLastPage() {
        return isLastPage;
    }

    public int getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getLast_time() {
        return last_time;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isEnabled() {
        return enabled;
    }

    JsonElement data_fields;

    public JsonElement getData_fields() {
        return data_fields;
    }

    public JsonArray getDataFields(){
        // This covers both an absent key (a Java null) and an explicit JSON null, which Gson
        // stores in a JsonElement field as JsonNull.
        if(data_fields == null || data_fields instanceof JsonNull){

            return null;
        }
        // Gson's getAsJsonArray throws IllegalStateException if data_fields holds an object or a
        // primitive instead of an array.
        return data_fields.getAsJsonArray();
    }
}
