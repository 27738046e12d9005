/*
 * Subclass of TimeChart whose drawing is handled entirely by TimeChart. The only change is that
 * the KChartEntryWarp goes into its own field.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.telberix.stock.modle.KChartEntryWarp;

public class KChart extends TimeChart {

    KChartEntryWarp entryWarp;

    /**
     * Does not call super, so TimeChart never receives this object through this setter.
     */
    @Override
    public void setkChartEntryWarp(KChartEntryWarp entryWarp) {
        this.entryWarp = entryWarp;
    }

    public KChart(Context context) {
        super(context);
    }

    public KChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}
