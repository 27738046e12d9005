package com.telberix.stock.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Adds nothing to StockSpiltChart; all three constructors pass straight through.
 */
public class StockKChart extends StockSpiltChart {
	public StockKChart(Context context) {
		super(context);
	}

	public StockKChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public StockKChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
