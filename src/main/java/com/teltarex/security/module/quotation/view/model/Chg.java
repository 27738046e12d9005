/*
 * Read-only holder for one distribution bucket: a change value, a count and a float share, filled
 * in by Gson.
 */
package com.teltarex.security.module.quotation.view.model;

import android.support.annotation.Keep;

/**
 * 个股涨跌对象
 */
@Keep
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
