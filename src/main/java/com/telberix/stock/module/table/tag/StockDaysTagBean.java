package com.telberix.stock.module.table.tag;

import com.telberix.table.model.StockItem;

/**
 * A row of the tables that show a day count beside the stock (0: none shown).
 */
public class StockDaysTagBean extends StockItem {
    private int days;

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }
}
