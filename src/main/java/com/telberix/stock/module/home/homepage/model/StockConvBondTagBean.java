package com.telberix.stock.module.home.homepage.model;

import com.telberix.table.model.StockItem;

/**
 * A row of the convertible-bond table: the bond's cell plus its short name (un_name) and the name
 * of the underlying stock.
 */
public class StockConvBondTagBean extends StockItem {
    private String un_name;
    private String stock_name;

    public String getUn_name() {
        return un_name;
    }

    public void setUn_name(String un_name) {
        this.un_name = un_name;
    }

    public String getStock_name() {
        return stock_name;
    }

    public void setStock_name(String stock_name) {
        this.stock_name = stock_name;
    }
}
