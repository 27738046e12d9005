/*
 * Lists relative endpoint paths for payments. They cover two payment channels, each paired with a
 * check path, plus internal transfers and account details, and purchases and pricing under
 * "pay/goldline/".
 */
package com.telberix.stock.common;

public class PayUrls {

    public static final String PAY_WXPAY = "pay/wxpay";
    public static final String PAY_WXPAYCHECK = "pay/wxpayCheck";
    public static final String PAY_ALIPAY = "pay/alipay";
    public static final String PAY_ALIPAYCHECK = "pay/alipayCheck";
    /**
     * The "pay/inside/" paths have three segments, unlike the top-level channel paths.
     */
    public static final String PAY_INSIDE_TRANSFER = "pay/inside/transfer";

    public static final String PAY_INSIDE_ACCOUNTDETAILS = "pay/inside/accountDetails";

    // 获取用户金线信息
    public static final String PAY_GOLDLINE_GETMYGOLDLINE = "pay/goldline/getMyGoldLine";
    // 购买金线服务
    public static final String PAY_GOLDLINE_BUYSERVICE = "pay/goldline/buyService";
    public static final String PAY_GOLDLINE_BUY_TU_MSG = "pay/goldline/buyTuMsg";
    // 购买互动互动推送
    public static final String PAY_GOLDLINE_BUYINTERACTIONPUSH = "pay/goldline/buyInterActionPush";
    /**
     * The value keeps its mixed case "buyHSLPlate", and paths are sent exactly as written.
     */
    public static final String PAY_GOLDLINE_BUYHSLPLATE = "pay/goldline/buyHSLPlate";

    // 获取价格
    public static final String PAY_GOLDLINE_GETPRICE = "pay/goldline/getPrice";

}
