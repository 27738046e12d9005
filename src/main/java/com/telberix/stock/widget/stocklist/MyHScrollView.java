package com.telberix.stock.widget.stocklist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontal scroller of the quote lists: the header's scroller tells every row's scroller its
 * position (AddOnScrollChangedListener), so the columns move together; the ScrollStopListener
 * hears each move and, 100 ms after the last one, that scrolling stopped.
 */
public class MyHScrollView extends HorizontalScrollView {

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public interface ScrollStopListener {
        void scrollStop();

        void scrollMove();
    }

    private static final long STOP_DELAY = 100;

    private final List<OnScrollChangedListener> listeners = new ArrayList<>();
    private ScrollStopListener scrollStopListener;
    private final Runnable stopCheck = new Runnable() {
        @Override
        public void run() {
            if (scrollStopListener != null) {
                scrollStopListener.scrollStop();
            }
        }
    };

    public MyHScrollView(Context context) {
        super(context);
    }

    public MyHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void AddOnScrollChangedListener(OnScrollChangedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setScrollStopListener(ScrollStopListener listener) {
        scrollStopListener = listener;
    }

    /** Drops the row listeners, the stop listener and a pending stop check (the screen is going away). */
    public void clear() {
        listeners.clear();
        scrollStopListener = null;
        removeCallbacks(stopCheck);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollChangedListener listener : listeners) {
            listener.onScrollChanged(l, t, oldl, oldt);
        }
        if (scrollStopListener != null) {
            scrollStopListener.scrollMove();
            removeCallbacks(stopCheck);
            postDelayed(stopCheck, STOP_DELAY);
        }
    }
}
