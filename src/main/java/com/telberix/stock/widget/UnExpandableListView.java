/*
 * An ExpandableListView whose height is measured to fit all of its rows instead of a scrolling
 * window.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * 自定义可展开的ListVIew，非上下滑动所展示的view
 */
public class UnExpandableListView extends ExpandableListView {
    public UnExpandableListView(Context context) {
        super(context);
    }

    public UnExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec. With AT_MOST, the
        // list measures every row and reports their full combined height.
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
