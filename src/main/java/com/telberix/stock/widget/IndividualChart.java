/*
 * Subclass of TimeChart that adds nothing. Its three constructors pass their arguments straight to
 * TimeChart.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.util.AttributeSet;

public class IndividualChart extends TimeChart {
    public IndividualChart(Context context) {
        super(context);
    }

    public IndividualChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndividualChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
