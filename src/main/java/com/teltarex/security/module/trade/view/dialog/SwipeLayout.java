package com.teltarex.security.module.trade.view.dialog;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Condition-order dialog row that swipes sideways: the first child fills the view, the second
 * lies to its right and is brought in by open and taken out again by close.
 */
public class SwipeLayout extends FrameLayout {
    private boolean opened;

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            int width = right - left;
            menu.layout(width, menu.getTop(), width + menu.getMeasuredWidth(), menu.getBottom());
        }
    }

    public void open(boolean animate) {
        opened = true;
        slideTo(getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0, animate);
    }

    /** Returns false when the layout was already closed. */
    public boolean close(boolean animate) {
        if (!opened) {
            return false;
        }
        opened = false;
        slideTo(0, animate);
        return true;
    }

    private void slideTo(int x, boolean animate) {
        if (animate) {
            ObjectAnimator.ofInt(this, "scrollX", getScrollX(), x).setDuration(200).start();
        } else {
            scrollTo(x, 0);
        }
    }
}
