/*
 * A NestedScrollView whose touch handling depends on its own flag. While the flag is off, both
 * touch callbacks return false, so the view neither consumes nor intercepts touches and they are
 * left to other views.
 */
package com.teltarex.security.widget.chart;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class UnNestScrollView extends NestedScrollView {

    // Touch scrolling is ignored until enabled.
    private boolean enabled = false;

    public UnNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An IllegalArgumentException from the superclass handler is printed and a
     * NullPointerException is swallowed; either way the event is reported as unhandled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            if (enabled)
                return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        } catch (NullPointerException e) {

        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            if (enabled)
                return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            com.google.devtools.build.android.desugar.runtime.ThrowableExtension.printStackTrace(e);
        } catch (NullPointerException e) {

        }
        return false;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Stores only the local flag without calling the superclass, so the View's own enabled state
     * is left unchanged and isEnabled reports this flag instead.
     */
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
