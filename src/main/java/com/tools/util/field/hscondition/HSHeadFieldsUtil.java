/*
 * Reads the code, name, latest price and change rate of a header row, and pulls out the nested
 * rise_first_grp array, through the inherited BaseFieldsUtil accessors.
 */
package com.tools.util.field.hscondition;

import com.google.gson.JsonArray;
import com.telberix.table.BaseFieldsUtil;

public class HSHeadFieldsUtil extends BaseFieldsUtil {

    public HSHeadFieldsUtil(JsonArray fields) {
        super(fields);
    }

    /**
     * Private, so callers must always supply a column list.
     */
    private HSHeadFieldsUtil() {
    }

    /**
     * 股票代码
     */
    public String getProdCode(JsonArray jsonArray) {
        return super.getString(jsonArray, "prod_code");
    }

    /**
     * 最新价
     */
    public float getLastPx(JsonArray jsonArray) {
        return super.getFloat(jsonArray, "last_px");
    }

    /**
     * 股票名称
     */
    public String getProdName(JsonArray jsonArray) {
        return super.getString(jsonArray, "prod_name");
    }

    /**
     * 涨跌幅
     */
    public float getPxChangeRate(JsonArray jsonArray) {
        return super.getFloat(jsonArray, "px_change_rate");
    }

    public JsonArray getStockJsonArray(JsonArray jsonArray) {
        // Returns the nested element stored under rise_first_grp rather than a single value.
        return super.getJsonArray(jsonArray, "rise_first_grp");
    }
}
