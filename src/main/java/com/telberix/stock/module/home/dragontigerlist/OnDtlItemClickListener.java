/*
 * Single callback that receives a clicked item's stock name and stock code, both non-null.
 */
package com.telberix.stock.module.home.dragontigerlist;

import org.jetbrains.annotations.NotNull;

public interface OnDtlItemClickListener {
    void onItemClick(@NotNull String stockName,@NotNull String stockCode);
}
