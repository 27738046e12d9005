/*
 * One callback whose flag tells the title whether amount is shown.
 */
package com.telberix.stock.module.chart.listener;

/**
 * 标题切换监听：副图点击在成交量与成交额之间切换时通知标题
 */
public interface ChartTitleListener {
    void setShowAmount(boolean show);
}
