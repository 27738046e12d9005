/*
 * Uses the same ordinal-indexed case table as the combined line chart mapping, limited to three
 * Hong Kong fund-flow line types numbered 1 to 3; every other LineDataType reads 0.
 */
package com.teltarex.security.widget.chart.feature.draw.time.hk;

import com.module.chart.LineEnum;

/**
 *
 * 港股资金流向 折线类型的 mapping
 */
public final class TimeFundflowMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[LineEnum.LineDataType.values().length];

    static {
        $EnumSwitchMapping$0[LineEnum.LineDataType.TIME_FUNDFLOW_6.ordinal()] = 1;
        $EnumSwitchMapping$0[LineEnum.LineDataType.TIME_FUNDFLOW_BUY.ordinal()] = 2;
        $EnumSwitchMapping$0[LineEnum.LineDataType.TIME_FUNDFLOW_SELL.ordinal()] = 3;
    }
}
