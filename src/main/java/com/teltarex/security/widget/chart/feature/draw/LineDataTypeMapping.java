/*
 * Assigns each combined line chart data type a small case number, so code can branch on a
 * LineEnum.LineDataType by looking up its ordinal instead of comparing constants. The static
 * initializer fills the table once, when the class is first loaded. Callers then read the public
 * array directly.
 */
package com.teltarex.security.widget.chart.feature.draw;

import com.module.chart.LineEnum;

/**
 * 定义组合折线图 的mapping
 */
public final class LineDataTypeMapping {
    /**
     * The array is indexed by LineDataType ordinal and sized to the enum's length, so every
     * constant has a slot. Slots the static block does not set keep Java's default 0, which
     * matches no numbered case. For example, TIME_FUNDFLOW_6 is not listed below, so its slot
     * reads 0.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[LineEnum.LineDataType.values().length];

    static {
        // Case numbers run from 1 to 34 in the order written here, one per listed type. They are
        // assigned by position, so inserting a type in the middle shifts every later number. Any
        // switch that reads this table has to be renumbered along with it.
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_LINE.ordinal()] = 1;
        $EnumSwitchMapping$0[LineEnum.LineDataType.BOTTOM.ordinal()] = 2;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_BUSINESS_AMOUNT.ordinal()] = 3;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_BUSINESS_BALANCE.ordinal()] = 4;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_MACD.ordinal()] = 5;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_KDJ.ordinal()] = 6;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_BOLL.ordinal()] = 7;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_WR.ordinal()] = 8;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_VR.ordinal()] = 9;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_OBV.ordinal()] = 10;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_RSI.ordinal()] = 11;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_DMI.ordinal()] = 12;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_CCI.ordinal()] = 13;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_TRIX.ordinal()] = 14;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_SKDJ.ordinal()] = 15;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_ROC.ordinal()] = 16;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_DMA.ordinal()] = 17;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_ARBR.ordinal()] = 18;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_SAR.ordinal()] = 19;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_MTM.ordinal()] = 20;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_CR.ordinal()] = 21;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_CYR.ordinal()] = 22;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_PSY.ordinal()] = 23;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_MFI.ordinal()] = 24;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_SRDM.ordinal()] = 25;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_TURNOVER_RATIO.ordinal()] = 26;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_LOG.ordinal()] = 27;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_BIAS.ordinal()] = 28;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_DDX.ordinal()] = 29;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_DDY.ordinal()] = 30;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_FUNDFLOW.ordinal()] = 31;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_TCL.ordinal()] = 32;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_AVERAGE.ordinal()] = 33;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_INVESTOR_LEVEL.ordinal()] = 34;
    }
}
