/*
 * Extends GridView so that, when its layout height is wrap_content, it measures tall enough to
 * hold every row; any other height setting is passed through unchanged.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

/**自定义GridView   可解决嵌套ScrollView无法完全显示的问题*/
public class MeasureGridView extends GridView {

    public MeasureGridView(Context context) {
        super(context);
    }

    public MeasureGridView(Context context, AttributeSet atts) {
        super(context, atts);
    }

    public MeasureGridView(Context context, AttributeSet atts, int defStyle) {
        super(context, atts, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits in the 30 bits MeasureSpec keeps
        // for size, and AT_MOST with it lets GridView report its full content height.
        super.onMeasure(widthMeasureSpec, getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT ? MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST) : heightMeasureSpec);
    }
}
