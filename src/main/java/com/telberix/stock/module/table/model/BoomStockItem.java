package com.telberix.stock.module.table.model;

import com.telberix.table.model.StockItem;

/**
 * A stock row of the rising-stock tables: its cell plus the days it has risen in a row
 * (addupDayCount) or surged (surgeDays).
 */
public class BoomStockItem extends StockItem {
    private int addupDayCount;
    private int surgeDays;

    public int getAddupDayCount() {
        return addupDayCount;
    }

    public void setAddupDayCount(int addupDayCount) {
        this.addupDayCount = addupDayCount;
    }

    public int getSurgeDays() {
        return surgeDays;
    }

    public void setSurgeDays(int surgeDays) {
        this.surgeDays = surgeDays;
    }
}
