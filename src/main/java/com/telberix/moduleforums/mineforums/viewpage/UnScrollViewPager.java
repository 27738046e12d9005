/*
 * ViewPager that ignores touch input until setEnabled(true) is called, so paging can then be
 * driven only from code. Both touch handlers pass events to ViewPager only while the enabled flag
 * is set. If the pager throws IllegalArgumentException or NullPointerException, the handler
 * returns false. setCurrentItem chooses between an animated and an instant page change depending
 * on isMoon.
 */
package com.telberix.moduleforums.mineforums.viewpage;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.b.a.a.a.a.a_2;

public class UnScrollViewPager extends ViewPager {

    public UnScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        // Returning false here tells Android the gesture was not consumed, so it is offered to
        // parent views instead.
        try {
            if (this.enabled) {

                return super.onTouchEvent(ev);
            }
        } catch (IllegalArgumentException e) {
            a_2.printStackTrace(e);
        } catch (NullPointerException e) {
        }
        return false;

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            if (this.enabled) {
                return super.onInterceptTouchEvent(ev);
            }
        } catch (IllegalArgumentException e) {
            a_2.printStackTrace(e);
        } catch (NullPointerException e) {
        }
        return false;
    }

    /**
     * Starts as false, so a freshly inflated pager rejects swipes until setEnabled(true) is
     * called.
     */
    private boolean enabled = false;

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    // when false, page changes jump without the scroll animation
    public boolean isMoon = true;
    @Override
    public void setCurrentItem(int item) {
        if(isMoon){
            super.setCurrentItem(item);
        }else {
            // Calls ViewPager's two-argument overload, which this class does not override, so
            // there is no recursion back into this method.
            setCurrentItem(item,false);
        }
    }

    /**
     * Only stores the flag and does not call super. The View's own enabled state is therefore left
     * unchanged, and isEnabled reports this field instead.
     */
    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }



}
