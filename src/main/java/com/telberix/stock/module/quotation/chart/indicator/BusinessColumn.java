/*
 * Groups a list of BusinessRecord entries with an int index and an int color, as a plain holder
 * with no checks.
 */
package com.telberix.stock.module.quotation.chart.indicator;

import java.util.List;

public class BusinessColumn {
    /**
     * Null until set. The getter returns this same list, not a copy.
     */
    private List<BusinessRecord> businessList;
    private int index;
    private int color;

    public List<BusinessRecord> getBusinessList() {
        return businessList;
    }

    public void setBusinessList(List<BusinessRecord> businessList) {
        this.businessList = businessList;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
