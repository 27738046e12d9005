/*
 * Reads intraday price rows against a field list fixed in initFields. The time comes back as a
 * string, the last and average prices as floats, and the traded amount and balance as longs.
 */
package com.tools.util.field;

import com.google.gson.JsonArray;
import com.telberix.table.BaseFieldsUtil;

/**
 * Description:
 * 分时数据结构分析工具
 */

public class FsTrendFieldsUtil extends BaseFieldsUtil {

    public FsTrendFieldsUtil() {
        super();
    }

    /**
     * Private, which leaves the no-argument constructor as the only one callable from outside this
     * class.
     */
    private FsTrendFieldsUtil(JsonArray result) {
        super(result);
    }

    /**
     * Lists exactly the five keys read by the getters below.
     */
    @Override
    public JsonArray initFields() {
        JsonArray fields = new JsonArray();
        fields.add("time");
        fields.add("last_px");
        fields.add("business_amount");
        fields.add("business_balance");
        fields.add("avg_px");
        return fields;
    }

    public String getTime(JsonArray body) {
        return getString(body, "time");
    }

    public float getLastPx(JsonArray body) {
        return getFloat(body, "last_px");
    }

    public float getAvgPx(JsonArray body) {
        return getFloat(body, "avg_px");
    }

    public long getBusinessAmount(JsonArray body) {
        return getLong(body, "business_amount");
    }

    public long getBusinessBalance(JsonArray body) {
        return getLong(body, "business_balance");
    }

}
