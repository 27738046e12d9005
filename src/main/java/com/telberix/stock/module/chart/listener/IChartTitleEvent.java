/*
 * Callback that receives a boolean when time-share mode is toggled.
 */
package com.telberix.stock.module.chart.listener;

/**
 * 分时切换监听
 *
 */

public interface IChartTitleEvent {
    void onTimeShareChange(boolean value);
}
