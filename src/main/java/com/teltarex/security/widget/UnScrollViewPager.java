/*
 * A pager whose swipe paging stays off until setEnabled(true), and whose setCurrentItem can skip
 * the page animation.
 */
package com.teltarex.security.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class UnScrollViewPager extends ViewPager {

    public boolean isMoon = true;
    public UnScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
	/**
	 * Consumes touches only when enabled. IllegalArgumentException is logged and
	 * NullPointerException is ignored; both return false.
	 */
	@Override
    public boolean onTouchEvent(MotionEvent arg0) {
		try {
            return enabled && super.onTouchEvent(arg0);
		} catch (IllegalArgumentException ex) {
			ThrowableExtension.printStackTrace(ex);
		} catch (NullPointerException ex) {
        }
		return false;
	}

	@Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
		try {
            return enabled && super.onInterceptTouchEvent(arg0);
		} catch (IllegalArgumentException ex) {
			ThrowableExtension.printStackTrace(ex);
		} catch (NullPointerException ex) {
        }
		return false;
	}

	/**
	 * Starts false, so swiping is blocked by default. It shadows the view's own enabled state,
	 * which setEnabled leaves untouched.
	 */
	private boolean enabled = false;
	@Override
    public boolean isEnabled() {
		return enabled;
	}
    /**
     * When isMoon is true, paging uses the default behaviour; when false, the pager jumps to the
     * page without smooth scrolling.
     */
    @Override
    public void setCurrentItem(int item) {
        if (isMoon)
            super.setCurrentItem(item);
        else
            setCurrentItem(item,false);
    }
	@Override
    public void setEnabled(boolean enable) {
		this.enabled = enable;
	}

}
