/*
 * Paired callbacks: onCrossShow on appearing, onCrossDismiss on leaving.
 */
package com.telberix.stock.module.chart.listener;

/**
 * 十字线显示/消失监听（长按）
 */
public interface CrossEventListener {
    void onCrossShow();

    void onCrossDismiss();
}
