package com.telberix.stock.module.chart.listener;

/**
 * 分时图与K线图切换监听
 */
public interface ChartChangeListener {
    /** Called after the chart switched from the time-share view to the K-line view. */
    void onShowKLine();

    /** Called after the chart switched back to the time-share view. */
    void onShowTimeLine();
}
