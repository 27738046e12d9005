/*
 * Pie chart view that adds nothing of its own; all three constructors pass their arguments
 * straight to StockSpiltChart.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PieChart extends StockSpiltChart {
	public PieChart(Context context) {
		super(context);
	}

	public PieChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PieChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
