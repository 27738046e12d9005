/*
 * Holds one chart line's placement: the LineLocation slot it occupies, the LineDataType it draws,
 * a sort index and a free-text description, all read and written through plain getters and
 * setters.
 */
package com.module.chart;

import java.io.Serializable;

public class LocationWarp implements Serializable {

    /**
     * Defaults are TIME_BUSINESS_AMOUNT in slot TWO at index 0, and the no-argument constructor
     * keeps them.
     */
    LineEnum.LineLocation lineLocation = LineEnum.LineLocation.TWO;//放置位置
    LineEnum.LineDataType lineDataType = LineEnum.LineDataType.TIME_BUSINESS_AMOUNT;//定义类型
    int index = 0;//排序
    String describe;

    public LocationWarp() {
    }

    /**
     * Leaves index at 0 and overwrites both enum defaults, so passing null here stores null rather
     * than falling back to TWO or TIME_BUSINESS_AMOUNT.
     */
    public LocationWarp(LineEnum.LineDataType lineDataType, LineEnum.LineLocation lineLocation, String
            describe) {
        this.lineLocation = lineLocation;
        this.lineDataType = lineDataType;
        this.describe = describe;
    }

    public LineEnum.LineLocation getLineLocation() {
        return lineLocation;
    }

    public void setLineLocation(LineEnum.LineLocation lineLocation) {
        this.lineLocation = lineLocation;
    }

    public LineEnum.LineDataType getLineDataType() {
        return lineDataType;
    }

    public void setLineDataType(LineEnum.LineDataType lineDataType) {
        this.lineDataType = lineDataType;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
