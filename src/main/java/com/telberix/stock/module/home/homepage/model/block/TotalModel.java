/*
 * Holds only private fields and getters, with no setters or constructor, so its values can only be
 * filled reflectively. Renaming a field therefore changes what gets filled.
 */
package com.telberix.stock.module.home.homepage.model.block;

import java.util.List;

/**
 * 大单净额（stock/realTimeAccum）：大单买卖的笔数与金额合计，以及逐笔大单列表
 * （每行：时间、类型、数量、序号）。
 */
public class TotalModel {

    private String status;
    private boolean isLastPage;
    private int upTotalCount;
    private int downTotalCount;
    /**
     * Amounts are floats, which keep about seven significant digits: 123456789 is held as
     * 123456792.
     */
    private float upTotalPrice;
    private float downTotalPrice;
    private float up_px;
    private float down_px;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public int getUpTotalCount() {
        return upTotalCount;
    }

    public int getDownTotalCount() {
        return downTotalCount;
    }

    public float getUpTotalPrice() {
        return upTotalPrice;
    }

    public float getDownTotalPrice() {
        return downTotalPrice;
    }

    public float getUp_px() {
        return up_px;
    }

    public float getDown_px() {
        return down_px;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Nested wrapper for the list of trade rows; the list stays null unless it is filled.
     */
    public static class DataBean {
        private List<List<String>> list;

        public List<List<String>> getList() {
            return list;
        }
    }
}
