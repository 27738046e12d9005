/*
 * Reads K-line rows using a field list fixed in initFields. Both constructors are public: one
 * takes no argument, and the other passes a result to the superclass. The getters cover the time,
 * the open, high, low and close prices, amount, balance, fund flow, turnover ratio, ddx, ddy, two
 * averages and a fish count, each fetched by its key through BaseFieldsUtil.
 */
package com.tools.util.field;

import com.google.gson.JsonArray;
import com.telberix.table.BaseFieldsUtil;

/**
 * Description:
 * k 线数据结构分析工具
 */

public class KLineFieldsUtil extends BaseFieldsUtil {

    public KLineFieldsUtil(JsonArray result) {
        super(result);
    }

    public KLineFieldsUtil() {
        super();
    }

    /**
     * Declares 35 names, but only 14 of them are read by getters in this class; the others are
     * listed without accessors here.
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
        fields.add("tcl");
        fields.add("investor_level");
        fields.add("i_net");
        fields.add("p_net");
        fields.add("integral_sum");
        fields.add("integralRatio");
        fields.add("integraSum");
        fields.add("meetConditions");

        // A further group of seven names, none of which has a getter in this class.
        fields.add("a1");
        fields.add("b1");
        fields.add("c1");
        fields.add("ddc_1_ratio");
        fields.add("ddc_1_mrjje");
        fields.add("ddc_1_a");
        fields.add("ddc_1_b");

        // Five names, zh through zh4, which also have no getters here.
        fields.add("zh");
        fields.add("zh1");
        fields.add("zh2");
        fields.add("zh3");
        fields.add("zh4");
        return fields;
    }

    public String getTime(JsonArray body) {
        return getString(body, "time");
    }

    public float getOpenPx(JsonArray body) {
        return getFloat(body, "open_px");
    }

    public float getHighPx(JsonArray body) {
        return getFloat(body, "high_px");
    }

    public long getBusinessAmount(JsonArray body) {
        return getLong(body, "business_amount");
    }

    public long getBusinessBalance(JsonArray body) {
        return getLong(body, "business_balance");
    }

    public float getLowPx(JsonArray body) {
        return getFloat(body, "low_px");
    }

    public float getClosePx(JsonArray body) {
        return getFloat(body, "close_px");
    }

    /**
     * Fund flow is read as a long, while the turnover ratio below is read as a float.
     */
    public long getFundflow(JsonArray body) {
        return getLong(body, "fundflow");
    }

    public float getTurnOverRadio(JsonArray body) {
        return getFloat(body, "turnover_ratio");
    }

    public float getDDX(JsonArray body) {
        return getFloat(body, "ddx");
    }


    public float getDDY(JsonArray body) {
        return getFloat(body, "ddy");
    }

    /**
     * Reads the "long" key, and getAverageLess below reads "short", matching the keys
     * FsFundflowJGFieldsUtil uses for methods of these names.
     */
    public float getAverageMore(JsonArray body) {
        return getFloat(body, "long");
    }

    public float getAverageLess(JsonArray body) {
        return getFloat(body, "short");
    }

    /**
     * Read with getInt, the only integer getter in this class.
     */
    public int getFish(JsonArray body) {
        return getInt(body, "fish");
    }
}
