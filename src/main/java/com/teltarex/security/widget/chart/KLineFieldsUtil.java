/*
 * Fixes the K-line row layout for BaseFieldsUtil and reads its columns by name. The no-argument
 * constructor builds the index map from the fifteen columns in initFields, while the array
 * constructor uses the caller's layout instead.
 */
package com.teltarex.security.widget.chart;

import android.text.TextUtils;

import com.google.gson.JsonArray;

public class KLineFieldsUtil extends BaseFieldsUtil {

    public KLineFieldsUtil(JsonArray f) {
        super(f);
    }

    public KLineFieldsUtil() {
        super();
    }

    /**
     * Positions follow the add order, time at 0 through fish at 14; under the no-argument
     * constructor, rows must supply their values in this order.
     */
    @Override
    public JsonArray initFields() {
        JsonArray fields = new JsonArray();
        fields.add("time");
        fields.add("open_px");
        fields.add("high_px");
        fields.add("low_px");
        fields.add("close_px");
        fields.add("business_amount");
        fields.add("business_balance");
        fields.add("fundflow");
        fields.add("turnover_ratio");
        fields.add("ddx");
        fields.add("ddy");
        fields.add("jeton");
        fields.add("long");
        fields.add("short");
        fields.add("fish");
        return fields;
    }

    /**
     * Narrows the base fallback chain to time then min_time; date_time is not consulted.
     */
    @Override
    public String getTime(JsonArray value) {
        String time = getString(value, "time");
        if (TextUtils.isEmpty(getString(value, "time")))
            time = getString(value, "min_time");
        return time;
    }

    public float getOpenPx(JsonArray value) {
        return getFloat(value, "open_px");
    }

    public float getHighPx(JsonArray value) {
        return getFloat(value, "high_px");
    }

    /**
     * These overrides drop the base fallback to the total_ columns, so a missing or zero value
     * stays 0.
     */
    @Override
    public long getBusinessAmount(JsonArray value) {
        return getLong(value, "business_amount");
    }

    @Override
    public long getBusinessBalance(JsonArray value) {
        return getLong(value, "business_balance");
    }

    public float getLowPx(JsonArray value) {
        return getFloat(value, "low_px");
    }

    public float getClosePx(JsonArray value) {
        return getFloat(value, "close_px");
    }

    public long getFundflow(JsonArray value) {
        return getLong(value, "fundflow");
    }

    public float getTurnOverRadio(JsonArray value) {
        return getFloat(value, "turnover_ratio");
    }

    public float getDDX(JsonArray value) {
        return getFloat(value, "ddx");
    }

    public float getDDY(JsonArray value) {
        return getFloat(value, "ddy");
    }

    public float getAverageMore(JsonArray value) {
        return getFloat(value, "long");
    }

    public float getAverageLess(JsonArray value) {
        return getFloat(value, "short");
    }

    /**
     * Reads the fish column as an int through getInt, which returns 0 on any conversion failure.
     */
    public int getFish(JsonArray value) {
        return getInt(value, "fish");
    }

    /**
     * cost is not in the default layout, so this returns "" unless the instance was built from a
     * list that contains it.
     */
    public String getCost(JsonArray value) {
        return getString(value, "cost");
    }

}
