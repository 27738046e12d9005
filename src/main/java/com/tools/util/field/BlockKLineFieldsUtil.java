/*
 * Reads one block K-line row from a JsonArray through the BaseFieldsUtil helpers. Prices and the
 * turnover ratio come back as floats, the traded amount, balance and surge-limit count as longs,
 * and the date_time value as a string. The result given to the constructor is passed straight to
 * the superclass.
 */
package com.tools.util.field;

import com.google.gson.JsonArray;
import com.telberix.table.BaseFieldsUtil;

/**
 * Description:
 * k 线数据结构分析工具
 */

public class BlockKLineFieldsUtil extends BaseFieldsUtil {

    public BlockKLineFieldsUtil(JsonArray result) {
        super(result);
    }

    public String getDateTime(JsonArray body) {
        return getString(body, "date_time");
    }

    public float getOpenPx(JsonArray body) {
        return getFloat(body, "open_px");
    }

    public float getClosePx(JsonArray body) {
        return getFloat(body, "close_px");
    }

    public float getHighPx(JsonArray body) {
        return getFloat(body, "high_px");
    }

    public float getLowPx(JsonArray body) {
        return getFloat(body, "low_px");
    }

    public float getTurnOverRadio(JsonArray body) {
        return getFloat(body, "turnover_ratio");
    }

    public long getBusinessAmount(JsonArray body) {
        return getLong(body, "business_amount");
    }

    public long getBusinessBalance(JsonArray body) {
        return getLong(body, "business_balance");
    }

    public long getSurgelimitNum(JsonArray body) {
        return getLong(body, "surgelimit_num");
    }

}
