/*
 * Drawing contract for chart shapes: each one draws onto a non-null Canvas.
 */
package com.telberix.stock.module.chart.listener;

import android.graphics.Canvas;

import org.jetbrains.annotations.NotNull;

/**
 * 所有图形的接口
 *
 */

public interface IChart {
    void draw(@NotNull Canvas canvas);
}
