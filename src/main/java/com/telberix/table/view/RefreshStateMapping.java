/*
 * Maps each RefreshState ordinal to a switch key: PullDownToRefresh to 1, Refreshing to 2, every
 * other state to 0.
 */
package com.telberix.table.view;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import kotlin.Metadata;

@Metadata(mv = {1, 1, 9}, bv = {1, 0, 2}, k = 3)
public final class RefreshStateMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[RefreshState.values().length];

    static {
        $EnumSwitchMapping$0[RefreshState.PullDownToRefresh.ordinal()] = 1;
        $EnumSwitchMapping$0[RefreshState.Refreshing.ordinal()] = 2;
    }
}
