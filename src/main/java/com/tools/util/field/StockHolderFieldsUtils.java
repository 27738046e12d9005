/*
 * Reads one shareholder row from a JsonArray. The stock code and name come through overrides of
 * the BaseFieldsUtil getters. A date string follows, then change values as floats for the latest
 * period and over 3, 6 and 12 months, and a count of continuous changes.
 */
package com.tools.util.field;

import com.google.gson.JsonArray;
import com.telberix.table.BaseFieldsUtil;

/**
 * Description:
 * 股东数据结构分析工具
 */

public class StockHolderFieldsUtils extends BaseFieldsUtil {

    public StockHolderFieldsUtils(JsonArray result) {
        super(result);
    }

    @Override
    public String getStockCode(JsonArray result) {
        return getString(result, "stock_code");
    }

    @Override
    public String getStockName(JsonArray result) {
        return getString(result, "stock_name");
    }

    public String getDate(JsonArray result) {
        return getString(result, "date");
    }

    public float getChange(JsonArray result) {
        return getFloat(result, "change");
    }

    public float getChange3Month(JsonArray result) {
        return getFloat(result, "change_3month");
    }

    public float getChange6Month(JsonArray result) {
        return getFloat(result, "change_6month");
    }

    public float getChange12Month(JsonArray result) {
        return getFloat(result, "change_12month");
    }

    /**
     * Reads "continuous_change_times" with getInt, and the int is widened to float on return.
     */
    public float getChangeTimes(JsonArray result) {
        return getInt(result, "continuous_change_times");
    }

}
