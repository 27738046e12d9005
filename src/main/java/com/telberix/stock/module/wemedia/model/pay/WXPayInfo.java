/*
 * Reads the server's WeChat pay order from JSON through getWXPayInfo, then exposes each field
 * through a getter so the pay request can be built. out_trade_no is the order number that is
 * checked after paying.
 */
package com.telberix.stock.module.wemedia.model.pay;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.telberix.stock.module.base.chart.TableBase;

/**
 * The server's WeChat pay order: the fields of the WeChat pay request plus the order number that
 * is checked after paying.
 */
public class WXPayInfo extends TableBase {
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * "package" is a Java keyword, so the JSON key is mapped to packageValue.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    /**
     * Kept as the string the server sends, not parsed into a number.
     */
    private String timestamp;
    private String sign;
    private String out_trade_no; //订单号

    /**
     * A fresh Gson on each call. A null element gives null.
     */
    public static WXPayInfo getWXPayInfo(JsonElement data) {
        return new Gson().fromJson(data, WXPayInfo.class);
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageValue() {
        return packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }
}
