// Stand-in for Android-PullToRefresh's PullToRefreshScrollView (com.handmark.pulltorefresh, not
// served), as the app's copy of the library had it: pull to refresh around the package's
// UnTSrollView, which takes the children given in XML and whose scrolling can be switched off.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {
    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        ScrollView scrollView = new UnTSrollView(context, attrs);
        scrollView.setId(NO_ID);
        return scrollView;
    }

    /** Lets the inner scroll view scroll, or stops it. */
    public void setScrollEnable(boolean enable) {
        mRefreshableView.setEnabled(enable);
    }
}
