/*
 * Chart view that forwards each of the three standard View constructor forms to StockSpiltChart
 * and adds no behaviour of its own.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.util.AttributeSet;

public class DateChart extends StockSpiltChart {

    public DateChart(Context context) {
        super(context);
    }

    public DateChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DateChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
