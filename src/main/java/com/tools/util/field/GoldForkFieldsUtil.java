/*
 * Reads one stock's identifying strings from a JsonArray row: its code, name, finance_mic and
 * hq_type_code values.
 */
package com.tools.util.field;

import com.google.gson.JsonArray;
import com.telberix.table.BaseFieldsUtil;

public class GoldForkFieldsUtil extends BaseFieldsUtil {

    public GoldForkFieldsUtil(JsonArray result) {
        super(result);
    }

    /**
     * Overrides the BaseFieldsUtil getter to read the "stock_code" key, and getStockName below
     * does the same with "stock_name".
     */
    @Override
    public String getStockCode(JsonArray result) {
        return getString(result, "stock_code");
    }

    @Override
    public String getStockName(JsonArray result) {
        return getString(result, "stock_name");
    }

    public String getFinanceMic(JsonArray result) {
        return getString(result, "finance_mic");
    }

    public String getHqTypeCode(JsonArray result) {
        return getString(result, "hq_type_code");
    }

}
