/*
 * Reads one annotation row from a JsonArray: its time formatted for display, the mark and title
 * text, an int trend value, and the author's id, name and logo.
 */
package com.tools.util.field;

import com.google.gson.JsonArray;
import com.telberix.table.BaseFieldsUtil;
import com.tools.util.DateUtil;

/**
 * Description:
 * 标注信息工具
 */

public class StockMarkFieldsUtil extends BaseFieldsUtil {

    public StockMarkFieldsUtil(JsonArray result) {
        super(result);
    }

    public String getTime(JsonArray result) {
        // Converts a yyyyMMddHHmm value to HH:mm through DateUtil. If the conversion throws, the
        // exception is dropped and an empty string is returned.
        String data = getString(result, "time");
        try {
            return DateUtil.convertFormat(data, "yyyyMMddHHmm", "HH:mm");
        } catch (Exception e) {

        }
        return "";
    }

    public String getMark(JsonArray result) {
        return getString(result, "mark");
    }

    public String getTitle(JsonArray result) {
        return getString(result, "title");
    }

    public int getTrend(JsonArray result) {
        return getInt(result, "trend");
    }

    /**
     * The author id comes from the "creater" key.
     */
    public String getAuthorId(JsonArray result) {
        return getString(result, "creater");
    }

    public String getAuthorName(JsonArray result) {
        return getString(result, "name");
    }

    public String getAuthorLogo(JsonArray result) {
        return getString(result, "logo");
    }
}
