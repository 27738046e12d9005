/*
 * Gates HorizontalScrollView's touch handling on its own enabled flag, which starts false.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * Horizontal counterpart of UnSrollView: touch scrolling is ignored until setEnabled(true);
 * scrollTo/smoothScrollTo from code still work.
 */
public class UnHorizontalSrollView extends HorizontalScrollView {

    /**
     * setEnabled and isEnabled read and write only this field and never call the View versions, so
     * they leave the view's regular enabled state as it was.
     */
    private boolean enabled = false;

    public UnHorizontalSrollView(Context context) {
        super(context);
    }

    public UnHorizontalSrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return enabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While the flag is off it never intercepts, so children keep their touches, and its own
        // touch handling returns false.
        return enabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
