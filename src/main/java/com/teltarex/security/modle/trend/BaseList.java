/*
 * Serializable holder of a timestamp and two raw JSON arrays, one of fields and one of rows,
 * exposed read-only.
 */
package com.teltarex.security.modle.trend;

import com.google.gson.JsonArray;

import java.io.Serializable;

public class BaseList implements Serializable{
    long timestamp;
    JsonArray fields;
    JsonArray list;

    public JsonArray getFields() {
        return fields;
    }

    public JsonArray getList() {
        return list;
    }

    public long getTimestamp() {
        return timestamp;
    }

}
