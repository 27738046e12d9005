package com.telberix.stock.module.home.dragontigerhistroy.model;

import com.telberix.table.model.StockItem;

/**
 * A row of a sales department's dragon-tiger history: the stock, the listing day (in the code
 * cell) and whether the listing reached its target (achieve).
 */
public class DragonTigerHistoryItem extends StockItem {
    private String achieve;

    public String getAchieve() {
        return achieve;
    }

    public void setAchieve(String achieve) {
        this.achieve = achieve;
    }

    /** The side list's flag icon: shown when the listing has an achieve mark. */
    public String getIconFlag() {
        return achieve;
    }
}
