/*
 * Reads the day count, as an int, and the color string of one K-line setting row through the
 * inherited BaseFieldsUtil accessors, by name.
 */
package com.tools.util.field.ktarget;

import com.google.gson.JsonArray;
import com.telberix.table.BaseFieldsUtil;

public class KSettingFields extends BaseFieldsUtil {

    public KSettingFields(JsonArray field) {
        super(field);
    }

    /**
     * 获取天数
     */
    public int getDays(JsonArray jsonArray) {
        return super.getInt(jsonArray, "days");
    }

    public String getColor(JsonArray jsonArray) {
        return super.getString(jsonArray, "color");
    }
}
