package com.telberix.stock.widget.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The layer of the level-2 screen (fragment_lv2_update) laid over the order-book chart
 * (Lv2TrustChart); the screen draws nothing on it yet.
 */
public class Lv2TrustMoveChart extends View {

    public Lv2TrustMoveChart(Context context) {
        super(context);
    }

    public Lv2TrustMoveChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
