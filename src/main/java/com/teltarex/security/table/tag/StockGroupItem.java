package com.teltarex.security.table.tag;

import com.telberix.table.model.StockItem;

/**
 * Stock cell of the ration (allotment) result table: the stock plus its allotment group ("A" or
 * another) and the hands allotted (purchase_hand_num).
 */
public class StockGroupItem extends StockItem {

    private String group;
    private int handCount;

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public int getHandCount() {
        return handCount;
    }

    public void setPurchaseHandNum(int purchaseHandNum) {
        this.handCount = purchaseHandNum;
    }
}
