/*
 * Reads fund-flow indicator values from one JsonArray row through the BaseFieldsUtil helpers: a
 * date string, two longs, an int count and a set of floats, each fetched by its key. Unlike
 * FsFundflowFieldsUtil, it does not override initFields, and both of its constructors are public.
 */
package com.tools.util.field;

import com.google.gson.JsonArray;
import com.telberix.table.BaseFieldsUtil;

/**
 * Description:
 * 分时资金流数据结构分析工具
 */

public class FsFundflowJGFieldsUtil extends BaseFieldsUtil {

    public FsFundflowJGFieldsUtil() {
        super();
    }

    public FsFundflowJGFieldsUtil(JsonArray result) {
        super(result);
    }

    /**
     * Reads the "date" key, not "time".
     */
    public String getTime(JsonArray body) {
        return getString(body, "date");
    }

    public long getCatchDemon(JsonArray body) {
        return getLong(body, "catch_demon");
    }

    public long getDisk(JsonArray body) {
        return getLong(body, "disk");
    }

    /**
     * Reads the "long" key, and getAverageLess below reads "short", the same keys that
     * KLineFieldsUtil uses for methods of these names.
     */
    public float getAverageMore(JsonArray body) {
        return getFloat(body, "long");
    }

    public float getAverageLess(JsonArray body) {
        return getFloat(body, "short");
    }

    public int getFish(JsonArray body) {
        return getInt(body, "fish");
    }

    /**
     * Some getters read keys unlike their names: getTurnOver reads "tcl" and getIntensity reads
     * "ddqd".
     */
    public float getTurnOver(JsonArray body) {
        return getFloat(body, "tcl");
    }

    public float getBBD(JsonArray body) {
        return getFloat(body, "bbd");
    }

    public float getDashboard1(JsonArray body) {
        return getFloat(body, "dashboard1");
    }

    public float getDashboard2(JsonArray body) {
        return getFloat(body, "dashboard2");
    }

    public float getDashboard3(JsonArray body) {
        return getFloat(body, "dashboard3");
    }

    public float getExorcise(JsonArray body) {
        return getFloat(body, "exorcise");
    }

    public float getIntensity(JsonArray body) {
        return getFloat(body, "ddqd");
    }

}
