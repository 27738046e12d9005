package com.telberix.stock.module.table.tag;

import com.telberix.table.model.StockItem;

/**
 * A row of the A+H table: the stock's cell plus the name of its H share.
 */
public class StockAHTagBean extends StockItem {
    private String hName;

    public String getHName() {
        return hName;
    }

    public void setHName(String hName) {
        this.hName = hName;
    }
}
