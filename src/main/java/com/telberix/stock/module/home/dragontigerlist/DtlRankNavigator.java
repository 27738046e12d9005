/*
 * Reports the result of a rank load, either a non-null DtlRankBean on success or a non-null
 * message on failure.
 */
package com.telberix.stock.module.home.dragontigerlist;

import com.telberix.stock.module.home.dragontigerlist.model.DtlRankBean;

import org.jetbrains.annotations.NotNull;

public interface DtlRankNavigator {
    void onSuccess(@NotNull DtlRankBean dtlRankBean);
    void onFail(@NotNull String msg);
}
