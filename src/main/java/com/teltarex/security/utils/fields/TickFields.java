/*
 * Reads a tick row's business amount, time, index, direction and last price from a JsonArray by
 * fixed field name, with each getter handing its key to the base class's typed lookup (getLong,
 * getInt or getFloat).
 */
package com.teltarex.security.utils.fields;

import com.google.gson.JsonArray;
import com.telberix.table.BaseFieldsUtil;

public class TickFields extends BaseFieldsUtil {

    public TickFields(JsonArray data) {
        super(data);
    }

    private TickFields() {
        super();
    }

    public long getBusinessAmount (JsonArray data) {
        return getLong(data, "business_amount");
    }

    public long getTime (JsonArray data) {
        return getLong(data, "time");
    }

    public long getIndex (JsonArray data) {
        return getLong(data, "index");
    }

    public int getDirection (JsonArray data) {
        return getInt(data, "direction");
    }

    public float getLastPx (JsonArray data) {
        return getFloat(data, "last_px");
    }
}
