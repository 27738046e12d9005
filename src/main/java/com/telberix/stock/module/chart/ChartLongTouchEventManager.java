/*
 * Holds the touch-down position, start time and long-press and single-touch flags for chart touch
 * handling.
 */
package com.telberix.stock.module.chart;

/**
 * 图表长按事件的管理
 *
 */
public final class ChartLongTouchEventManager {
    private float mDownX;
    private float mDownY;
    private boolean isLongClick;
    private boolean isSingleTouch = true;

    /** 触摸开始时间 */
    private long mTouchTS;
}
