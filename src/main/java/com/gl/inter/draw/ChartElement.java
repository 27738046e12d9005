/*
 * Base type for anything a chart draws onto a canvas through onDraw.
 */
package com.gl.inter.draw;

import android.graphics.Canvas;

/**
 * 抽象绘制元素
 *
 */
public abstract class ChartElement {
	public abstract void onDraw(Canvas canvas);
}
