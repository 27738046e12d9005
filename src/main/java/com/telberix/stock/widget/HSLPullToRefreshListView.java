package com.telberix.stock.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * The app's pull-to-refresh list (the trade-detail list of the time-share screen).
 */
public class HSLPullToRefreshListView extends PullToRefreshListView {

    public HSLPullToRefreshListView(Context context) {
        super(context);
    }

    public HSLPullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
