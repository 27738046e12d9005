/*
 * Crosshair movement callback that takes coordinates and a data position and returns non-null
 * text.
 */
package com.telberix.stock.module.chart.listener;

import org.jetbrains.annotations.NotNull;

/**
 * 十字移动监听
 *
 */

public interface ICrossMoveEvent {
    @NotNull
    String onMove(float x, float y,int position);
}
