/*
 * Reads one plate row from a JsonArray. The product code, name and quote type code come back as
 * strings and the price change rate as a float, each fetched by its key through BaseFieldsUtil.
 */
package com.tools.util.field;

import com.google.gson.JsonArray;
import com.telberix.table.BaseFieldsUtil;

public class StockPlateFieldsUtil extends BaseFieldsUtil {

    public StockPlateFieldsUtil(JsonArray result) {
        super(result);
    }

    public String getProdCode(JsonArray result) {
        return getString(result, "prod_code");
    }

    public String getProdName(JsonArray result) {
        return getString(result, "prod_name");
    }

    public String getHqTypeCode(JsonArray result) {
        return getString(result, "hq_type_code");
    }

    public float getPxChangeRate(JsonArray result) {
        return getFloat(result, "px_change_rate");
    }
}
