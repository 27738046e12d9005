/*
 * Read-only holder of chg, count and per, built by Gson in ChgRangXp and exposed only through
 * getters.
 */
package com.telberix.stock.module.quotation.model.stock;

public class Chg {
    int chg;
    int count;
    float per;

    public int getChg() {
        return chg;
    }

    public int getCount() {
        return count;
    }

    public float getPer() {
        return per;
    }


}
