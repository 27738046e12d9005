/*
 * Top-level expandable row whose children are BQChildItem entries. It carries a side marker,
 * prices, a count and amounts, and reports type 1001 at level 0 to a multi-type adapter.
 */
package com.teltarex.security.modle.trend;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class BQHeadItem extends AbstractExpandableItem<BQChildItem> implements MultiItemEntity {
    public String bs;
    public float current_px;
    private int num;
    private float pre_close_px;
    public long amount;

    /**
     * This value is not part of the five-argument constructor, so it stays 0 until setCurrent_num
     * is called.
     */
    private long current_num;

    public BQHeadItem() {
    }

    public void setBs(String bs) {
        this.bs = bs;
    }

    public void setCurrent_px(float current_px) {
        this.current_px = current_px;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPre_close_px(float pre_close_px) {
        this.pre_close_px = pre_close_px;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    /**
     * Sets every field except current_num. The no-argument constructor instead leaves all numbers
     * at 0 and bs null for the setters to fill.
     */
    public BQHeadItem(String bs, float current_px, int num, float pre_close_px, long amount) {
        this.bs = bs;
        this.current_px = current_px;
        this.num = num;
        this.pre_close_px = pre_close_px;
        this.amount = amount;
    }

    public String getBs() {
        return bs;
    }

    public float getCurrent_px() {
        return current_px;
    }

    public int getNum() {
        return num;
    }

    public float getPre_close_px() {
        return pre_close_px;
    }

    public long getAmount() {
        return amount;
    }

    public long getCurrent_num() {
        return current_num;
    }

    public void setCurrent_num(long current_num) {
        this.current_num = current_num;
    }

    @Override
    public int getItemType() {
        return 1001;
    }

    /**
     * Level 0 marks this as the outermost level for the expandable adapter, with BQChildItem rows
     * nested beneath it.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
