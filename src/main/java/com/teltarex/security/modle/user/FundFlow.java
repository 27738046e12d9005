/*
 * Holds one fund flow record as read-only string fields such as business_date, business_flag,
 * stock_code, entrust_bs and occur_balance, each exposed by a getter.
 */
package com.teltarex.security.modle.user;

public class FundFlow {

    private String remark,stock_name;
    private String business_date;
    private String business_flag;
    /**
     * occur_balance stays a string, so callers must parse it before doing arithmetic, and an
     * absent key gives null.
     */
    private String money_type,exchange_type,stock_code,entrust_bs,occur_balance,lm_detail;

    public String getStock_name() {
        return stock_name;
    }

    public String getBusiness_date() {
        return business_date;
    }

    public String getBusiness_flag() {
        return business_flag;
    }

    public String getRemark() {
        return remark;
    }

    public String getMoney_type() {
        return money_type;
    }


    public String getExchange_type() {
        return exchange_type;
    }

    public String getStock_code() {
        return stock_code;
    }

    public String getEntrust_bs() {
        return entrust_bs;
    }

    public String getOccur_balance() {
        return occur_balance;
    }

    public String getLm_detail() {
        return lm_detail;
    }
}
