/*
 * A ViewPager whose swiping can be limited by SwipeDirection: both the touch and the intercept
 * path ask IsSwipeAllowed first. If ViewPager throws IllegalArgumentException or
 * NullPointerException during touch handling, the exception is caught and the event is reported as
 * not handled. isEnabled and setEnabled only read and write a private flag and do not call super.
 * isMoon chooses between an animated and an instant page change.
 */
package com.telberix.stock.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

public class UnFsScrollViewPager  extends ViewPager {
    /**
     * True gives the animated page change in setCurrentItem(int); false jumps without animation.
     */
    public boolean isMoon=true;
    private float initialXValue;
    private SwipeDirection direction;
    /**
     * Defaults to false and is independent of View's own enabled state, which these overrides
     * never touch.
     */
    private boolean enabled=false;

    public UnFsScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.direction = SwipeDirection.all;
    }

    public UnFsScrollViewPager(Context context) {
        super(context);
        this.direction = SwipeDirection.all;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            if (this.IsSwipeAllowed(event)) {
                return super.onTouchEvent(event);
            }
        } catch (IllegalArgumentException exception) {
            ThrowableExtension.printStackTrace(exception);
        } catch (NullPointerException exception){

        }
        // Returning false, when the swipe is blocked or an exception was caught, leaves the event
        // unconsumed.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            if (this.IsSwipeAllowed(event)) {
                return super.onInterceptTouchEvent(event);
            }
        } catch (IllegalArgumentException exception) {
            ThrowableExtension.printStackTrace(exception);
        } catch (NullPointerException exception){

        }
        return false;
    }

    private boolean IsSwipeAllowed(MotionEvent event) {
        // all and none return at once and never record an x position.
        if (direction == SwipeDirection.all) return true;

        if (direction == SwipeDirection.none )//disable any swipe
            return false;

        // The down x is the reference for every later MOVE in the same gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialXValue = event.getX();
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            try {
                float diffX = event.getX() - initialXValue;
                // Example: with direction right, down at x=100 and a move to x=130 give diffX=30 >
                // 0, which blocks the left-to-right drag, while a move to x=70 is still allowed.
                if (diffX > 0 && direction == SwipeDirection.right ) {
                    // swipe from left to right detected
                    return false;
                } else if (diffX < 0 && direction == SwipeDirection.left ) {
                    // swipe from right to left detected
                    return false;
                }
            } catch (Exception exception) {
                ThrowableExtension.printStackTrace(exception);
            }
        }

        // UP, CANCEL and any other action always pass through.
        return true;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void setCurrentItem(int item) {
        // With isMoon false, the two-argument overload with smoothScroll false moves to the page
        // at once.
        if (isMoon)
        super.setCurrentItem(item);
        else
            setCurrentItem(item,false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDirection(SwipeDirection direction) {
        this.direction = direction;
    }

    /**
     * Each constant names the drag it blocks: right blocks left-to-right drags and left blocks
     * right-to-left drags.
     */
    public enum SwipeDirection {
        // 这里定义左滑和右滑
        right, left, none, all ;
    }

}
