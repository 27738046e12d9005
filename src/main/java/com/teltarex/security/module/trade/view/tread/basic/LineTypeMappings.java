/*
 * Builds a table from each LineEnum.LineDataType constant's ordinal to a fixed number from 1 to
 * 24, filled once when the class first loads. The array is sized to the enum's current count, so
 * any constant not listed keeps 0, and readers must treat 0 as no entry. The numbers follow the
 * order listed here, not the ordinals, so reordering the enum leaves each constant's number
 * unchanged.
 */
package com.teltarex.security.module.trade.view.tread.basic;

import com.module.chart.LineEnum;

public final class LineTypeMappings {
    /**
     * The reference is final but the contents are not: a write into this array changes the number
     * for every reader.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[LineEnum.LineDataType.values().length];

    static {
        // For example, K_LINE maps to 1 and K_SRDM to 24, whatever their ordinals are.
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
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_PSY.ordinal()] = 22;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_MFI.ordinal()] = 23;
        $EnumSwitchMapping$0[LineEnum.LineDataType.K_SRDM.ordinal()] = 24;
    }
}
