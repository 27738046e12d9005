/*
 * Holds two lookup tables that turn a LineEnum.LineDataType constant into a small case number, so
 * a switch over line data types can branch on an int. Each table is indexed by the constant's
 * ordinal and sized to the whole enum, so every constant has a slot. Any constant not assigned in
 * the static block reads 0, a number no entry below uses.
 */
package com.telberix.stock.module.quotation.view.fragment;

import com.module.chart.LineEnum;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 9}, bv = {1, 0, 2}, k = 3)
public final class LineDataTypeMappings {
    // First table: case numbers 1 to 7 for the order-related time line types. For example,
    // $EnumSwitchMapping$0[TIME_TRADE_ICP.ordinal()] yields 5.
    public static final int[] $EnumSwitchMapping$0 = new int[LineEnum.LineDataType.values().length];
    // Second table, filled in the static block, numbers 19 other time line types from 1 to 19.
    // Both tables reuse numbers from 1 upward, so a value means nothing without knowing which
    // table it came from.
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Ordinals are read when the class initializes, so the slots follow the enum as loaded at
        // runtime rather than fixed positions.
        $EnumSwitchMapping$0[LineEnum.LineDataType.TIME_SURGED_RATIO.ordinal()] = 1;
        $EnumSwitchMapping$0[LineEnum.LineDataType.TIME_CANCEL_ORDER.ordinal()] = 2;
        $EnumSwitchMapping$0[LineEnum.LineDataType.TIME_BUY_ONE_ORDER.ordinal()] = 3;
        $EnumSwitchMapping$0[LineEnum.LineDataType.TIME_INDENT_ICP.ordinal()] = 4;
        $EnumSwitchMapping$0[LineEnum.LineDataType.TIME_TRADE_ICP.ordinal()] = 5;
        $EnumSwitchMapping$0[LineEnum.LineDataType.TIME_ORDER_QTY_ICP.ordinal()] = 6;
        $EnumSwitchMapping$0[LineEnum.LineDataType.TIME_ORDER_MONEY_ICP.ordinal()] = 7;
        $EnumSwitchMapping$1 = new int[LineEnum.LineDataType.values().length];
        $EnumSwitchMapping$1[LineEnum.LineDataType.TIME_MACD.ordinal()] = 1;
        $EnumSwitchMapping$1[LineEnum.LineDataType.TIME_BUSINESS_AMOUNT.ordinal()] = 2;
        $EnumSwitchMapping$1[LineEnum.LineDataType.TIME_BUSINESS_BALANCE.ordinal()] = 3;
        $EnumSwitchMapping$1[LineEnum.LineDataType.TIME_FUNDFLOW_VALUE.ordinal()] = 4;
        $EnumSwitchMapping$1[LineEnum.LineDataType.TIME_PRE_BUSINESS.ordinal()] = 5;
        $EnumSwitchMapping$1[LineEnum.LineDataType.TIME_FUNDFLOW_LINE.ordinal()] = 6;
        $EnumSwitchMapping$1[LineEnum.LineDataType.TIME_AVERAGE.ordinal()] = 7;
        $EnumSwitchMapping$1[LineEnum.LineDataType.TIME_BUSINESS_AVERAGE.ordinal()] = 8;
        $EnumSwitchMapping$1[LineEnum.LineDataType.TIME_MONSTER_RADIO.ordinal()] = 9;
        $EnumSwitchMapping$1[LineEnum.LineDataType.TIME_DDE.ordinal()] = 10;
        $EnumSwitchMapping$1[LineEnum.LineDataType.TIME_DASHBOARD.ordinal()] = 11;
        $EnumSwitchMapping$1[LineEnum.LineDataType.TIME_EXORCISE.ordinal()] = 12;
        $EnumSwitchMapping$1[LineEnum.LineDataType.TIME_LARGE_NET_AMOUNT.ordinal()] = 13;
        $EnumSwitchMapping$1[LineEnum.LineDataType.TIME_SD.ordinal()] = 14;
        $EnumSwitchMapping$1[LineEnum.LineDataType.TIME_UPDOWN.ordinal()] = 15;
        $EnumSwitchMapping$1[LineEnum.LineDataType.TIME_FUNDFLOW_6.ordinal()] = 16;
        $EnumSwitchMapping$1[LineEnum.LineDataType.TIME_FUNDFLOW_BUY.ordinal()] = 17;
        $EnumSwitchMapping$1[LineEnum.LineDataType.TIME_FUNDFLOW_SELL.ordinal()] = 18;
        $EnumSwitchMapping$1[LineEnum.LineDataType.TIME_INVESTOR_LEVEL.ordinal()] = 19;
    }
}
