/*
 * onScrollChanged compares each new scroll position with the first child's measured height and
 * calls the listener set through onScrollViewScrollToBottom.
 */
package com.tencent.qcloud.tuikit.media.videochat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * ScrollView that tells its listener when it is scrolled to the bottom (to load the next page).
 */
public class ScrollBottomScrollView extends ScrollView {

    private OnScrollBottomListener mListener;

    public ScrollBottomScrollView(Context context) {
        super(context);
    }

    public ScrollBottomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onScrollViewScrollToBottom(OnScrollBottomListener listener) {
        mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        View child = getChildAt(0);
        // Only downward moves count, and each such move at the bottom fires again: with an 800 px
        // view and a 2000 px child, t = 1200 reaches it.
        if (mListener != null && child != null && t > oldt && t + getHeight() >= child.getMeasuredHeight()) {
            mListener.scrollToBottom();
        }
    }

    public interface OnScrollBottomListener {
        void scrollToBottom();
    }
}
