/*
 * A ListView that measures to the full height of all its rows, so a scrolling parent can hold it
 * and it never scrolls itself.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ListView;

public class UnListView extends ListView  {

    public UnListView(Context context) {
        super(context);
    }

    public UnListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with Integer.MAX_VALUE >> 2, the largest size MeasureSpec can encode, lets
        // ListView add up every row's height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }



    /**
     * Only passes to super, so focus behaviour is the same as in ListView.
     */
    @Override
    protected void onFocusChanged(boolean hasWindowFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(hasWindowFocus, direction, previouslyFocusedRect);
    }

}
