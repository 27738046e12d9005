/*
 * A chart view that adds nothing of its own and passes each of the three view constructor forms
 * straight to HSLChart.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.util.AttributeSet;

public class HSLKThreeChart extends HSLChart {
    public HSLKThreeChart(Context context) {
        super(context);
    }

    public HSLKThreeChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HSLKThreeChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


}
