package com.telberix.stock.module.table.tag;

import com.telberix.table.model.StockItem;

/**
 * A row of the dragon-tiger tables: the stock's cell plus its rank (1 to 3 get a badge).
 */
public class StockDragonTagBean extends StockItem {
    private int top;

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }
}
