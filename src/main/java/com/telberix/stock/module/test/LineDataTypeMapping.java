/*
 * Holds a table that turns a LineEnum.LineDataType constant into a branch number from 1 to 14 by
 * indexing an int array with the constant's ordinal. The static initializer fills it once, when
 * the class is first loaded.
 */
package com.telberix.stock.module.test;

import com.module.chart.LineEnum;

import kotlin.Metadata;

/**
 * lineDataType 到 when 分支序号的映射
 */
@Metadata(mv = {1, 1, 9}, bv = {1, 0, 2}, k = 3)
public final class LineDataTypeMapping {
    // The array is sized to the number of constants, so every ordinal is a valid index. A constant
    // not assigned below keeps the default 0, which matches none of the numbered branches.
    public final static int[] $EnumSwitchMapping$0 = new int[LineEnum.LineDataType.values().length];

    static {
        // Numbers follow assignment order. For example, the slot at TIME_FUNDFLOW_LINE's ordinal
        // holds 1 and the slot at TIME_INVESTOR_LEVEL's ordinal holds 14.
        $EnumSwitchMapping$0[LineEnum.LineDataType.TIME_FUNDFLOW_LINE.ordinal()] = 1;
        $EnumSwitchMapping$0[LineEnum.LineDataType.TIME_AVERAGE.ordinal()] = 2;
        $EnumSwitchMapping$0[LineEnum.LineDataType.TIME_BUSINESS_AVERAGE.ordinal()] = 3;
        $EnumSwitchMapping$0[LineEnum.LineDataType.TIME_MONSTER_RADIO.ordinal()] = 4;
        $EnumSwitchMapping$0[LineEnum.LineDataType.TIME_DDE.ordinal()] = 5;
        $EnumSwitchMapping$0[LineEnum.LineDataType.TIME_DASHBOARD.ordinal()] = 6;
        $EnumSwitchMapping$0[LineEnum.LineDataType.TIME_EXORCISE.ordinal()] = 7;
        $EnumSwitchMapping$0[LineEnum.LineDataType.TIME_LARGE_NET_AMOUNT.ordinal()] = 8;
        $EnumSwitchMapping$0[LineEnum.LineDataType.TIME_SD.ordinal()] = 9;
        $EnumSwitchMapping$0[LineEnum.LineDataType.TIME_UPDOWN.ordinal()] = 10;
        $EnumSwitchMapping$0[LineEnum.LineDataType.TIME_FUNDFLOW_6.ordinal()] = 11;
        $EnumSwitchMapping$0[LineEnum.LineDataType.TIME_FUNDFLOW_BUY.ordinal()] = 12;
        $EnumSwitchMapping$0[LineEnum.LineDataType.TIME_FUNDFLOW_SELL.ordinal()] = 13;
        $EnumSwitchMapping$0[LineEnum.LineDataType.TIME_INVESTOR_LEVEL.ordinal()] = 14;
    }
}
