/*
 * Builds a lookup table that turns a LineEnum.LineDataType constant into a small case number, so
 * code can switch on an int instead of the enum. The static block fills twenty-two constants with
 * the numbers 1 through 22. Any other constant keeps Java's default of 0.
 */
package com.telberix.stock.module.quotation.view.fragment.stock.stocka50.view;

import com.module.chart.LineEnum;

/**
 * Maps each line data type to its switch case index.
 */
public final class LineTypeSwitchMap {
    /**
     * The array is sized by values().length, so every constant's ordinal is a valid index. Look a
     * type up with $EnumSwitchMapping$0[type.ordinal()]; for example, K_MACD gives 4. A constant
     * added to the enum gets a slot when the class loads, and that slot reads 0 until it is
     * assigned here.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[LineEnum.LineDataType.values().length];

    static {
        // Each slot is picked by ordinal(), so the case numbers follow the order of these lines,
        // not the order in which the enum declares its constants.
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_LINE.ordinal()] = 1;
        $EnumSwitchMapping$0[LineEnum.LineDataType.BOTTOM.ordinal()] = 2;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_BUSINESS_AMOUNT.ordinal()] = 3;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_MACD.ordinal()] = 4;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_KDJ.ordinal()] = 5;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_BOLL.ordinal()] = 6;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_WR.ordinal()] = 7;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_VR.ordinal()] = 8;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_OBV.ordinal()] = 9;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_RSI.ordinal()] = 10;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_DMI.ordinal()] = 11;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_CCI.ordinal()] = 12;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_TRIX.ordinal()] = 13;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_SKDJ.ordinal()] = 14;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_ROC.ordinal()] = 15;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_DMA.ordinal()] = 16;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_ARBR.ordinal()] = 17;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_SAR.ordinal()] = 18;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_MTM.ordinal()] = 19;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_CR.ordinal()] = 20;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_PSY.ordinal()] = 21;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_MFI.ordinal()] = 22;
    }
}
