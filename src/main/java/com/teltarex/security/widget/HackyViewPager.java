/*
 * A ViewPager that can be locked so that swipes are ignored. Exceptions thrown by the base touch
 * handling are caught, and the event is then reported as unhandled.
 */
package com.teltarex.security.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class HackyViewPager extends ViewPager {

    private boolean isLocked;

    public HackyViewPager(Context context) {
        super(context);
        isLocked = false;
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        isLocked = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While locked it never intercepts, so child views still receive the touch.
        if (this.isLocked) {
            return false;
        } else {
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) {
                ThrowableExtension.printStackTrace(e);
                return false;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // Short-circuit: while locked the base handler is not called at all.
            return !this.isLocked && super.onTouchEvent(event);
        } catch (Exception e) {
            return false;
        }
    }

    public void toggleLock() {
        isLocked=!isLocked;
    }

    public void setLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    public boolean isLocked() {
        return isLocked;
    }

}
