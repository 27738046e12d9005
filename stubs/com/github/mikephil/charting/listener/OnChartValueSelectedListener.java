// Stand-in for MPAndroidChart 2.x's OnChartValueSelectedListener (com.github.mikephil, not served):
// told when a tap selects a slice or selects nothing.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, int dataSetIndex, Highlight h);

    void onNothingSelected();
}
