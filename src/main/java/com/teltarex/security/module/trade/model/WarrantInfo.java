package com.teltarex.security.module.trade.model;

/**
 * For a warrant: its id, the underlying stock (un, its name and type), conversion price and last
 * trading day with the trading days left.
 */
public class WarrantInfo {

    private String _id;
    private String un;
    private String related_stock_name;
    private String related_stock_type;
    private String cprice;
    private String last_day;
    private String leftTradeDay;

    public String get_id() {
        return _id;
    }

    public String getUn() {
        return un;
    }

    public String getRelated_stock_name() {
        return related_stock_name;
    }

    public String getRelated_stock_type() {
        return related_stock_type;
    }

    public String getCprice() {
        return cprice;
    }

    public String getLast_day() {
        return last_day;
    }

    public String getLeftTradeDay() {
        return leftTradeDay;
    }
}
