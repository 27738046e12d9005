/*
 * Reads intraday fund-flow rows whose field names are fixed in code, because initFields supplies
 * the column names. The time comes back as a string, the four fund-flow sizes as longs and the two
 * averages as floats.
 */
package com.tools.util.field;

import com.google.gson.JsonArray;
import com.telberix.table.BaseFieldsUtil;

/**
 * Description:
 * 分时资金流数据结构分析工具
 */

public class FsFundflowFieldsUtil extends BaseFieldsUtil {

    public FsFundflowFieldsUtil() {
        super();
    }

    /**
     * Private, so callers outside this class can only use the no-argument constructor.
     */
    private FsFundflowFieldsUtil(JsonArray result) {
        super(result);
    }

    /**
     * Lists the seven keys that the getters below read, one name for each getter.
     */
    @Override
    public JsonArray initFields() {
        JsonArray fields = new JsonArray();
        fields.add("time");
        fields.add("fundflow_small");
        fields.add("fundflow_middle");
        fields.add("fundflow_big");
        fields.add("fundflow_large");
        fields.add("average_more");
        fields.add("average_less");
        return fields;
    }

    public String getTime(JsonArray body) {
        return getString(body, "time");
    }

    public long getFundflowSmall(JsonArray body) {
        return getLong(body, "fundflow_small");
    }

    public long getFundflowMiddle(JsonArray body) {
        return getLong(body, "fundflow_middle");
    }

    public long getFundflowBig(JsonArray body) {
        return getLong(body, "fundflow_big");
    }

    public long getFundflowLarge(JsonArray body) {
        return getLong(body, "fundflow_large");
    }

    public float getAverageMore(JsonArray body) {
        return getFloat(body, "average_more");
    }

    public float getAverageLess(JsonArray body) {
        return getFloat(body, "average_less");
    }

}
