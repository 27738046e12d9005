/*
 * Maps minute-chart line types to positions on top of ChartLocation, adding secondType and
 * thirdType to the inherited first type. isContainer and getLineLocation consult only the first
 * and second types. thirdType is stored but plays no part in either answer.
 */
package com.telberix.stock.module.quotation.model.stock;

import com.module.chart.LineEnum;

public class ChartFsMinuteLocation extends ChartLocation {

    private LineEnum.LineDataType secondType;
    private LineEnum.LineDataType thirdType;

    /**
     * Preset with TIME_BUSINESS_AMOUNT first and NULL in the other two slots. With it,
     * isContainer(TIME_BUSINESS_AMOUNT) is true and getLineLocation returns TWO.
     */
    public static ChartFsMinuteLocation getSimpleFsMinuteLocation() {

        ChartFsMinuteLocation fsMinuteLocation = new ChartFsMinuteLocation();
        fsMinuteLocation.setFirstType(LineEnum.LineDataType.TIME_BUSINESS_AMOUNT);
        fsMinuteLocation.setSecondType(LineEnum.LineDataType.NULL);
        fsMinuteLocation.setThirdType(LineEnum.LineDataType.NULL);

        return fsMinuteLocation;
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
     * The first type maps to TWO, the second to THREE, and anything else also to TWO. If both
     * slots hold the same type, the first check wins and TWO is returned.
     */
    @Override
    public LineEnum.LineLocation getLineLocation(LineEnum.LineDataType type) {
        if (type == getFirstType()) {
            return LineEnum.LineLocation.TWO;
        } else if (type == getSecondType())
            return LineEnum.LineLocation.THREE;

        return LineEnum.LineLocation.TWO;
    }

    public LineEnum.LineDataType getThirdType() {
        return thirdType;
    }

    public void setThirdType(LineEnum.LineDataType thirdType) {
        this.thirdType = thirdType;
    }
}
