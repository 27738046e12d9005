/*
 * Holds one chart series: its data items, a float maximum and minimum, and a line data type from
 * LineEnum. Nothing here works the bounds out from the list, so callers must set them to match the
 * data.
 */
package com.telberix.stock.module.quotation.chart;

import com.module.chart.LineEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 图表数据的封装：数据列表、最大值、最小值和数据类型
 *
 * @param <T> 数据项类型
 */
public class ChartSeries<T> {
    protected List<T> list = new ArrayList<T>(0);// 存放的内容
    protected float maxValue;
    protected float minValue;// 最小值

    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public float getMinValue() {
        return minValue;
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
    }

    /**
     * After setList(null), each call returns a new empty list, so items added to it are not
     * stored.
     */
    public List<T> getList() {
        if (list == null) {
            return new ArrayList<T>(0);
        }

        return list;
    }

    // 数据类型
    protected LineEnum.LineDataType lineDataType;

    public LineEnum.LineDataType getLineDataType() {
        return lineDataType;
    }

    public void setLineDataType(LineEnum.LineDataType lineDataType) {
        this.lineDataType = lineDataType;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

}
