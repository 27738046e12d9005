/*
 * Reads the code, name, latest price and change rate from child stock rows, passing each column
 * name to the inherited BaseFieldsUtil accessor of matching type.
 */
package com.tools.util.field.hscondition;

import com.google.gson.JsonArray;
import com.telberix.table.BaseFieldsUtil;

public class HSChildFieldsUtil extends BaseFieldsUtil {

    /**
     * Takes an explicit column list, but is private, so other classes can only create an instance
     * through the no-argument constructor.
     */
    private HSChildFieldsUtil(JsonArray fields) {
        super(fields);
    }

    public HSChildFieldsUtil() {
    }

    @Override
    public JsonArray initFields() {
        // Fixed list of the four column names for this row shape; each getter below asks for one
        // of these names.
        JsonArray jsonArray = new JsonArray();
        jsonArray.add("prod_code");
        jsonArray.add("prod_name");
        jsonArray.add("last_px");
        jsonArray.add("px_change_rate");
        return jsonArray;
    }

    public String getProdCode(JsonArray jsonArray) {
        return super.getString(jsonArray, "prod_code");
    }

    public float getLastPx(JsonArray jsonArray) {
        return super.getFloat(jsonArray, "last_px");
    }

    public String getProdName(JsonArray jsonArray) {
        return super.getString(jsonArray, "prod_name");
    }

    public float getPxChangeRate(JsonArray jsonArray) {
        return super.getFloat(jsonArray, "px_change_rate");
    }
}
