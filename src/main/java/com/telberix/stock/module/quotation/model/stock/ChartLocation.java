package com.telberix.stock.module.quotation.model.stock;

import com.module.chart.LineEnum;

/**
 * Which indicator line a chart shows in which of its areas: the first area's line is common to
 * every chart, the subclasses add their other areas and say where a line type is drawn.
 */
public abstract class ChartLocation {
    private LineEnum.LineDataType firstType;

    public LineEnum.LineDataType getFirstType() {
        return firstType;
    }

    public void setFirstType(LineEnum.LineDataType firstType) {
        this.firstType = firstType;
    }

    /** Whether the chart shows the line type in one of its areas. */
    public abstract boolean isContainer(LineEnum.LineDataType lineDataType);

    /** The area the line type is drawn in. */
    public abstract LineEnum.LineLocation getLineLocation(LineEnum.LineDataType type);
}
