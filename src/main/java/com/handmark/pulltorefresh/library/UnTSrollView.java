/*
 * A ScrollView whose touch scrolling can be switched off through setEnabled, which is kept in its
 * own field, so the View's internal enabled flag is not changed. While switched off, or when the
 * superclass throws IllegalArgumentException while handling a touch, both touch methods return
 * false.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.google.b.a.a.a.a.a_2;

public class UnTSrollView extends ScrollView {

    public UnTSrollView(Context context) {
        super(context);
    }

    public UnTSrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnTSrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        try {
            // When disabled, super is skipped, so the view neither scrolls nor consumes the
            // gesture.
            if (enabled)
                return super.onTouchEvent(motionEvent);
        } catch (IllegalArgumentException e) {
            a_2.printStackTrace(e);
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Returning false while disabled leaves every event to the child views instead of this
            // view taking over a drag.
            if (enabled) {
                return super.onInterceptTouchEvent(ev);
            }
        } catch (IllegalArgumentException e) {
            a_2.printStackTrace(e);
        }
        return false;
    }

    /**
     * Starts as true, so scrolling works until setEnabled(false) is called.
     */
    private boolean enabled = true;

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        // super.setEnabled is not called, so only touch scrolling is affected.
        this.enabled = enabled;
    }
}
