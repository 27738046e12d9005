/*
 * Maps K-line chart line types to positions on top of ChartLocation, adding a mainType and a
 * secondType to the inherited first type. The placement checks use only the first and second
 * types. mainType does not affect isContainer or getLineLocation.
 */
package com.telberix.stock.module.quotation.model.stock;

import com.module.chart.LineEnum;

public class ChartKLocation extends ChartLocation {


    private LineEnum.LineDataType mainType;
    private LineEnum.LineDataType secondType;


    public LineEnum.LineDataType getMainType() {
        return mainType;
    }

    public void setMainType(LineEnum.LineDataType mainType) {
        this.mainType = mainType;

    }

    /**
     * Preset with K_MA as main, K_BUSINESS_AMOUNT first and NULL second. Because secondType is
     * NULL, isContainer(LineDataType.NULL) also returns true.
     */
    public static ChartKLocation getChartKLocationBoardTwo() {
        ChartKLocation chartKLocation = new ChartKLocation();
        chartKLocation.setMainType(LineEnum.LineDataType.K_MA);
        chartKLocation.setFirstType(LineEnum.LineDataType.K_BUSINESS_AMOUNT);
        chartKLocation.setSecondType(LineEnum.LineDataType.NULL);
        return chartKLocation;
    }


    public LineEnum.LineDataType getSecondType() {
        return secondType;
    }

    public void setSecondType(LineEnum.LineDataType secondType) {
        this.secondType = secondType;
    }

    @Override
    public boolean isContainer(LineEnum.LineDataType lineDataType) {

        if (lineDataType == getFirstType()) {
            return true;
        }
        if (lineDataType == getSecondType()) {
            return true;
        }

        return false;
    }

    /**
     * Same rule as the minute version: the first type gives TWO, the second gives THREE, and
     * unmatched types fall back to TWO.
     */
    @Override
    public LineEnum.LineLocation getLineLocation(LineEnum.LineDataType type) {
        if (type == getFirstType()) {
            return LineEnum.LineLocation.TWO;
        } else if (type == getSecondType()) {
            return LineEnum.LineLocation.THREE;
        }

        return LineEnum.LineLocation.TWO;
    }
}
