/*
 * Payment order fields parsed from JSON by getPayInfo and joined by getOrderInfo into one
 * key=value string.
 */
package com.telberix.stock.module.wemedia.model.pay;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.telberix.stock.module.base.chart.TableBase;

public class PayInfo extends TableBase {

    private String out_trade_no; //订单号
    private String service;
    /**
     * A long, so the JSON partner value must be a whole number that fits in 64 bits.
     */
    private long partner;
    private String seller_id;
    private String notify_url;
    private String subject;
    private String body;
    private String total_fee;
    private String _input_charset;
    private int payment_type;
    private String version;
    private String sign;
    private String sign_type;


    public static PayInfo getPayInfo(JsonElement data){
        return new Gson().fromJson(data,PayInfo.class);
    }

    /**
     * Joins the fields in a fixed order that differs from declaration order, with & between pairs
     * and no URL encoding; null fields print as "null". With partner 5 and seller_id s1, the
     * string starts partner=5&seller_id=s1&out_trade_no=.
     */
    public String getOrderInfo(){
        return "partner=" + partner
                + "&seller_id=" + seller_id
                + "&out_trade_no="  + out_trade_no
                + "&subject=" + subject
                + "&body=" + body
                + "&total_fee=" + total_fee
                + "&notify_url=" + notify_url
                + "&service=" + service
                + "&payment_type=" + payment_type
                + "&_input_charset=" +_input_charset
                + "&sign=" + sign
                + "&version=" + version
                + "&sign_type=" + sign_type;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }
}
