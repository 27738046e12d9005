package com.telberix.stock.module.quotation.model.stock;

import com.module.chart.LineEnum;

/**
 * Which indicator lines a chart's lower boards show: the first board's type here, the others in the
 * minute and K-line subclasses, which also say whether a type is shown and on which board.
 */
public abstract class ChartLocation {

    private LineEnum.LineDataType firstType;

    public LineEnum.LineDataType getFirstType() {
        return firstType;
    }

    public void setFirstType(LineEnum.LineDataType firstType) {
        this.firstType = firstType;
    }

    public abstract boolean isContainer(LineEnum.LineDataType lineDataType);

    public abstract LineEnum.LineLocation getLineLocation(LineEnum.LineDataType type);
}
