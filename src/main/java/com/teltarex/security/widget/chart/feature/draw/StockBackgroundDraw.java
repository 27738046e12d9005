package com.teltarex.security.widget.chart.feature.draw;

import com.module.chart.LineEnum.LineDataType;
import com.module.chart.draw.BaseDraw2;

import java.util.HashMap;
import java.util.Map;

/**
 * The grid and frames behind all areas of a chart holder. The holder hands it its areas
 * (mChartMap, index to area, mChartNum of them) and which area each line type is shown in
 * (mLocationLineDataType), so the subclasses can leave the bottom (time axis) area unframed.
 */
public class StockBackgroundDraw extends BaseDraw2 {
    public int mChartNum = 0;
    public Map<Integer, ChartView> mChartMap = new HashMap<>();
    public Map<LineDataType, Integer> mLocationLineDataType = new HashMap<>();
    /**
     * Whether the time chart compares the stock with an index.
     */
    public boolean isCompare = false;

    public int getMChartNum() {
        return mChartNum;
    }

    public void setMChartNum(int mChartNum) {
        this.mChartNum = mChartNum;
    }

    public Map<Integer, ChartView> getMChartMap() {
        return mChartMap;
    }

    public void setMChartMap(Map<Integer, ChartView> mChartMap) {
        this.mChartMap = mChartMap;
    }

    public Map<LineDataType, Integer> getMLocationLineDataType() {
        return mLocationLineDataType;
    }

    public void setMLocationLineDataType(Map<LineDataType, Integer> mLocationLineDataType) {
        this.mLocationLineDataType = mLocationLineDataType;
    }

    public boolean isCompare() {
        return isCompare;
    }

    public void setCompare(boolean compare) {
        isCompare = compare;
    }
}
