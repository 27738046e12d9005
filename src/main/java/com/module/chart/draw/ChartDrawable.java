/*
 * Chart layer contract: compute data, find max and min, and draw on a possibly null canvas.
 */
package com.module.chart.draw;

import android.graphics.Canvas;

import org.jetbrains.annotations.Nullable;

public interface ChartDrawable {
    /* 计算 */
    void caluData();

    /* 最大最小 */
    void caluMaxMin();

    /* 绘制 */
    void onDraw(@Nullable Canvas canvas);

}
