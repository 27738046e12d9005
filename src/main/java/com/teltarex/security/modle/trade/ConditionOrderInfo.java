/*
 * Read-only view of one condition order. Every field, numbers and dates included, is a String, so
 * callers parse price, the amounts and expire_at themselves and must handle null.
 */
package com.teltarex.security.modle.trade;

/**
 * One condition order: status FINISH/ENTRUST/INIT/ENTRUST_SUCCESS/CANCEL/FAILED/EXPIRE, amount is
 * what is left of origin_amount.
 */
public class ConditionOrderInfo {

    /**
     * No equals or hashCode is defined, so two instances with the same id are still different
     * objects.
     */
    private String id;
    private String stock_code;
    private String stock_namegb;
    private String exchange_type;
    private String entrust_bs;
    private String status;
    private String price;
    private String origin_amount;
    private String amount;
    private String expire_at;

    public String getId() {
        return id;
    }

    public String getStock_code() {
        return stock_code;
    }

    public String getStock_namegb() {
        return stock_namegb;
    }

    public String getExchange_type() {
        return exchange_type;
    }

    public String getEntrust_bs() {
        return entrust_bs;
    }

    public String getStatus() {
        return status;
    }

    public String getPrice() {
        return price;
    }

    public String getOrigin_amount() {
        return origin_amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getExpire_at() {
        return expire_at;
    }
}
