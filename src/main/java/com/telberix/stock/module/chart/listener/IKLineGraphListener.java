/*
 * Callback that reports the K-line chart's new start date as non-null text.
 */
package com.telberix.stock.module.chart.listener;

import org.jetbrains.annotations.NotNull;

/**
 * @Description: K线视图的基础信息监听
 */

public interface IKLineGraphListener {
    void onStartDateChange(@NotNull String date);
}
