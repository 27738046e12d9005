/*
 * Reads stock quote columns from one row array by column name: code, name, price, change rate,
 * volume, turnover, volume ratio, five-minute change, turnover ratio, amplitude and a marker. Each
 * getter passes a fixed name to the inherited BaseFieldsUtil accessor of matching type, and the
 * column list given to the constructor supplies the names.
 */
package com.tools.util.field.hscondition;

import com.google.gson.JsonArray;
import com.telberix.table.BaseFieldsUtil;

public class HSFieldsUtil extends BaseFieldsUtil {

    public HSFieldsUtil(JsonArray fields) {
        super(fields);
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
     * 总成交量
     */
    public long getBusinessAmount(JsonArray jsonArray) {
        // Volume is read as a long, while the turnover amount below is read as a float.
        return super.getLong(jsonArray, "business_amount");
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

    /**
     * 成交额
     */
    public float getBusinessBalance(JsonArray jsonArray) {
        return super.getFloat(jsonArray, "business_balance");
    }

    /**
     * 量比
     */
    public float getVolRatio(JsonArray jsonArray) {
        return super.getFloat(jsonArray, "vol_ratio");
    }

    /**
     * 5分钟涨幅
     */
    public float getmin5Chgpct(JsonArray jsonArray) {
        return super.getFloat(jsonArray, "min5_chgpct");
    }

    /**
     * 换手率
     */
    public float getTurnoverRatio(JsonArray jsonArray) {
        return super.getFloat(jsonArray, "turnover_ratio");
    }

    /**
     * 振幅
     */
    public float getAmplitude(JsonArray jsonArray) {
        return super.getFloat(jsonArray, "amplitude");
    }

    /**
     * Overrides the base marker lookup so that it reads the special_marker column of the row as a
     * long.
     */
    @Override
    public long getSpecialMarker(JsonArray jsonArray) {
        return super.getLong(jsonArray, "special_marker");
    }
}
