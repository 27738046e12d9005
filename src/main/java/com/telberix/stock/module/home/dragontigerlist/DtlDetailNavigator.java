/*
 * Declares three screen callbacks: share, finish through onFinsh, and showing a reason for a
 * non-null View.
 */
package com.telberix.stock.module.home.dragontigerlist;

import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * 龙虎榜单个股票详情
 */
public interface DtlDetailNavigator {
    void onShare();
    void onFinsh();
    void onShowReason(@NotNull View view);
}
