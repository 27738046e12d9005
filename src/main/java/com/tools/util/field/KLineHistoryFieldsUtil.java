package com.tools.util.field;

import com.google.gson.JsonArray;
import com.telberix.table.BaseFieldsUtil;

/**
 * Field layouts of the history-transaction list: initFields the rows of the history mode (a
 * day's prices, change, amplitude, volume, turnover, fund flow and DDX/DDY, the columns the list
 * shows), initKFields the K-line rows of the K-line mode (KLineFieldsUtil's layout).
 */
public class KLineHistoryFieldsUtil extends BaseFieldsUtil {

    public KLineHistoryFieldsUtil() {
        super();
    }

    @Override
    public JsonArray initFields() {
        JsonArray fields = new JsonArray();
        fields.add("time");
        fields.add("open_px");
        fields.add("high_px");
        fields.add("low_px");
        fields.add("close_px");
        fields.add("px_change_rate");
        fields.add("amplitude");
        fields.add("business_amount");
        fields.add("business_balance");
        fields.add("turnover_ratio");
        fields.add("fundflow");
        fields.add("ddx");
        fields.add("ddy");
        return fields;
    }

    public JsonArray initKFields() {
        return new KLineFieldsUtil().initFields();
    }
}
