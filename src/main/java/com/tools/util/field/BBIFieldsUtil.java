/*
 * Reads values from one indicator row held in a JsonArray through the BaseFieldsUtil helpers: the
 * date as a string and six up/down counts as longs. Each getter fetches its value by its own key
 * name.
 */
package com.tools.util.field;

import com.google.gson.JsonArray;
import com.telberix.table.BaseFieldsUtil;

/**
 * Description:
 * 多空线解析工具
 */

public class BBIFieldsUtil extends BaseFieldsUtil {

    public BBIFieldsUtil(JsonArray result) {
        super(result);
    }

    /**
     * Reads the "date" key, not a "time" key, despite the method name.
     */
    public String getTime(JsonArray body) {
        return getString(body, "date");
    }

    public long getUp(JsonArray body) {
        return getLong(body, "up");
    }

    public long getUpDown(JsonArray body) {
        return getLong(body, "up_down");
    }

    public long getUpDownUp(JsonArray body) {
        return getLong(body, "up_down_up");
    }

    public long getDown(JsonArray body) {
        return getLong(body, "down");
    }

    public long getDownUp(JsonArray body) {
        return getLong(body, "down_up");
    }

    public long getDownUpDown(JsonArray body) {
        return getLong(body, "down_up_down");
    }
}
