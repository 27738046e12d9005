package com.telberix.stock.module.table.model;

import com.telberix.table.model.StockItem;

/**
 * A stock row of the resumption and limit tables: its cell plus its rank (top).
 */
public class DailyRSItem extends StockItem {
    private int top;

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }
}
