/*
 * Holds a stock's quote snapshot: order count, latest, open, high and low prices, previous close,
 * change rate and oa. The fields are package-private and have getters but no setters, so their
 * values must be assigned directly to the fields.
 */
package com.telberix.stock.module.quotation.model.stock;

import com.telberix.stock.module.base.chart.TableBase;

public class HandCap extends TableBase {
    /** 委托笔数 */
    int count;

    /** 最新价 */
    float last_px;

    /** 涨跌幅 */
    float px_change_rate;

    /** 最高价 */
    float high_px;

    /** 开盘价 */
    float open_px;

    /** 最低价 */
    float low_px;

    /** 昨收价 */
    float prev_close;
    
    /** 开盘金额 */
    float oa;
    
    
    /**
     * Returns 0 until the count field is assigned.
     */
    public int getCount() {
        return count;
    }
    public float getHigh_px() {
        return high_px;
    }
    public float getLast_px() {
        return last_px;
    }
    public float getLow_px() {
        return low_px;
    }
    public float getOa() {
        return oa;
    }
    public float getOpen_px() {
        return open_px;
    }
    public float getPrev_close() {
        return prev_close;
    }
    public float getPx_change_rate() {
        return px_change_rate;
    }

}
