/*
 * Lookup table from pull-to-refresh State ordinals to case numbers; only RESET is set (to 1),
 * every other state stays 0.
 */
package com.teltarex.security.widget;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

@kotlin.Metadata(mv = {1, 1, 9}, bv = {1, 0, 2}, k = 3)
public final class PullStateMappings {
    public static final int[] $EnumSwitchMapping$0 = new int[PullToRefreshBase.State.values().length];

    static {
        $EnumSwitchMapping$0[PullToRefreshBase.State.RESET.ordinal()] = 1;
    }
}
