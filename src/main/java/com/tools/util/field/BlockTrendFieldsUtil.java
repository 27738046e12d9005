/*
 * Reads one block intraday trend row from a JsonArray: the time, two change rates as floats, and
 * amount and balance as longs.
 */
package com.tools.util.field;

import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.telberix.table.BaseFieldsUtil;

/**
 * Description:
 * 分时数据结构分析工具
 */

public class BlockTrendFieldsUtil extends BaseFieldsUtil {

    public BlockTrendFieldsUtil(JsonArray result) {
        super(result);
    }

    public String getTime(JsonArray body) {
        // Prefers the "time" key and falls back to "date_time" when that value is null or empty,
        // so rows carrying either key still yield a time.
        String data = getString(body, "time");
        if (TextUtils.isEmpty(data)) {
            data = getString(body, "date_time");
        }
        return data;
    }

    public float getWeightRate(JsonArray body) {
        return getFloat(body, "weighted_px_change_rate");
    }

    public float getAverageRate(JsonArray body) {
        return getFloat(body, "average_px_change_rate");
    }

    public long getBusinessAmount(JsonArray body) {
        return getLong(body, "business_amount");
    }

    public long getBusinessBalance(JsonArray body) {
        return getLong(body, "business_balance");
    }
}
