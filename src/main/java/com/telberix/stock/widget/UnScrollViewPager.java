/*
 * A ViewPager that ignores touch paging unless setEnabled(true) has been called; the flag starts
 * false, so by default pages change only through code. isEnabled and setEnabled only read and
 * write their own flag, without calling super. Any IllegalArgumentException or
 * NullPointerException thrown by ViewPager's touch handling is caught, and the event is reported
 * as not handled.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class UnScrollViewPager extends ViewPager {
    private boolean enabled;

    /**
     * Only this XML constructor exists, so the view cannot be built with new
     * UnScrollViewPager(context) alone.
     */
    public UnScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.enabled = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            if (this.enabled) {
                return super.onTouchEvent(event);
            }
        } catch (IllegalArgumentException exception) {
            ThrowableExtension.printStackTrace(exception);
        } catch (NullPointerException exception){

        }
        // False here means the event is neither consumed nor intercepted, so child views still get
        // touches while paging is off.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            if (this.enabled) {
                return super.onInterceptTouchEvent(event);
            }
        } catch (IllegalArgumentException exception) {
            ThrowableExtension.printStackTrace(exception);
        } catch (NullPointerException exception){

        }
        // Not intercepting while disabled lets the child pages handle their own touches.
        return false;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
