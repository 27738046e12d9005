/*
 * A GridView that always measures to the full height of its content, so every row is laid out and
 * the grid itself never scrolls.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class UnGridView extends GridView{


    public UnGridView(Context context) {
        super(context);
    }
    public UnGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public UnGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits MeasureSpec's 30-bit size field;
        // the top two bits hold the AT_MOST mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
